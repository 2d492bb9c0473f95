/*
 * Holds the static binding that builds the checkout OrderSummaryFactory. It receives seven
 * collaborators and passes them straight to a new OrderSummaryFactoryImpl, so each call yields a
 * fresh object.
 */
package app.di;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CheckoutSummary;
import app.checkout.modules.CheckoutSummaryBuilder2;
import app.checkout5.FeatureFlags;
import app.injection.OrderSummaryFactory;
import app.injection.OrderSummaryFactoryImpl;
import app.payment.PaymentOfferMapper;
import renriro.ObvaLorFilter;
import renriro.ObvaLorFlags;
import analytics.AnalyticsTracker;

public abstract class CartModule {
  /**
   * The first parameter stays a javax.inject.Provider, so no CheckoutSummaryBuilder2 is resolved
   * here; the Provider itself is passed on.
   */
  static OrderSummaryFactory createCartService(
      javax.inject.Provider<CheckoutSummaryBuilder2> sessionProvider,
      ModuleRestorer<CheckoutSummary> tokenStore,
      ObvaLorFlags rules,

      PaymentOfferMapper store,
      ObvaLorFilter cache,

      FeatureFlags tracker,
      AnalyticsTracker selector) {
    // The arguments keep the parameter order, which the OrderSummaryFactoryImpl constructor must
    // accept as given.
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
