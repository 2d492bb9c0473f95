/*
 * Builds ProductDetailAnalytics from six dependencies. create() stores six providers and resolves
 * none of them. get() resolves four of them and passes the CheckoutRequestBuilder and
 * AdobeAnalyticsBuilder providers through as they are, so this factory never resolves those two.
 * newInstance is the direct path that get() also goes through, and each call constructs a new
 * instance.
 */
package app.productdetail2;

import app.factory.sales.ChannelPreferences;

import app.alerts.CheckoutRequestBuilder;

import app.analytics.checkout.AdobeProductAttributeConverter;

import app.analytics.events.AdobeAnalyticsBuilder;

import app.checkout3.AdobeAnalyticsUtils;

import com.evtetra.analytics.CheckoutEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsEventFactory implements Factory<ProductDetailAnalytics> {
  private final Provider<ChannelPreferences> channelPreferencesProvider;

  private final Provider<CheckoutRequestBuilder> checkoutRequestBuilderProvider;

  /**
   * Supplies the CheckoutEventHandler, which get() resolves on every call.
   */
  private final Provider<CheckoutEventHandler> analyticsProvider;

  private final Provider<AdobeAnalyticsUtils> adobeAnalyticsUtilsProvider;

  /**
   * Kept as a provider, and this file never calls its get(); the object itself goes to
   * newInstance.
   */
  private final Provider<AdobeAnalyticsBuilder> adobeAnalyticsBuilderProvider;

  private final Provider<AdobeProductAttributeConverter> attributeConverterProvider;

  private AnalyticsEventFactory(Provider<ChannelPreferences> channelPreferencesProvider,
      Provider<CheckoutRequestBuilder> checkoutRequestBuilderProvider,
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<AdobeAnalyticsUtils> adobeAnalyticsUtilsProvider, Provider<AdobeAnalyticsBuilder> adobeAnalyticsBuilderProvider,
      Provider<AdobeProductAttributeConverter> attributeConverterProvider) {
    this.channelPreferencesProvider = channelPreferencesProvider;
    this.checkoutRequestBuilderProvider = checkoutRequestBuilderProvider;
    this.analyticsProvider = analyticsProvider;
    this.adobeAnalyticsUtilsProvider = adobeAnalyticsUtilsProvider;
    this.adobeAnalyticsBuilderProvider = adobeAnalyticsBuilderProvider;
    this.attributeConverterProvider = attributeConverterProvider;
  }

  /**
   * Each call resolves four providers once, in argument order, and returns a new instance. No null
   * checks are made, so a null from a provider reaches the constructor as it is.
   */
  @Override
  public ProductDetailAnalytics get() {
    // The request builder and analytics builder are handed over as providers.
    return newInstance(channelPreferencesProvider.get(), checkoutRequestBuilderProvider, analyticsProvider.get(), adobeAnalyticsUtilsProvider.get(), adobeAnalyticsBuilderProvider, attributeConverterProvider.get());
  }

  /**
   * Only stores the six providers; anything that fails inside a provider surfaces later, when
   * get() runs.
   */
  public static AnalyticsEventFactory create(Provider<ChannelPreferences> channelPreferencesProvider,
      Provider<CheckoutRequestBuilder> checkoutRequestBuilderProvider,
      Provider<CheckoutEventHandler> analyticsProvider,
      Provider<AdobeAnalyticsUtils> adobeAnalyticsUtilsProvider, Provider<AdobeAnalyticsBuilder> adobeAnalyticsBuilderProvider,
      Provider<AdobeProductAttributeConverter> attributeConverterProvider) {
    return new AnalyticsEventFactory(channelPreferencesProvider, checkoutRequestBuilderProvider, analyticsProvider, adobeAnalyticsUtilsProvider, adobeAnalyticsBuilderProvider, attributeConverterProvider);
  }

  /**
   * The two builder parameters are typed javax.inject.Provider, so the dagger.internal.Provider
   * fields go straight in. A caller outside Dagger can pass any javax.inject.Provider there.
   */
  public static ProductDetailAnalytics newInstance(ChannelPreferences channelPreferences,
      javax.inject.Provider<CheckoutRequestBuilder> checkoutRequestBuilderProvider,
      CheckoutEventHandler checkoutEventHandler, AdobeAnalyticsUtils adobeAnalyticsUtils,
      javax.inject.Provider<AdobeAnalyticsBuilder> adobeAnalyticsBuilderProvider,
      AdobeProductAttributeConverter adobeProductAttributeConverter) {
    return new ProductDetailAnalytics(channelPreferences, checkoutRequestBuilderProvider, checkoutEventHandler, adobeAnalyticsUtils, adobeAnalyticsBuilderProvider, adobeProductAttributeConverter);
  }
}
