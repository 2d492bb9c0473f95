/*
 * Dagger Factory that makes CartScreenFactory instances from twelve providers. The static create
 * method wraps the providers once. get then builds a new CartScreenFactory on every call and hands
 * it the providers themselves rather than their values, so no dependency is obtained until that
 * CartScreenFactory's own create runs. newInstance is the plain constructor call and can be used
 * without a Factory wrapper. Argument order is the same in create, the private constructor,
 * newInstance and the CartScreenFactory constructor. Every parameter has its own element type, so
 * swapping two of them fails to compile.
 */
package app.checkout.modules;

import android.content.res.Resources;

import abtest.MboxClient;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules2.OrderSummaryModule;
import checkout.oms.OmsReservationFeature;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import javax.inject.Provider;
import core.CartModuleFactory;
import core.IdGenerator;
import tracking.Tracker;
import products.ProductLoader;
import dagger.internal.Factory;

public final class CartScreenFactory_Factory implements Factory<CartScreenFactory> {
  /**
   * Providers are stored as given and never null-checked here; the null check happens in the
   * CartScreenFactory constructor that get ends up calling.
   */
  private final dagger.internal.Provider<IdGenerator> cartProvider;

  private final dagger.internal.Provider<SettingsRegistry> settingsProvider;

  private final dagger.internal.Provider<DorreRioClientProviderCompat> featureProvider;

  private final dagger.internal.Provider<Resources> resourcesProvider;

  private final dagger.internal.Provider<CartModuleFactory> presenterProvider;

  private final dagger.internal.Provider<CartModuleFactory.ModuleOptions> presenterBuilderProvider;

  private final dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> submitProvider;

  private final dagger.internal.Provider<MboxClient> analyticsProvider;

  private final dagger.internal.Provider<ProductLoader> pricingProvider;

  private final dagger.internal.Provider<OrderSummaryModule.OrderSummaryBuilder> giftWrapProvider;

  private final dagger.internal.Provider<OmsReservationFeature> recommendationProvider;

  private final dagger.internal.Provider<Tracker> paymentProvider;

  /**
   * Private, so instances come only through the static create method.
   */
  private CartScreenFactory_Factory(dagger.internal.Provider<IdGenerator> cartProvider,
      dagger.internal.Provider<SettingsRegistry> settingsProvider,
      dagger.internal.Provider<DorreRioClientProviderCompat> featureProvider,
      dagger.internal.Provider<Resources> resourcesProvider, dagger.internal.Provider<CartModuleFactory> presenterProvider,
      dagger.internal.Provider<CartModuleFactory.ModuleOptions> presenterBuilderProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> submitProvider,
      dagger.internal.Provider<MboxClient> analyticsProvider, dagger.internal.Provider<ProductLoader> pricingProvider,
      dagger.internal.Provider<OrderSummaryModule.OrderSummaryBuilder> giftWrapProvider,
      dagger.internal.Provider<OmsReservationFeature> recommendationProvider, dagger.internal.Provider<Tracker> paymentProvider) {
    this.cartProvider = cartProvider;
    this.settingsProvider = settingsProvider;
    this.featureProvider = featureProvider;
    this.resourcesProvider = resourcesProvider;
    this.presenterProvider = presenterProvider;
    this.presenterBuilderProvider = presenterBuilderProvider;
    this.submitProvider = submitProvider;
    this.analyticsProvider = analyticsProvider;
    this.pricingProvider = pricingProvider;
    this.giftWrapProvider = giftWrapProvider;
    this.recommendationProvider = recommendationProvider;
    this.paymentProvider = paymentProvider;
  }

  /**
   * Wraps the providers without resolving or checking them; the returned factory can serve any
   * number of get calls.
   */
  public static CartScreenFactory_Factory create(dagger.internal.Provider<IdGenerator> cartProvider,
      dagger.internal.Provider<SettingsRegistry> settingsProvider,
      dagger.internal.Provider<DorreRioClientProviderCompat> featureProvider,
      dagger.internal.Provider<Resources> resourcesProvider, dagger.internal.Provider<CartModuleFactory> presenterProvider,
      dagger.internal.Provider<CartModuleFactory.ModuleOptions> presenterBuilderProvider,
      dagger.internal.Provider<CheckoutSubmitButtonItem.Builder> submitProvider,
      dagger.internal.Provider<MboxClient> analyticsProvider, dagger.internal.Provider<ProductLoader> pricingProvider,
      dagger.internal.Provider<OrderSummaryModule.OrderSummaryBuilder> giftWrapProvider,
      dagger.internal.Provider<OmsReservationFeature> recommendationProvider, dagger.internal.Provider<Tracker> paymentProvider) {
    return new CartScreenFactory_Factory(cartProvider, settingsProvider, featureProvider, resourcesProvider, presenterProvider, presenterBuilderProvider, submitProvider, analyticsProvider, pricingProvider, giftWrapProvider, recommendationProvider, paymentProvider);
  }

  /**
   * Passes the providers straight to the CartScreenFactory constructor, which throws
   * NullPointerException with an index from 1 to 12 if any of them is null.
   */
  public static CartScreenFactory newInstance(Provider<IdGenerator> cartProvider,
      Provider<SettingsRegistry> settingsProvider,
      Provider<DorreRioClientProviderCompat> featureProvider,
      Provider<Resources> resourcesProvider, Provider<CartModuleFactory> presenterProvider,
      Provider<CartModuleFactory.ModuleOptions> presenterBuilderProvider,
      Provider<CheckoutSubmitButtonItem.Builder> submitProvider,
      Provider<MboxClient> analyticsProvider, Provider<ProductLoader> pricingProvider,
      Provider<OrderSummaryModule.OrderSummaryBuilder> giftWrapProvider,
      Provider<OmsReservationFeature> recommendationProvider, Provider<Tracker> paymentProvider) {
    return new CartScreenFactory(cartProvider, settingsProvider, featureProvider, resourcesProvider, presenterProvider, presenterBuilderProvider, submitProvider, analyticsProvider, pricingProvider, giftWrapProvider, recommendationProvider, paymentProvider);
  }

  /**
   * Returns a new CartScreenFactory on each call and caches nothing, but every instance shares the
   * same twelve provider objects.
   */
  @Override
  public CartScreenFactory get() {
    return newInstance(cartProvider, settingsProvider, featureProvider, resourcesProvider, presenterProvider, presenterBuilderProvider, submitProvider, analyticsProvider, pricingProvider, giftWrapProvider, recommendationProvider, paymentProvider);
  }
}
