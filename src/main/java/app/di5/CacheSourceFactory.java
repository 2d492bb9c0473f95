package app.di5;

import app.converter.BreadcrumbData;
import pr.UseCaseSource;
import app.uri.UrlRequest;

import contentpages.GenericContentPageUseCaseFactory;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Exposes the content-page factory as the cache's source; no wrapping is added.
 */
public final class CacheSourceFactory implements e_2<UseCaseSource<BreadcrumbData, UrlRequest>> {
  private final j_2<GenericContentPageUseCaseFactory<UrlRequest>> sourceProvider;

  private CacheSourceFactory(j_2<GenericContentPageUseCaseFactory<UrlRequest>> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static CacheSourceFactory create(j_2<GenericContentPageUseCaseFactory<UrlRequest>> source) {
    return new CacheSourceFactory(source);
  }

  public static UseCaseSource<BreadcrumbData, UrlRequest> provideSource(
      GenericContentPageUseCaseFactory<UrlRequest> source) {
    return i_2.d(ApplicationModule.provideCacheSource(source));
  }

  @Override
  public UseCaseSource<BreadcrumbData, UrlRequest> get() {
    return provideSource(sourceProvider.get());
  }
}
