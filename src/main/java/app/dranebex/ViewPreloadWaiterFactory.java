package app.dranebex;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() makes a new waiter from the current size store.
 */
public final class ViewPreloadWaiterFactory implements e_2<ViewPreloadWaiter> {
  private final j_2<TargetSizeStore> sizeStoreProvider;

  private ViewPreloadWaiterFactory(j_2<TargetSizeStore> sizeStoreProvider) {
    this.sizeStoreProvider = sizeStoreProvider;
  }

  @Override
  public ViewPreloadWaiter get() {
    return newInstance(sizeStoreProvider.get());
  }

  public static ViewPreloadWaiterFactory create(j_2<TargetSizeStore> sizeStoreProvider) {
    return new ViewPreloadWaiterFactory(sizeStoreProvider);
  }

  public static ViewPreloadWaiter newInstance(TargetSizeStore sizeStore) {
    return new ViewPreloadWaiter(sizeStore);
  }
}
