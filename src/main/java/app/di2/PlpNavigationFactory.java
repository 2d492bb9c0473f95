/*
 * Builds the PlpMediatorDelegate for a listing screen from five injected inputs: the product list
 * loader keyed by PlpLoadingParams, the breadcrumb loader keyed by ContentRequest, a
 * NavigationState comparator and two strings. get() resolves every provider in that order and
 * passes the values by position to PlpModule.provideContentLoader on the held module. No delegate
 * is cached, so each get() asks the module for a new one.
 */
package app.di2;

import app.content.ContentRequest;
import app.converter.BreadcrumbData;
import pr.DataLoader;
import app.plp5.PlpMediatorDelegate;
import app.product3.ProductList2;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.snpl.module.plp.PlpLoadingParams;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Comparator;

public final class PlpNavigationFactory implements Factory<PlpMediatorDelegate> {
  private final PlpModule component;

  private final Provider<DataLoader<ProductList2, PlpLoadingParams>> plpProvider;

  private final Provider<DataLoader<BreadcrumbData, ContentRequest>> sortProvider;

  private final Provider<Comparator<NavigationState>> comparatorProvider;

  /**
   * Both string providers have the type Provider<String>, so the compiler cannot catch them being
   * swapped. The constructor and create take them in the order categoryProvider then
   * sortProvider2, which is the order get() passes them on.
   */
  private final Provider<String> categoryProvider;

  private final Provider<String> sortProvider2;

  private PlpNavigationFactory(PlpModule component,
      Provider<DataLoader<ProductList2, PlpLoadingParams>> plpProvider,
      Provider<DataLoader<BreadcrumbData, ContentRequest>> sortProvider,
      Provider<Comparator<NavigationState>> comparatorProvider,
      Provider<String> categoryProvider, Provider<String> sortProvider2) {
    this.component = component;
    this.plpProvider = plpProvider;
    this.sortProvider = sortProvider;
    this.comparatorProvider = comparatorProvider;
    this.categoryProvider = categoryProvider;
    this.sortProvider2 = sortProvider2;
  }

  @Override
  public PlpMediatorDelegate get() {
    return provideNavigationState(component, plpProvider.get(), sortProvider.get(), comparatorProvider.get(), categoryProvider.get(), sortProvider2.get());
  }

  public static PlpMediatorDelegate provideNavigationState(PlpModule instance,
      DataLoader<ProductList2, PlpLoadingParams> plpProvider,
      DataLoader<BreadcrumbData, ContentRequest> sortProvider,
      Comparator<NavigationState> comparatorProvider, String categoryProvider, String sortProvider2) {
    // A null delegate from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideContentLoader(plpProvider, sortProvider, comparatorProvider, categoryProvider, sortProvider2));
  }

  public static PlpNavigationFactory create(PlpModule component,
      Provider<DataLoader<ProductList2, PlpLoadingParams>> plpProvider,
      Provider<DataLoader<BreadcrumbData, ContentRequest>> sortProvider,
      Provider<Comparator<NavigationState>> comparatorProvider, Provider<String> categoryProvider,
      Provider<String> sortProvider2) {
    return new PlpNavigationFactory(component, plpProvider, sortProvider, comparatorProvider, categoryProvider, sortProvider2);
  }
}
