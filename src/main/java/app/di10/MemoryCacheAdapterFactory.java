/*
 * Exposes CmsContentUseCase as a UseCaseSource of BreadcrumbData keyed by PageKey, using
 * CacheModule.provideMemoryCacheAdapter, which returns the use case unchanged.
 */
package app.di10;

import cms.content.CmsContentUseCase;
import app.converter.BreadcrumbData;
import app.pages.PageKey;
import pr.UseCaseSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MemoryCacheAdapterFactory implements
        Factory<UseCaseSource<BreadcrumbData, PageKey>> {
  private final Provider<CmsContentUseCase> provider;

  private MemoryCacheAdapterFactory(Provider<CmsContentUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public UseCaseSource<BreadcrumbData, PageKey> get() {
    // Pulls the use case from the Provider on each call.
    return provideMemoryCacheAdapter(provider.get());
  }

  public static MemoryCacheAdapterFactory create(Provider<CmsContentUseCase> provider) {
    return new MemoryCacheAdapterFactory(provider);
  }

  public static UseCaseSource<BreadcrumbData, PageKey> provideMemoryCacheAdapter(
      CmsContentUseCase instance) {
    // checkNotNull throws a NullPointerException if the use case is null, so callers never receive
    // a null source.
    return Preconditions.checkNotNull(CacheModule.provideMemoryCacheAdapter(instance));
  }
}
