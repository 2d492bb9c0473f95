/*
 * Screen-scoped Dagger component that injects a CheckoutFormView and is built through its own
 * ComponentBuilder-typed Builder.
 */
package app.di;

import app.checkout.ui.CheckoutFormView;

import com.evtetra.common.di.ScreenScope;

import components.BaseComponent;
import components.ComponentBuilder;

@ScreenScope
public interface ScreenComponentWithForm extends BaseComponent {

    interface Builder extends ComponentBuilder<ScreenComponentWithForm> {
    }

    void inject(CheckoutFormView view);

}
