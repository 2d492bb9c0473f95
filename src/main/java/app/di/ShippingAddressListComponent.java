package app.di;

import app.checkout.ui.ShippingAddressListFragment;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * The shipping-address list's component (checkout screen 14): a CMS screen, so the component also
 * hands it its CMS controller.
 */
@ScreenScope
public interface ShippingAddressListComponent extends BaseComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<ShippingAddressListComponent> {}

    void inject(ShippingAddressListFragment fragment);

}
