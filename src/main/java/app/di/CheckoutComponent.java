package app.di;

import app.checkout.ui.CheckoutFragment;

import com.evtetra.common.di.ScreenScope;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * One instance of each ScreenScope binding exists per component.
 */
@ScreenScope
public interface CheckoutComponent extends BaseComponent {

    interface Builder extends ComponentBuilder<CheckoutComponent> {}

    void inject(CheckoutFragment fragment);

}
