/*
 * Screen-scoped Dagger component that injects a CheckoutScreenView and is created through its own
 * ComponentBuilder-typed Builder.
 */
package app.di;

import app.checkout.ui.CheckoutScreenView;

import com.evtetra.common.di.ScreenScope;

import components.BaseComponent;
import components.ComponentBuilder;

@ScreenScope
public interface ScreenComponent extends BaseComponent {

    interface Builder extends ComponentBuilder<ScreenComponent> {
    }

    void inject(CheckoutScreenView view);

}
