package app.checkout.modules;

import android.content.res.Resources;

import abtest.MboxClient;
import checkout.modules.CheckoutSubmitButtonItem;
import checkout.modules2.OrderSummaryModule;
import checkout.oms.OmsReservationFeature;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.dorrerio.DorreRioClientProviderCompat;
import inject.Provider;
import core.CartModuleFactory;
import core.IdGenerator;
import tracking.Tracker;
import products.ProductLoader;
import di.BindingProvider;
import di.Factory;

/**
 * Wraps the bindings so CartScreenFactory receives providers instead of resolved values; nothing
 * is resolved until CartScreenFactory.create runs.
 */
public final class CartScreenFactory_Factory implements Factory<CartScreenFactory> {
  private final BindingProvider<IdGenerator> cartProvider;

  private final BindingProvider<SettingsRegistry> settingsProvider;

  private final BindingProvider<DorreRioClientProviderCompat> featureProvider;

  private final BindingProvider<Resources> resourcesProvider;

  private final BindingProvider<CartModuleFactory> presenterProvider;

  private final BindingProvider<CartModuleFactory.ModuleOptions> presenterBuilderProvider;

  private final BindingProvider<CheckoutSubmitButtonItem.Builder> submitProvider;

  private final BindingProvider<MboxClient> analyticsProvider;

  private final BindingProvider<ProductLoader> pricingProvider;

  private final BindingProvider<OrderSummaryModule.OrderSummaryBuilder> giftWrapProvider;

  private final BindingProvider<OmsReservationFeature> recommendationProvider;

  private final BindingProvider<Tracker> paymentProvider;

  private CartScreenFactory_Factory(BindingProvider<IdGenerator> cartProvider,
      BindingProvider<SettingsRegistry> settingsProvider,
      BindingProvider<DorreRioClientProviderCompat> featureProvider,
      BindingProvider<Resources> resourcesProvider, BindingProvider<CartModuleFactory> presenterProvider,
      BindingProvider<CartModuleFactory.ModuleOptions> presenterBuilderProvider,
      BindingProvider<CheckoutSubmitButtonItem.Builder> submitProvider,
      BindingProvider<MboxClient> analyticsProvider, BindingProvider<ProductLoader> pricingProvider,
      BindingProvider<OrderSummaryModule.OrderSummaryBuilder> giftWrapProvider,
      BindingProvider<OmsReservationFeature> recommendationProvider, BindingProvider<Tracker> paymentProvider) {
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

  public static CartScreenFactory_Factory create(BindingProvider<IdGenerator> cartProvider,
      BindingProvider<SettingsRegistry> settingsProvider,
      BindingProvider<DorreRioClientProviderCompat> featureProvider,
      BindingProvider<Resources> resourcesProvider, BindingProvider<CartModuleFactory> presenterProvider,
      BindingProvider<CartModuleFactory.ModuleOptions> presenterBuilderProvider,
      BindingProvider<CheckoutSubmitButtonItem.Builder> submitProvider,
      BindingProvider<MboxClient> analyticsProvider, BindingProvider<ProductLoader> pricingProvider,
      BindingProvider<OrderSummaryModule.OrderSummaryBuilder> giftWrapProvider,
      BindingProvider<OmsReservationFeature> recommendationProvider, BindingProvider<Tracker> paymentProvider) {
    return new CartScreenFactory_Factory(cartProvider, settingsProvider, featureProvider, resourcesProvider, presenterProvider, presenterBuilderProvider, submitProvider, analyticsProvider, pricingProvider, giftWrapProvider, recommendationProvider, paymentProvider);
  }

  /**
   * Argument order here differs from field order: submitProvider comes seventh, and
   * giftWrapProvider before recommendationProvider, matching the CartScreenFactory constructor.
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

  @Override
  public CartScreenFactory get() {
    // Passes the bindings themselves, so CartScreenFactory's null checks apply to the providers,
    // and the values they give are checked again in create.
    return newInstance(cartProvider, settingsProvider, featureProvider, resourcesProvider, presenterProvider, presenterBuilderProvider, submitProvider, analyticsProvider, pricingProvider, giftWrapProvider, recommendationProvider, paymentProvider);
  }
}
