/*
 * Screen-scoped component that injects a CheckoutScreen. Its nested Builder reuses the shared
 * ComponentBuilder contract to create it.
 */
package app.di;

import screens.CheckoutScreen;
import com.evtetra.common.di.ScreenScope;
import components.BaseComponent;
import components.ComponentBuilder;

@ScreenScope
public interface CheckoutScreenComponent extends BaseComponent {
  void inject(CheckoutScreen screen);

  interface Builder extends ComponentBuilder<CheckoutScreenComponent> {
  }
}
