/*
 * Builds the brand-list product loader. get() fetches a CssNavigationUseCase and a
 * ProgressIndicator from their providers and hands both to ConverterModule.provideBrandsPlpSource,
 * which wraps the use case in a SharedLoader inside a ProgressLoader. No instance is cached, so
 * each get() builds new wrappers around whatever the providers return.
 */
package app.di2;

import brand.list.BrandListRequest;
import pr.DataLoader;
import app.product3.ProductList2;
import app.progress.ProgressIndicator;
import app.search4.CssNavigationUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BrandsProductFactory implements Factory<DataLoader<ProductList2, BrandListRequest>> {
  private final Provider<CssNavigationUseCase> sourceProvider;

  /**
   * Supplies the ProgressIndicator given to the outer ProgressLoader wrapper.
   */
  private final Provider<ProgressIndicator> converterProvider;

  private BrandsProductFactory(Provider<CssNavigationUseCase> sourceProvider,
      Provider<ProgressIndicator> converterProvider) {
    this.sourceProvider = sourceProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public DataLoader<ProductList2, BrandListRequest> get() {
    return provideBrandsProducts(sourceProvider.get(), converterProvider.get());
  }

  public static DataLoader<ProductList2, BrandListRequest> provideBrandsProducts(
      CssNavigationUseCase source, ProgressIndicator converter) {
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideBrandsPlpSource(source, converter));
  }

  public static BrandsProductFactory create(Provider<CssNavigationUseCase> sourceProvider,
      Provider<ProgressIndicator> converterProvider) {
    return new BrandsProductFactory(sourceProvider, converterProvider);
  }
}
