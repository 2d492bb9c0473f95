/*
 * Builds the catalog product loader keyed by CssLoadingParams. get() takes a SearchUseCase and a
 * ProgressIndicator from their providers and passes them to ConverterModule.provideCatalogSource.
 * That method layers a SharedLoader over the use case and a ProgressLoader over that. Each get()
 * creates new wrapper objects, and the class keeps nothing between calls.
 */
package app.di2;

import pr.DataLoader;
import app.product3.ProductList2;
import app.progress.ProgressIndicator;
import app.search4.SearchUseCase;
import app.search4.CssLoadingParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CatalogProductFactory implements Factory<DataLoader<ProductList2, CssLoadingParams>> {
  private final Provider<SearchUseCase> sourceProvider;

  /**
   * Provides the ProgressIndicator for the outer ProgressLoader.
   */
  private final Provider<ProgressIndicator> converterProvider;

  private CatalogProductFactory(Provider<SearchUseCase> sourceProvider,
      Provider<ProgressIndicator> converterProvider) {
    this.sourceProvider = sourceProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public DataLoader<ProductList2, CssLoadingParams> get() {
    return provideCatalogProducts(sourceProvider.get(), converterProvider.get());
  }

  public static DataLoader<ProductList2, CssLoadingParams> provideCatalogProducts(
      SearchUseCase source, ProgressIndicator converter) {
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideCatalogSource(source, converter));
  }

  public static CatalogProductFactory create(Provider<SearchUseCase> sourceProvider,
      Provider<ProgressIndicator> converterProvider) {
    return new CatalogProductFactory(sourceProvider, converterProvider);
  }
}
