/*
 * Supplies IfMatchInterceptor objects for dependency injection, taking the ETag storage from a
 * provider on each get() call. Whether it shares that storage with the capturing interceptor
 * depends on what the provider returns.
 */
package app.checkout5;

import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IfMatchInterceptorFactory implements Factory<IfMatchInterceptor> {
  private final Provider<Storage<ETag>> storageProvider;

  private IfMatchInterceptorFactory(Provider<Storage<ETag>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public IfMatchInterceptor get() {
    return newInstance(storageProvider.get());
  }

  public static IfMatchInterceptorFactory create(Provider<Storage<ETag>> storageProvider) {
    return new IfMatchInterceptorFactory(storageProvider);
  }

  public static IfMatchInterceptor newInstance(Storage<ETag> etagStorage) {
    return new IfMatchInterceptor(etagStorage);
  }
}
