package activitycomponent;

import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link Intent} of a single activity.
 *
 */
public  final class IntentProvider implements Factory<Intent> {
  /**
   * Bound to one module; each get reads the activity's current intent.
   */
  private final ActivityModule module;

  private IntentProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    return provideIntent(module);
  }

  public static IntentProvider create(ActivityModule module) {
    return new IntentProvider(module);
  }

  /**
   * The intent comes from Activity.getIntent via the module, then passes through Preconditions.checkNotNullFromProvides.
   */
  public static Intent provideIntent(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntent());
  }
}
