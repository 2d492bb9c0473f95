package app.di;

import app.checkout.ui.CreateAccountFragment;

import com.evtetra.common.di.ScreenScope;

import components.BaseComponent;
import components.ComponentBuilder;

/**
 * ScreenScope bindings are shared only within one component instance.
 */
@ScreenScope
public interface OrderComponent extends BaseComponent {

    interface Builder extends ComponentBuilder<OrderComponent> {}

    void inject(CreateAccountFragment fragment);

}
