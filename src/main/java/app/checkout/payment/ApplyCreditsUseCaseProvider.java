/*
 * Dagger factory that builds ApplyCreditsUseCase from three providers, for the cart repository,
 * the cart service and the payment tracker.
 */
package app.checkout.payment;

import analytics.checkout.PaymentMethodTracker2;

import app.checkout.repository.CartService;

import app.cart7.OrderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ApplyCreditsUseCaseProvider implements Factory<ApplyCreditsUseCase> {
  private final Provider<OrderRepository> cartStoreProvider;

  private final Provider<CartService> creditsServiceProvider;

  private final Provider<PaymentMethodTracker2> analyticsProvider;

  private ApplyCreditsUseCaseProvider(Provider<OrderRepository> cartStoreProvider,
      Provider<CartService> creditsServiceProvider,
      Provider<PaymentMethodTracker2> analyticsProvider) {
    this.cartStoreProvider = cartStoreProvider;
    this.creditsServiceProvider = creditsServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApplyCreditsUseCase get() {
    return newInstance(cartStoreProvider.get(), creditsServiceProvider.get(), analyticsProvider.get());
  }

  /**
   * Only wraps the given providers; no dependency is resolved until get is called.
   */
  public static ApplyCreditsUseCaseProvider create(Provider<OrderRepository> cartStoreProvider,
      Provider<CartService> creditsServiceProvider,
      Provider<PaymentMethodTracker2> analyticsProvider) {
    return new ApplyCreditsUseCaseProvider(cartStoreProvider, creditsServiceProvider, analyticsProvider);
  }

  /**
   * Static path that builds the use case directly from resolved dependencies, bypassing the
   * providers.
   */
  public static ApplyCreditsUseCase newInstance(OrderRepository cartStore,
      CartService creditsService, PaymentMethodTracker2 analytics) {
    return new ApplyCreditsUseCase(cartStore, creditsService, analytics);
  }
}
