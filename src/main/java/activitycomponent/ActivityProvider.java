package activitycomponent;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link Activity} of a single activity module.
 *
 */
public  final class ActivityProvider implements Factory<Activity> {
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
   * The activity passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Activity provideActivity(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivity());
  }
}
