/*
 * Supplies QvcAndroidAppUUIDDataStorageInitializer instances, each built from the Application and
 * a Storage of QvcAndroidAppUUIDData. create keeps providers for both, and get resolves them on
 * every call before passing them to provideCache.
 */
package app.storage.factory;

import android.app.Application;

import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProgramCacheFactory implements Factory<QvcAndroidAppUUIDDataStorageInitializer> {
  private final Provider<Application> application;

  private final Provider<Storage<QvcAndroidAppUUIDData>> storage;

  private ProgramCacheFactory(Provider<Application> application,
      Provider<Storage<QvcAndroidAppUUIDData>> storage) {
    this.application = application;
    this.storage = storage;
  }

  @Override public QvcAndroidAppUUIDDataStorageInitializer get() {
    return provideCache(application.get(), storage.get());
  }

  public static ProgramCacheFactory create(Provider<Application> application,
      Provider<Storage<QvcAndroidAppUUIDData>> storage) {
    return new ProgramCacheFactory(application, storage);
  }

  /**
   * Constructs a new initializer per call and adds no checks, so null values reach the constructor
   * unchanged.
   */
  public static QvcAndroidAppUUIDDataStorageInitializer provideCache(Application application,
      Storage<QvcAndroidAppUUIDData> storage) {
    return new QvcAndroidAppUUIDDataStorageInitializer(application, storage);
  }
}
