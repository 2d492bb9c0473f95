package activitycomponent;

import android.content.res.Resources;

import yq0.e_2;
import yq0.i_2;

/**
 * Resources come from the context that the module was built with.
 */
public final class ResourcesProvider implements e_2<Resources> {
  private final ActivityModule module;

  private ResourcesProvider(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideResources(module);
  }

  public static ResourcesProvider create(ActivityModule module) {
    return new ResourcesProvider(module);
  }

  /**
   * The result passes through i_2.d before it is returned.
   */
  public static Resources provideResources(ActivityModule instance) {
    return i_2.d(instance.provideResources());
  }
}
