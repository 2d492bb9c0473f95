/*
 * Dagger factory that resolves the content-page use case factory from its provider on each get and
 * returns that same object as the UseCaseSource for breadcrumb data.
 */
package app.di5;

import app.converter.BreadcrumbData;
import pr.UseCaseSource;
import app.uri.UrlRequest;

import contentpages.GenericContentPageUseCaseFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CacheSourceFactory implements Factory<UseCaseSource<BreadcrumbData, UrlRequest>> {
  private final Provider<GenericContentPageUseCaseFactory<UrlRequest>> sourceProvider;

  private CacheSourceFactory(Provider<GenericContentPageUseCaseFactory<UrlRequest>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  /**
   * Static entry point, since the constructor is private.
   */
  public static CacheSourceFactory create(Provider<GenericContentPageUseCaseFactory<UrlRequest>> source) {
    return new CacheSourceFactory(source);
  }

  public static UseCaseSource<BreadcrumbData, UrlRequest> provideSource(
      GenericContentPageUseCaseFactory<UrlRequest> source) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null source is never handed out.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideCacheSource(source));
  }

  @Override
  public UseCaseSource<BreadcrumbData, UrlRequest> get() {
    return provideSource(sourceProvider.get());
  }
}
