/*
 * Declares the screen-level bindings for the product-list and search screens. Most bind methods
 * log the argument they receive and return that same reference, widened to Object, so the injected
 * value is whatever the graph built for the concrete type. The two builder and delegate providers
 * construct new objects from the data loaders, the navigation comparator and the two incoming
 * strings. Every method is marked ScreenScope.
 */
package app.di2;

import app.breadcrumbs.InMemoryViewportCache;
import app.content.ContentRequest;
import app.converter.BreadcrumbData;
import pr.DataLoader;
import logging.Logger;
import app.module.ExtensionRegistry;
import app.module.ModuleHostBuilder;
import app.plp5.PlpMediatorBuilder;
import app.plp5.PlpMediatorDelegate;
import app.product3.ProductList2;
import app.recentsearch.SearchHistoryRepositoryImpl;
import app.searchscreen.SearchMediator;
import brand.list.BrandListRepository;
import brand.list.BrandListRepositoryImpl;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.snpl.module.plp.PlpLoadingParams;

import java.util.Comparator;

public class PlpModule {

  @ScreenScope
  Object bindChipsMediator(InMemoryViewportCache impl) {
    Logger.d("bindChipsMediator: impl = " + impl);
    return impl;
  }

  @ScreenScope
  ExtensionRegistry.Builder provideRepository() {
    return new ModuleHostBuilder();
  }

  @ScreenScope
  Object bindPlpContentLoader(PlpMediatorDelegate impl) {
    Logger.d("bindPlpContentLoader: impl = " + impl);
    return impl;
  }

  @ScreenScope
  Object bindPlpMediator(PlpMediatorDelegate impl) {
    Logger.d("bindPlpMediator: impl = " + impl);
    return impl;
  }

  @ScreenScope
  ExtensionRegistry.Builder provideSearchLoader(DataLoader<ProductList2, PlpLoadingParams> repoContentService,
                                                DataLoader<BreadcrumbData, ContentRequest> breadcrumbContentService,
                                                Comparator<NavigationState> navigationStateComparator, String incomingSearchQuery,
                                                String incomingRefinementId) {
    return new PlpMediatorBuilder(repoContentService, breadcrumbContentService, navigationStateComparator, incomingSearchQuery, incomingRefinementId);
  }

  @ScreenScope
  PlpMediatorDelegate provideContentLoader(DataLoader<ProductList2, PlpLoadingParams> repoContentService,
                                           DataLoader<BreadcrumbData, ContentRequest> breadcrumbContentService,
                                           Comparator<NavigationState> navigationStateComparator, String incomingSearchQuery,
                                           String incomingRefinementId) {
    return new PlpMediatorDelegate(repoContentService, breadcrumbContentService, navigationStateComparator, incomingSearchQuery,
        incomingRefinementId);
  }

  @ScreenScope
  Object bindSearchHistoryMediator(SearchHistoryRepositoryImpl impl) {
    Logger.d("bindSearchHistoryMediator: impl = " + impl);
    return impl;
  }

  @ScreenScope
  Object bindSearchMediator(SearchMediator impl) {
    Logger.d("bindSearchMediator: impl = " + impl);
    return impl;
  }

  @ScreenScope
  BrandListRepository bindFilter(BrandListRepositoryImpl impl) {
    return impl;
  }
}
