package activitycomponent;

import android.content.Intent;

import yq0.e_2;
import yq0.i_2;

/**
 * Provides the {@link Intent} of a single activity.
 *
 */
public  final class IntentProvider implements e_2<Intent> {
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
   * The intent comes from Activity.getIntent via the module, then passes through i_2.d.
   */
  public static Intent provideIntent(ActivityModule instance) {
    return i_2.d(instance.provideIntent());
  }
}
