/*
 * Screen-scoped component that injects ShoppingCartFragment and combines the bindings of
 * BaseComponent and CmsFragmentComponent; its Builder comes from ComponentBuilder.
 */
package app.di;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.v2.checkout.fragments.ShoppingCartFragment;

import cms.fragment.CmsFragmentComponent;
import components.BaseComponent;
import components.ComponentBuilder;

@ScreenScope
public interface ShoppingCartComponent extends BaseComponent, CmsFragmentComponent {

    interface Builder extends ComponentBuilder<ShoppingCartComponent> {}

    void inject(ShoppingCartFragment shoppingCartFragment);

}
