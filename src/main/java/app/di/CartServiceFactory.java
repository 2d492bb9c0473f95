package app.di;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CheckoutSummary;
import app.checkout.modules.CheckoutSummaryBuilder2;
import shippingrules.ShippingRules;
import app.payment.PaymentOfferMapper;
import renriro.ObvaLorFilter;
import renriro.ObvaLorRules;
import app.injection.OrderSummaryFactory;
import offers.OfferSelector;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies OrderSummaryFactory from seven dependencies through CartModule.
 */
public final class CartServiceFactory implements e_2<OrderSummaryFactory> {
  private final j_2<CheckoutSummaryBuilder2> sourceProvider;

  private final j_2<ModuleRestorer<CheckoutSummary>> listProvider;

  private final j_2<ObvaLorRules> configProvider;

  private final j_2<PaymentOfferMapper> storeProvider;

  private final j_2<ObvaLorFilter> cacheProvider;

  private final j_2<ShippingRules> trackerProvider;

  /**
   * Holds the OfferSelector provider, despite the name.
   */
  private final j_2<OfferSelector> sessionProvider;

  private CartServiceFactory(j_2<CheckoutSummaryBuilder2> sourceProvider,
      j_2<ModuleRestorer<CheckoutSummary>> listProvider,
      j_2<ObvaLorRules> configProvider, j_2<PaymentOfferMapper> storeProvider,
      j_2<ObvaLorFilter> cacheProvider, j_2<ShippingRules> trackerProvider,
      j_2<OfferSelector> sessionProvider) {
    this.sourceProvider = sourceProvider;
    this.listProvider = listProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CartServiceFactory create(j_2<CheckoutSummaryBuilder2> sourceProvider,
      j_2<ModuleRestorer<CheckoutSummary>> listProvider,
      j_2<ObvaLorRules> configProvider, j_2<PaymentOfferMapper> storeProvider,
      j_2<ObvaLorFilter> cacheProvider, j_2<ShippingRules> trackerProvider,
      j_2<OfferSelector> sessionProvider) {
    return new CartServiceFactory(sourceProvider, listProvider, configProvider, storeProvider, cacheProvider, trackerProvider, sessionProvider);
  }

  /**
   * The first parameter takes a provider, not a resolved builder. The remaining parameters follow
   * CartModule's order.
   */
  public static OrderSummaryFactory provideCartService(
      javax.inject.Provider<CheckoutSummaryBuilder2> sessionProvider,
      ModuleRestorer<CheckoutSummary> tokenStore, ObvaLorRules rules,
      PaymentOfferMapper store, ObvaLorFilter cache, ShippingRules tracker,
      OfferSelector selector) {
    return i_2.d(CartModule.createCartService(sessionProvider, tokenStore, rules, store, cache, tracker, selector));
  }

  @Override
  public OrderSummaryFactory get() {
    // sourceProvider is passed itself, without get(), to fill the javax.inject.Provider parameter. The other six
    // are resolved on each call, and the last one comes from the field named sessionProvider.
    return provideCartService(sourceProvider, listProvider.get(), configProvider.get(), storeProvider.get(), cacheProvider.get(), trackerProvider.get(), sessionProvider.get());
  }
}
