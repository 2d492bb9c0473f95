package app.di;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CheckoutSummary;
import app.checkout.modules.CheckoutSummaryBuilder2;
import shippingrules.ShippingRules;
import app.injection.OrderSummaryFactory;
import app.injection.OrderSummaryFactoryImpl;
import app.payment.PaymentOfferMapper;
import renriro.ObvaLorFilter;
import renriro.ObvaLorRules;
import offers.OfferSelector;

/**
 * Builds OrderSummaryFactoryImpl. The first argument is a provider, not a resolved builder.
 */
public abstract class CartModule {
  static OrderSummaryFactory createCartService(
      javax.inject.Provider<CheckoutSummaryBuilder2> sessionProvider,
      ModuleRestorer<CheckoutSummary> tokenStore,
      ObvaLorRules rules,

      PaymentOfferMapper store,
      ObvaLorFilter cache,

      ShippingRules tracker,
      OfferSelector selector) {
    // Arguments are positional, so their order must match the OrderSummaryFactoryImpl constructor
    // exactly.
    return new OrderSummaryFactoryImpl(
        sessionProvider,
        tokenStore,
         rules,
         store,
        cache,
        tracker,
        selector
    );
  }
}
