package app.storage2;

import com.evtetra.common.storages.Storage;

import app.productwarning.ProductWarning;
import yq0.e_2;
import yq0.j_2;

/**
 * Resolves the warning storage from the provider on every get(), so each updater gets whatever
 * that provider hands out.
 */
public final class StorageBackedFactoryA implements e_2<ProductHealthWarningsUpdater> {
  private final j_2<Storage<ProductWarning>> storageProvider;

  private StorageBackedFactoryA(j_2<Storage<ProductWarning>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ProductHealthWarningsUpdater get() {
    return newInstance(storageProvider.get());
  }

  /**
   * Builds a new factory per call, unlike the holder-backed factories in this package.
   */
  public static StorageBackedFactoryA create(j_2<Storage<ProductWarning>> storageProvider) {
    return new StorageBackedFactoryA(storageProvider);
  }

  public static ProductHealthWarningsUpdater newInstance(
      Storage<ProductWarning> productHealthWarningsStorage) {
    return new ProductHealthWarningsUpdater(productHealthWarningsStorage);
  }
}
