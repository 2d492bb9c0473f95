/*
 * Supplies the Activity stored in an ActivityModule through Dagger's Factory interface, so the
 * graph can request it as a plain Activity.
 */
package app.di3;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  private ActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideActivity(module);
  }

  public static ActivityFactory create(ActivityModule module) {
    return new ActivityFactory(module);
  }

  public static Activity provideActivity(ActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module was built with a null
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.getActivity());
  }
}
