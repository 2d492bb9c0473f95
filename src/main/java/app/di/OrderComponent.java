package app.di;

import app.checkout.ui.CreateAccountFragment;

import com.evtetra.common.di.ScreenScope;

import cms.fragment.CmsFragmentComponent;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * ScreenScope bindings are shared only within one component instance. The create-account screen
 * is a CMS screen.
 */
@ScreenScope
public interface OrderComponent extends BaseComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<OrderComponent> {}

    void inject(CreateAccountFragment fragment);

}
