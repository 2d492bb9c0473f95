/*
 * Exposes a RefinementUseCase as the product list loader keyed by PlpLoadingParams. get() takes
 * the use case from its provider and passes it to ConverterModule.providePlpSource, which returns
 * it as is, with no sharing or progress wrapper added.
 */
package app.di2;

import pr.DataLoader;
import app.product3.ProductList2;
import com.evtetra.snpl.module.plp.PlpLoadingParams;
import app.search4.RefinementUseCase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PlpResultsFactory implements Factory<DataLoader<ProductList2, PlpLoadingParams>> {
  private final Provider<RefinementUseCase> sourceProvider;

  private PlpResultsFactory(Provider<RefinementUseCase> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public DataLoader<ProductList2, PlpLoadingParams> get() {
    return providePlpResults(sourceProvider.get());
  }

  public static DataLoader<ProductList2, PlpLoadingParams> providePlpResults(
      RefinementUseCase source) {
    // Throws a NullPointerException if the use case is null.
    return Preconditions.checkNotNullFromProvides(ConverterModule.providePlpSource(source));
  }

  public static PlpResultsFactory create(Provider<RefinementUseCase> sourceProvider) {
    return new PlpResultsFactory(sourceProvider);
  }
}
