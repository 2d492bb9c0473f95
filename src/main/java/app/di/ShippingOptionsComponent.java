package app.di;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;

import components.ComponentBuilder;
import components.ScreenComponent;
import app.checkout.ui.ShippingOptionsFragment;

/**
 * Screen-scoped component that injects the shipping options step (ShippingOptionsMediator's CMS
 * screen).
 */
@ScreenScope
public interface ShippingOptionsComponent extends ScreenComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<ShippingOptionsComponent> {
    }

    void inject(ShippingOptionsFragment fragment);
}
