/*
 * Builds ProductHealthWarningsUpdater objects from a provider of
 * Storage<ProductHealthWarningsState>. create() captures the provider, and each get() resolves a
 * storage from it and passes it to newInstance(), which wraps it in a new updater. Whether
 * updaters share one storage depends on what the provider returns.
 */
package app.storage2;

import com.evtetra.common.storages.Storage;

import healthwarnings.ProductHealthWarningsState;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageBackedFactoryA implements Factory<ProductHealthWarningsUpdater> {
  private final Provider<Storage<ProductHealthWarningsState>> storageProvider;

  private StorageBackedFactoryA(Provider<Storage<ProductHealthWarningsState>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ProductHealthWarningsUpdater get() {
    return newInstance(storageProvider.get());
  }

  public static StorageBackedFactoryA create(Provider<Storage<ProductHealthWarningsState>> storageProvider) {
    return new StorageBackedFactoryA(storageProvider);
  }

  public static ProductHealthWarningsUpdater newInstance(
      Storage<ProductHealthWarningsState> productHealthWarningsStorage) {
    return new ProductHealthWarningsUpdater(productHealthWarningsStorage);
  }
}
