package activitycomponent;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link Context} of a single activity.
 *
 */
public  final class ActivityContextProvider implements Factory<Context> {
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
   * The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Context provideContext(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
