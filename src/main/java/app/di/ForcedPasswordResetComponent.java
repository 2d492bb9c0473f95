package app.di;

import app.checkout.ui.ForcedPasswordResetFragment;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * The forced password reset screen's component (checkout screen 20; DecoratorModule's providers): a
 * CMS screen, so the component also hands it its CMS controller.
 */
@ScreenScope
public interface ForcedPasswordResetComponent extends BaseComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<ForcedPasswordResetComponent> {}

    void inject(ForcedPasswordResetFragment fragment);

}
