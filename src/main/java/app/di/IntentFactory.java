/*
 * Supplies an Intent by calling provideIntent() on the ActivityModule given to create(), and
 * rejects a null result. The module is held by this factory rather than provided, so every get()
 * asks the same module object.
 */
package app.di;

import activitycomponent.ActivityModule;
import android.content.Intent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for constructing {@link Intent} via {@link ActivityModule#provideIntent()}.
 */
public final class IntentFactory implements Factory<Intent> {
  private final ActivityModule module;

  private IntentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Intent get() {
    return provideIntent(module);
  }

  public static IntentFactory create(ActivityModule module) {
    return new IntentFactory(module);
  }

  public static Intent provideIntent(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIntent());
  }
}
