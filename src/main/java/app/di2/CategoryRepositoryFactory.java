/*
 * Exposes a PredictiveSearchUseCase as an ErrorAwareLoader of ProductList2, keyed by the
 * SearchLoadingParams from the app.search3 package. get() pulls the use case from its provider and
 * passes it to ConverterModule.provideCategorySource, which returns it without wrapping. Unlike
 * the catalog and brand loaders, no SharedLoader or ProgressLoader is added.
 */
package app.di2;

import pr.ErrorAwareLoader;
import app.product3.ProductList2;
import app.search3.SearchLoadingParams;
import app.search4.PredictiveSearchUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CategoryRepositoryFactory implements Factory<ErrorAwareLoader<ProductList2, SearchLoadingParams>> {
  private final Provider<PredictiveSearchUseCase> sourceProvider;

  private CategoryRepositoryFactory(Provider<PredictiveSearchUseCase> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ErrorAwareLoader<ProductList2, SearchLoadingParams> get() {
    return provideCategoryRepository(sourceProvider.get());
  }

  public static ErrorAwareLoader<ProductList2, SearchLoadingParams> provideCategoryRepository(
      PredictiveSearchUseCase source) {
    return Preconditions.checkNotNullFromProvides(ConverterModule.provideCategorySource(source));
  }

  public static CategoryRepositoryFactory create(Provider<PredictiveSearchUseCase> sourceProvider) {
    return new CategoryRepositoryFactory(sourceProvider);
  }
}
