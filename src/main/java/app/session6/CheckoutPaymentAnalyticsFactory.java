/*
 * Dagger factory that builds a new CheckoutPaymentAnalytics on each get() from the
 * CheckoutPathManager the provider returns. The static create wraps a provider, and
 * createCheckoutPaymentAnalytics builds an instance directly without one.
 */
package app.session6;

import app.checkout8.CheckoutPathManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckoutPaymentAnalyticsFactory implements Factory<CheckoutPaymentAnalytics> {
  private final Provider<CheckoutPathManager> provider;

  private CheckoutPaymentAnalyticsFactory(Provider<CheckoutPathManager> provider) {
    this.provider = provider;
  }

  @Override
  public CheckoutPaymentAnalytics get() {
    return createCheckoutPaymentAnalytics(provider.get());
  }

  public static CheckoutPaymentAnalyticsFactory create(Provider<CheckoutPathManager> provider) {
    return new CheckoutPaymentAnalyticsFactory(provider);
  }

  public static CheckoutPaymentAnalytics createCheckoutPaymentAnalytics(CheckoutPathManager checkoutPathManager) {
    return new CheckoutPaymentAnalytics(checkoutPathManager);
  }
}
