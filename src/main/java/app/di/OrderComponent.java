package app.di;

import app.checkout.ui.CreateAccountFragment;

import com.evtetra.common.di.ScreenScope;

import component.BaseComponent;
import component.ComponentBuilder;

/**
 * ScreenScope bindings are shared only within one component instance.
 */
@ScreenScope
public interface OrderComponent extends BaseComponent {

    interface Builder extends ComponentBuilder<OrderComponent> {}

    void inject(CreateAccountFragment fragment);

}
