/*
 * Dagger factory that assembles a BrandListViewModel from seven dependencies. create stores one
 * provider per dependency, and get asks each provider for a value at call time and hands all seven
 * to newInstance, which calls the BrandListViewModel constructor directly. Nothing is cached here,
 * so whether two view models share a dependency depends only on the providers passed to create.
 */
package brand.inject;

import app.adobe2.WelteRenInteractor;
import app.callbacks.ViewCallback;
import app.layout.FieldEncoder;
import app.product3.ProductList2;
import app.search3.SearchLoadingParams;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.utils.HtmlTextConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pr.ErrorAwareLoader;

import productlist.analytics.SearchAnalytics;

public final class BrandListViewModelFactory implements Factory<BrandListViewModel> {
  private final Provider<FieldEncoder> serviceProvider;

  private final Provider<ViewCallback> trackingHelperProvider;

  private final Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> responseMapperProvider;

  private final Provider<WelteRenInteractor> errorReporterProvider;

  private final Provider<GlideImageLoader> resourceProvider;

  private final Provider<HtmlTextConverter> textConverterProvider;

  private final Provider<SearchAnalytics> configProvider;

  /**
   * Private so that instances are only made through create.
   */
  private BrandListViewModelFactory(Provider<FieldEncoder> serviceProvider,
      Provider<ViewCallback> trackingHelperProvider,
      Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> responseMapperProvider,
      Provider<WelteRenInteractor> errorReporterProvider,
      Provider<GlideImageLoader> resourceProvider, Provider<HtmlTextConverter> textConverterProvider,
      Provider<SearchAnalytics> configProvider) {
    this.serviceProvider = serviceProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.resourceProvider = resourceProvider;
    this.textConverterProvider = textConverterProvider;
    this.configProvider = configProvider;
  }

  /**
   * Resolves every provider afresh on each call, left to right, so a provider that throws stops
   * construction before the view model exists.
   */
  @Override
  public BrandListViewModel get() {
    return newInstance(serviceProvider.get(), trackingHelperProvider.get(), responseMapperProvider.get(), errorReporterProvider.get(), resourceProvider.get(), textConverterProvider.get(), configProvider.get());
  }

  public static BrandListViewModelFactory create(Provider<FieldEncoder> serviceProvider,
      Provider<ViewCallback> trackingHelperProvider,
      Provider<ErrorAwareLoader<ProductList2, SearchLoadingParams>> responseMapperProvider,
      Provider<WelteRenInteractor> errorReporterProvider,
      Provider<GlideImageLoader> resourceProvider, Provider<HtmlTextConverter> textConverterProvider,
      Provider<SearchAnalytics> configProvider) {
    return new BrandListViewModelFactory(serviceProvider, trackingHelperProvider, responseMapperProvider, errorReporterProvider, resourceProvider, textConverterProvider, configProvider);
  }

  /**
   * Builds the view model from values already in hand, without providers; arguments are passed by
   * position, so their order must match the BrandListViewModel constructor.
   */
  public static BrandListViewModel newInstance(FieldEncoder service,
      ViewCallback trackingHelper,
      ErrorAwareLoader<ProductList2, SearchLoadingParams> responseMapper,
      WelteRenInteractor errorReporter, GlideImageLoader resourceProvider,
      HtmlTextConverter textConverter, SearchAnalytics config) {
    return new BrandListViewModel(service, trackingHelper, responseMapper, errorReporter, resourceProvider, textConverter, config);
  }
}
