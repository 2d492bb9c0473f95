package app.dranebex;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory that creates a ViewPreloadWaiter around the TargetSizeStore its provider
 * supplies.
 */
public final class ViewPreloadWaiterFactory implements Factory<ViewPreloadWaiter> {
  private final Provider<TargetSizeStore> sizeStoreProvider;

  private ViewPreloadWaiterFactory(Provider<TargetSizeStore> sizeStoreProvider) {
    this.sizeStoreProvider = sizeStoreProvider;
  }

  @Override
  public ViewPreloadWaiter get() {
    // Sharing stored sizes with the preloader depends on the provider binding.
    return newInstance(sizeStoreProvider.get());
  }

  public static ViewPreloadWaiterFactory create(Provider<TargetSizeStore> sizeStoreProvider) {
    return new ViewPreloadWaiterFactory(sizeStoreProvider);
  }

  public static ViewPreloadWaiter newInstance(TargetSizeStore sizeStore) {
    return new ViewPreloadWaiter(sizeStore);
  }
}
