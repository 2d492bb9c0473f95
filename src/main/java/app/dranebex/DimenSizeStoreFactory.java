/*
 * Dagger factory that creates a DimenSizeStore from the resources its provider supplies.
 */
package app.dranebex;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DimenSizeStoreFactory implements Factory<DimenSizeStore> {
  private final Provider<Resources> resourcesProvider;

  private DimenSizeStoreFactory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DimenSizeStore get() {
    // A new store is built on each call, so stored sizes are not shared between the instances it
    // returns.
    return newInstance(resourcesProvider.get());
  }

  public static DimenSizeStoreFactory create(Provider<Resources> resourcesProvider) {
    return new DimenSizeStoreFactory(resourcesProvider);
  }

  public static DimenSizeStore newInstance(Resources resources) {
    return new DimenSizeStore(resources);
  }
}
