package app.di;

import app.checkout.ui.AddShippingAddressFragment;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * ScreenScope ties the lifetime of bindings to this component instance. The add-address screen is a
 * CMS screen: the component also hands it its CMS controller.
 */
@ScreenScope
public interface HomeComponent extends BaseComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<HomeComponent> {}

    void inject(AddShippingAddressFragment fragment);

}
