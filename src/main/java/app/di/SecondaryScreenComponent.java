/*
 * Declares a screen-scoped component that injects LoginFragment, also extends
 * CmsFragmentComponent, and is created through its own BaseComponentBuilder sub-interface.
 */
package app.di;

import app.checkout.ui.LoginFragment;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;
import components.BaseComponent;
import components.BaseComponentBuilder;

@ScreenScope
public interface SecondaryScreenComponent extends BaseComponent, CmsFragmentComponent {
    void inject(LoginFragment fragment);

    interface Builder extends BaseComponentBuilder<SecondaryScreenComponent> {}
}
