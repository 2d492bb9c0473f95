package app.di;

import app.checkout.ui.WebPageFragment;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * The checkout's web page screen's component (checkout screen 15): a CMS screen, so the component also
 * hands it its CMS controller.
 */
@ScreenScope
public interface WebPageComponent extends BaseComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<WebPageComponent> {}

    void inject(WebPageFragment fragment);

}
