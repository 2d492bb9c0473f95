package app.di;

import app.checkout.ui.EditShippingAddressFragment;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * The edit-shipping-address screen's component (checkout screen 22): a CMS screen, so the component
 * also hands it its CMS controller.
 */
@ScreenScope
public interface EditShippingAddressComponent extends BaseComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<EditShippingAddressComponent> {}

    void inject(EditShippingAddressFragment fragment);

}
