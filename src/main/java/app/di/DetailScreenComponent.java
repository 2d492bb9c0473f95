/*
 * Screen-scoped component whose inject method fills a DetailScreen. Its Builder follows the shared
 * ComponentBuilder contract.
 */
package app.di;

import screens.DetailScreen;
import com.evtetra.common.di.ScreenScope;
import components.BaseComponent;
import components.ComponentBuilder;

@ScreenScope
public interface DetailScreenComponent extends BaseComponent {
  void inject(DetailScreen screen);

  interface Builder extends ComponentBuilder<DetailScreenComponent> {
  }
}
