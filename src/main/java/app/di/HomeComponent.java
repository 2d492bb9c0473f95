package app.di;

import app.checkout.ui.AddShippingAddressFragment;

import com.evtetra.common.di.ScreenScope;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * ScreenScope ties the lifetime of bindings to this component instance.
 */
@ScreenScope
public interface HomeComponent extends BaseComponent {

    interface Builder extends ComponentBuilder<HomeComponent> {}

    void inject(AddShippingAddressFragment fragment);

}
