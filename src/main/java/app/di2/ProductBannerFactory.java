/*
 * Exposes a SubcategoryUseCase as the product list loader keyed by
 * search.preload.SearchLoadingParams, not the app.search3 type of the same name. get() fetches the
 * use case and routes it through ConverterModule.provideProductBannerSource, which returns it
 * unchanged.
 */
package app.di2;

import pr.DataLoader;
import app.product3.ProductList2;
import app.search4.SubcategoryUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import search.preload.SearchLoadingParams;

public final class ProductBannerFactory implements Factory<DataLoader<ProductList2, SearchLoadingParams>> {
  private final Provider<SubcategoryUseCase> sourceProvider;

  private ProductBannerFactory(Provider<SubcategoryUseCase> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DataLoader<ProductList2, SearchLoadingParams> get() {
    return provideProductBanners(sourceProvider.get());
  }

  public static DataLoader<ProductList2, SearchLoadingParams> provideProductBanners(
      SubcategoryUseCase source) {
    // A null from the provider fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideProductBannerSource(source));
  }

  public static ProductBannerFactory create(Provider<SubcategoryUseCase> sourceProvider) {
    return new ProductBannerFactory(sourceProvider);
  }
}
