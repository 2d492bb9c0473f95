/*
 * Builds CheckoutPathManager instances from two storage providers and creates a new manager on
 * each get.
 */
package app.checkout8;

import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutPathManagerFactory implements Factory<CheckoutPathManager> {
  private final Provider<Storage<AnalyticsCheckoutPathsBO>> storageProvider;

  private final Provider<Storage<AnalyticsCheckoutPathsBO>> guestStorageProvider;

  private CheckoutPathManagerFactory(
      Provider<Storage<AnalyticsCheckoutPathsBO>> storageProvider,
      Provider<Storage<AnalyticsCheckoutPathsBO>> guestStorageProvider) {
    this.storageProvider = storageProvider;
    this.guestStorageProvider = guestStorageProvider;
  }

  @Override
  public CheckoutPathManager get() {
    // Both providers are queried on every call, so no manager or storage is cached here.
    return newInstance(storageProvider.get(), guestStorageProvider.get());
  }

  public static CheckoutPathManagerFactory create(
      Provider<Storage<AnalyticsCheckoutPathsBO>> storageProvider,
      Provider<Storage<AnalyticsCheckoutPathsBO>> guestStorageProvider) {
    return new CheckoutPathManagerFactory(storageProvider, guestStorageProvider);
  }

  /**
   * Both parameters have the same type, so swapping them still compiles. The first becomes the
   * main checkout storage and the second the guest copy.
   */
  public static CheckoutPathManager newInstance(
      Storage<AnalyticsCheckoutPathsBO> storage, Storage<AnalyticsCheckoutPathsBO> guestStorage) {
    return new CheckoutPathManager(storage, guestStorage);
  }
}
