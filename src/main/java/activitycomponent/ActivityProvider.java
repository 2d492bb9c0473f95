package activitycomponent;

import android.app.Activity;

import yq0.e_2;
import yq0.i_2;

/**
 * Provides the {@link Activity} of a single activity module.
 *
 */
public  final class ActivityProvider implements e_2<Activity> {
  /**
   * Bound to one module, so each get returns the same activity.
   */
  private final ActivityModule module;

  private ActivityProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityProvider create(ActivityModule module) {
    return new ActivityProvider(module);
  }

  /**
   * The activity passes through i_2.d before it is returned.
   */
  public static Activity provideActivity(ActivityModule instance) {
    return i_2.d(instance.provideActivity());
  }
}
