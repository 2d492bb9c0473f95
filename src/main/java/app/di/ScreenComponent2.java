/*
 * Declares a screen-scoped component that injects CheckoutFragment and is built through a
 * BaseComponentBuilder sub-interface.
 */
package app.di;

import app.checkout.ui.CheckoutFragment;

import com.evtetra.common.di.ScreenScope;

import components.BaseComponent;
import components.BaseComponentBuilder;

@ScreenScope
public interface ScreenComponent2 extends BaseComponent {
    void inject(CheckoutFragment fragment);

    interface Builder extends BaseComponentBuilder<ScreenComponent2> {}
}
