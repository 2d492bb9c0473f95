/*
 * Supplies the page content DataLoader by taking a ContentDataSource and a ProgressIndicator from
 * their Providers and handing them to CacheModule.provideCacheWrapper. That method layers a
 * SharedLoader and then a ProgressLoader over the source.
 */
package app.di10;

import app.converter.BreadcrumbData;
import app.pages.PageKey;
import app.progress.ProgressIndicator;
import contentsource.ContentDataSource;
import pr.DataLoader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CacheWrapperFactory implements Factory<DataLoader<BreadcrumbData, PageKey>> {
  private final Provider<ContentDataSource> cacheAdapterProvider;

  private final Provider<ProgressIndicator> timeoutProvider;

  private CacheWrapperFactory(Provider<ContentDataSource> cacheAdapterProvider,
      Provider<ProgressIndicator> timeoutProvider) {
    this.cacheAdapterProvider = cacheAdapterProvider;
    this.timeoutProvider = timeoutProvider;
  }

  @Override
  public DataLoader<BreadcrumbData, PageKey> get() {
    // Pulls both dependencies again on each get() and builds a new loader stack from them; no
    // loader is kept between calls.
    return provideCacheWrapper(cacheAdapterProvider.get(), timeoutProvider.get());
  }

  public static CacheWrapperFactory create(Provider<ContentDataSource> cacheAdapterProvider,
      Provider<ProgressIndicator> timeoutProvider) {
    return new CacheWrapperFactory(cacheAdapterProvider, timeoutProvider);
  }

  public static DataLoader<BreadcrumbData, PageKey> provideCacheWrapper(ContentDataSource cacheAdapter,
      ProgressIndicator timeout) {
    // Throws a NullPointerException if CacheModule returns null; otherwise the
    // ProgressLoader-wrapped loader is returned.
    return Preconditions.checkNotNull(CacheModule.provideCacheWrapper(cacheAdapter, timeout));
  }
}
