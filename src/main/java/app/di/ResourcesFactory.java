/*
 * Supplies Resources by calling provideResources() on the ActivityModule passed to create(), and
 * throws NullPointerException if it returns null. The module is held rather than provided, so
 * every get() queries the same module instance.
 */
package app.di;

import activitycomponent.ActivityModule;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for constructing {@link Resources} via {@link ActivityModule#provideResources()}.
 */
public final class ResourcesFactory implements Factory<Resources> {
  private final ActivityModule module;

  private ResourcesFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ResourcesFactory create(ActivityModule module) {
    return new ResourcesFactory(module);
  }

  public static Resources provideResources(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
