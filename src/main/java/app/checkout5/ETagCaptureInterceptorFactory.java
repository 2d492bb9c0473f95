/*
 * Supplies ETagCaptureInterceptor objects for dependency injection, taking the ETag storage from a
 * provider on each get() call. Whether interceptors share one storage depends on what that
 * provider returns.
 */
package app.checkout5;

import com.evtetra.common.storages.Storage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ETagCaptureInterceptorFactory implements Factory<ETagCaptureInterceptor> {
  private final Provider<Storage<ETag>> storageProvider;

  private ETagCaptureInterceptorFactory(Provider<Storage<ETag>> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ETagCaptureInterceptor get() {
    return newInstance(storageProvider.get());
  }

  public static ETagCaptureInterceptorFactory create(Provider<Storage<ETag>> storageProvider) {
    return new ETagCaptureInterceptorFactory(storageProvider);
  }

  public static ETagCaptureInterceptor newInstance(Storage<ETag> etagStorage) {
    return new ETagCaptureInterceptor(etagStorage);
  }
}
