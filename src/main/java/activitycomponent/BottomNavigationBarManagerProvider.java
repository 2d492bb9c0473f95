/*
 * Supplies the bottom navigation bar manager held by the module's activity, read through
 * ActivityModule on each get.
 */
package activitycomponent;

import com.evtetra.common.utils.BottomNavigationBarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BottomNavigationBarManagerProvider implements Factory<BottomNavigationBarManager> {
  private final ActivityModule module;

  private BottomNavigationBarManagerProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BottomNavigationBarManager get() {
    // Throws ClassCastException if the activity is not a BaseActivity, and NullPointerException if
    // its listController field is null.
    return provideBottomNavigationBarManager(module);
  }

  public static BottomNavigationBarManagerProvider create(ActivityModule module) {
    return new BottomNavigationBarManagerProvider(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static BottomNavigationBarManager provideBottomNavigationBarManager(
      ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBottomNavigationBarManager());
  }
}
