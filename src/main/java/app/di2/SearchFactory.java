package app.di2;

import app.search.SearchMediatorDelegate;
import app.searchsource.ProductSearchSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Unlike the static-module factories, this one holds a ConverterModule instance, because
 * provideProductSearchSource is an instance method.
 */
public final class SearchFactory implements Factory<ProductSearchSource> {
  private final ConverterModule module;

  private final Provider<SearchMediatorDelegate> mediatorDelegateProvider;

  private SearchFactory(
      ConverterModule module, Provider<SearchMediatorDelegate> mediatorDelegateProvider) {
    this.module = module;
    this.mediatorDelegateProvider = mediatorDelegateProvider;
  }

  public static SearchFactory create(
      ConverterModule module, Provider<SearchMediatorDelegate> mediatorDelegateProvider) {
    return new SearchFactory(module, mediatorDelegateProvider);
  }

  /**
   * Static entry point, so callers that already have the module and delegate can bypass the
   * provider.
   */
  public static ProductSearchSource provideSearch(ConverterModule module, SearchMediatorDelegate mediatorDelegate) {
    return Preconditions.checkNotNullFromProvides(module.provideProductSearchSource(mediatorDelegate));
  }

  @Override
  public ProductSearchSource get() {
    return provideSearch(module, mediatorDelegateProvider.get());
  }
}
