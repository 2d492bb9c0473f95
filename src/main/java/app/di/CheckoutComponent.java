package app.di;

import app.checkout.ui.CheckoutFragment;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * One instance of each ScreenScope binding exists per component. The payment method screen, a CMS
 * screen.
 */
@ScreenScope
public interface CheckoutComponent extends BaseComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<CheckoutComponent> {}

    void inject(CheckoutFragment fragment);

}
