/*
 * Screen-scoped component that injects ProductFragment's members and carries the bindings declared
 * by BaseComponent.
 */
package app.di;

import app.checkout.ui.ProductFragment;

import com.evtetra.common.di.ScreenScope;

import components.BaseComponent;
import components.ComponentBuilder;

@ScreenScope
public interface ProductScreenComponent extends BaseComponent {

    interface Builder extends ComponentBuilder<ProductScreenComponent> {}

    void inject(ProductFragment fragment);

}
