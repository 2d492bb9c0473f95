/*
 * Supplies the Resources of the module's context through ActivityModule.provideResources.
 */
package activitycomponent;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesProvider implements Factory<Resources> {
  private final ActivityModule module;

  private ResourcesProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // Reads context.getResources on every call, so nothing is cached here.
    return provideResources(module);
  }

  public static ResourcesProvider create(ActivityModule module) {
    return new ResourcesProvider(module);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static Resources provideResources(ActivityModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
