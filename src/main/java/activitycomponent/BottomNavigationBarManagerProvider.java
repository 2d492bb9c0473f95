package activitycomponent;

import com.evtetra.common.utils.BottomNavigationBarManager;

import yq0.e_2;
import yq0.i_2;

/**
 * Returns the activity's listController field; it needs the activity to be a BaseActivity.
 */
public final class BottomNavigationBarManagerProvider implements e_2<BottomNavigationBarManager> {
  private final ActivityModule module;

  private BottomNavigationBarManagerProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BottomNavigationBarManager get() {
    return provideBottomNavigationBarManager(module);
  }

  public static BottomNavigationBarManagerProvider create(ActivityModule module) {
    return new BottomNavigationBarManagerProvider(module);
  }

  /**
   * The result passes through i_2.d before it is returned.
   */
  public static BottomNavigationBarManager provideBottomNavigationBarManager(
      ActivityModule instance) {
    return i_2.d(instance.provideBottomNavigationBarManager());
  }
}
