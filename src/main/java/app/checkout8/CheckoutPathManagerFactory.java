package app.checkout8;

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.storages.Storage;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a CheckoutPathManager from two storage providers. The providers are read on each get
 * call, so every get gives back a new manager.
 */
public final class CheckoutPathManagerFactory implements e_2<CheckoutPathManager> {
  private final j_2<Storage<AnalyticsCheckoutPathsBO>> storageProvider;

  private final j_2<Storage<AnalyticsCheckoutPathsBO>> guestStorageProvider;

  private CheckoutPathManagerFactory(
      j_2<Storage<AnalyticsCheckoutPathsBO>> storageProvider,
      j_2<Storage<AnalyticsCheckoutPathsBO>> guestStorageProvider) {
    this.storageProvider = storageProvider;
    this.guestStorageProvider = guestStorageProvider;
  }

  @Override
  public CheckoutPathManager get() {
    return newInstance(storageProvider.get(), guestStorageProvider.get());
  }

  /**
   * The constructor is private, so this is the way to create the factory. The first provider
   * supplies the checkout storage and the second supplies the guest storage.
   */
  public static CheckoutPathManagerFactory create(
      j_2<Storage<AnalyticsCheckoutPathsBO>> storageProvider,
      j_2<Storage<AnalyticsCheckoutPathsBO>> guestStorageProvider) {
    return new CheckoutPathManagerFactory(storageProvider, guestStorageProvider);
  }

  public static CheckoutPathManager newInstance(
      Storage<AnalyticsCheckoutPathsBO> storage, Storage<AnalyticsCheckoutPathsBO> guestStorage) {
    return new CheckoutPathManager(storage, guestStorage);
  }
}
