/*
 * Builds an ExtensionRegistry.Builder for search results from the same five input types
 * PlpNavigationFactory uses: the product list loader keyed by PlpLoadingParams, the breadcrumb
 * loader keyed by ContentRequest, a NavigationState comparator and two strings. get() resolves all
 * five providers in that order and passes them by position to PlpModule.provideSearchLoader on the
 * held module. Nothing is cached, so every get() yields a new result from the module.
 */
package app.di2;

import app.content.ContentRequest;
import app.converter.BreadcrumbData;
import pr.DataLoader;
import app.module.ExtensionRegistry;
import app.product3.ProductList2;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.snpl.module.plp.PlpLoadingParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Comparator;

public final class SearchResultsProviderFactory implements Factory<ExtensionRegistry.Builder> {
  private final PlpModule component;

  private final Provider<DataLoader<ProductList2, PlpLoadingParams>> plpProvider;

  private final Provider<DataLoader<BreadcrumbData, ContentRequest>> navigationProvider;

  private final Provider<Comparator<NavigationState>> comparatorProvider;

  /**
   * The two Provider<String> fields share a type, so their order in create and the constructor is
   * the only thing keeping the category and sort values in their slots.
   */
  private final Provider<String> categoryProvider;

  private final Provider<String> sortProvider;

  private SearchResultsProviderFactory(PlpModule component,
      Provider<DataLoader<ProductList2, PlpLoadingParams>> plpProvider,
      Provider<DataLoader<BreadcrumbData, ContentRequest>> navigationProvider,
      Provider<Comparator<NavigationState>> comparatorProvider,
      Provider<String> categoryProvider, Provider<String> sortProvider) {
    this.component = component;
    this.plpProvider = plpProvider;
    this.navigationProvider = navigationProvider;
    this.comparatorProvider = comparatorProvider;
    this.categoryProvider = categoryProvider;
    this.sortProvider = sortProvider;
  }

  @Override
  public ExtensionRegistry.Builder get() {
    return provideSearchResults(component, plpProvider.get(), navigationProvider.get(), comparatorProvider.get(), categoryProvider.get(), sortProvider.get());
  }

  public static ExtensionRegistry.Builder provideSearchResults(PlpModule instance,
      DataLoader<ProductList2, PlpLoadingParams> plpProvider,
      DataLoader<BreadcrumbData, ContentRequest> navigationProvider,
      Comparator<NavigationState> comparatorProvider, String categoryProvider, String sortProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchLoader(plpProvider, navigationProvider, comparatorProvider, categoryProvider, sortProvider));
  }

  public static SearchResultsProviderFactory create(PlpModule component,
      Provider<DataLoader<ProductList2, PlpLoadingParams>> plpProvider,
      Provider<DataLoader<BreadcrumbData, ContentRequest>> navigationProvider,
      Provider<Comparator<NavigationState>> comparatorProvider, Provider<String> categoryProvider,
      Provider<String> sortProvider) {
    return new SearchResultsProviderFactory(component, plpProvider, navigationProvider, comparatorProvider, categoryProvider, sortProvider);
  }
}
