/*
 * Screen-scoped component that injects a ListScreen and is created through its
 * ComponentBuilder-based Builder.
 */
package app.di;

import screens.ListScreen;
import com.evtetra.common.di.ScreenScope;
import components.BaseComponent;
import components.ComponentBuilder;

@ScreenScope
public interface ListScreenComponent extends BaseComponent {
  void inject(ListScreen frag);
  interface Builder extends ComponentBuilder<ListScreenComponent> {
  }
}
