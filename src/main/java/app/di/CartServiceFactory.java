/*
 * Supplies the checkout OrderSummaryFactory to Dagger. It stores seven providers, and get()
 * resolves all but the CheckoutSummaryBuilder2 provider, which it passes through as is. The static
 * provideCartService then forwards all seven to CartModule.createCartService, which constructs a
 * new OrderSummaryFactoryImpl. So each get() yields a distinct instance unless the component
 * scopes this binding.
 */
package app.di;

import app.checkout.di.ModuleRestorer;
import app.checkout.modules.CheckoutSummary;
import app.checkout.modules.CheckoutSummaryBuilder2;
import app.checkout5.FeatureFlags;
import app.payment.PaymentOfferMapper;
import renriro.ObvaLorFilter;
import renriro.ObvaLorFlags;
import app.injection.OrderSummaryFactory;
import analytics.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CartServiceFactory implements Factory<OrderSummaryFactory> {
  /**
   * This provider is passed on unresolved. A dagger.internal.Provider is accepted where a
   * javax.inject.Provider is expected, so no get() happens on it in this class.
   */
  private final Provider<CheckoutSummaryBuilder2> sourceProvider;

  /**
   * The field names do not match provideCartService's parameter names; this one fills tokenStore.
   * Only position links a field to its parameter.
   */
  private final Provider<ModuleRestorer<CheckoutSummary>> listProvider;

  private final Provider<ObvaLorFlags> configProvider;

  private final Provider<PaymentOfferMapper> storeProvider;

  private final Provider<ObvaLorFilter> cacheProvider;

  /**
   * Fills the FeatureFlags parameter, which provideCartService names tracker.
   */
  private final Provider<FeatureFlags> trackerProvider;

  private final Provider<AnalyticsTracker> sessionProvider;

  private CartServiceFactory(Provider<CheckoutSummaryBuilder2> sourceProvider,
      Provider<ModuleRestorer<CheckoutSummary>> listProvider,
      Provider<ObvaLorFlags> configProvider, Provider<PaymentOfferMapper> storeProvider,
      Provider<ObvaLorFilter> cacheProvider, Provider<FeatureFlags> trackerProvider,
      Provider<AnalyticsTracker> sessionProvider) {
    this.sourceProvider = sourceProvider;
    this.listProvider = listProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
    this.trackerProvider = trackerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static CartServiceFactory create(Provider<CheckoutSummaryBuilder2> sourceProvider,
      Provider<ModuleRestorer<CheckoutSummary>> listProvider,
      Provider<ObvaLorFlags> configProvider, Provider<PaymentOfferMapper> storeProvider,
      Provider<ObvaLorFilter> cacheProvider, Provider<FeatureFlags> trackerProvider,
      Provider<AnalyticsTracker> sessionProvider) {
    // The constructor's parameter order is kept. All seven provider types differ, so the compiler
    // rejects any swapped wiring.
    return new CartServiceFactory(sourceProvider, listProvider, configProvider, storeProvider, cacheProvider, trackerProvider, sessionProvider);
  }

  public static OrderSummaryFactory provideCartService(
      javax.inject.Provider<CheckoutSummaryBuilder2> sessionProvider,
      ModuleRestorer<CheckoutSummary> tokenStore, ObvaLorFlags rules,
      PaymentOfferMapper store, ObvaLorFilter cache, FeatureFlags tracker,
      AnalyticsTracker selector) {
    // A null from CartModule.createCartService becomes a NullPointerException, so no injected
    // OrderSummaryFactory is null.
    return Preconditions.checkNotNullFromProvides(CartModule.createCartService(sessionProvider, tokenStore, rules, store, cache, tracker, selector));
  }

  @Override
  public OrderSummaryFactory get() {
    // sourceProvider is passed itself, without get(), to fill the javax.inject.Provider parameter. The other six
    // are resolved on each call, and the last one comes from the field named sessionProvider.
    return provideCartService(sourceProvider, listProvider.get(), configProvider.get(), storeProvider.get(), cacheProvider.get(), trackerProvider.get(), sessionProvider.get());
  }
}
