/*
 * Screen-scoped component that injects a ProfileScreen. Its Builder follows the shared
 * ComponentBuilder contract.
 */
package app.di;

import screens.ProfileScreen;
import com.evtetra.common.di.ScreenScope;
import components.BaseComponent;
import components.ComponentBuilder;

@ScreenScope
public interface ProfileScreenComponent2 extends BaseComponent {
  void inject(ProfileScreen screen);

  interface Builder extends ComponentBuilder<ProfileScreenComponent2> {
  }
}
