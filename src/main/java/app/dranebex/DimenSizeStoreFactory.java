package app.dranebex;

import android.content.res.Resources;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() makes a new, empty size store.
 */
public final class DimenSizeStoreFactory implements e_2<DimenSizeStore> {
  private final j_2<Resources> resourcesProvider;

  private DimenSizeStoreFactory(j_2<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DimenSizeStore get() {
    // The Resources provider is read on every call.
    return newInstance(resourcesProvider.get());
  }

  public static DimenSizeStoreFactory create(j_2<Resources> resourcesProvider) {
    return new DimenSizeStoreFactory(resourcesProvider);
  }

  public static DimenSizeStore newInstance(Resources resources) {
    return new DimenSizeStore(resources);
  }
}
