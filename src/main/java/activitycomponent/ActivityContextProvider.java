package activitycomponent;

import android.content.Context;

import yq0.e_2;
import yq0.i_2;

/**
 * Provides the {@link Context} of a single activity.
 *
 */
public  final class ActivityContextProvider implements e_2<Context> {
  /**
   * Wraps one ActivityModule; every get returns that module's context.
   */
  private final ActivityModule module;

  private ActivityContextProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static ActivityContextProvider create(ActivityModule module) {
    return new ActivityContextProvider(module);
  }

  /**
   * The module's result passes through i_2.d before it is returned.
   */
  public static Context provideContext(ActivityModule instance) {
    return i_2.d(instance.provideContext());
  }
}
