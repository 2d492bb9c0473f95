/*
 * Creates AppUuidProvider objects around a Storage of QvcAndroidAppUUIDData. Each get resolves the
 * storage from the stored provider and passes it to provideStorageWrapper, which builds a new
 * provider object.
 */
package app.storage.factory;

import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageWrapperFactory implements Factory<AppUuidProvider> {
  private final Provider<Storage<QvcAndroidAppUUIDData>> storage;

  private StorageWrapperFactory(Provider<Storage<QvcAndroidAppUUIDData>> storage) {
    this.storage = storage;
  }

  @Override public AppUuidProvider get() {
    return provideStorageWrapper(storage.get());
  }

  public static StorageWrapperFactory create(Provider<Storage<QvcAndroidAppUUIDData>> storage) {
    return new StorageWrapperFactory(storage);
  }

  /**
   * Static construction step that also works with an already resolved storage.
   */
  public static AppUuidProvider provideStorageWrapper(Storage<QvcAndroidAppUUIDData> storage) {
    return new AppUuidProvider(storage);
  }
}
