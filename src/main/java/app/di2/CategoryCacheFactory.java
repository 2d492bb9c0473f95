/*
 * Binds DefaultUrlBuilder to the UrlBuilder interface. get() fetches the concrete builder and
 * passes it through ConverterModule.provideCategoryCacheStore, which returns the same object.
 */
package app.di2;

import app.soldelio.headers.DefaultUrlBuilder;
import app.soldelio.headers.UrlBuilder;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoryCacheFactory implements Factory<UrlBuilder> {
  private final Provider<DefaultUrlBuilder> storeProvider;

  private CategoryCacheFactory(Provider<DefaultUrlBuilder> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public UrlBuilder get() {
    return provideCategoryCache(storeProvider.get());
  }

  public static CategoryCacheFactory create(Provider<DefaultUrlBuilder> storeProvider) {
    return new CategoryCacheFactory(storeProvider);
  }

  public static UrlBuilder provideCategoryCache(DefaultUrlBuilder store) {
    // The null check means a provider that yields null fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideCategoryCacheStore(store));
  }
}
