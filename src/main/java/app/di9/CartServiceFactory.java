/*
 * Supplies the ExpressCheckoutService binding: get() resolves a PayPalCheckoutRepository and a
 * CartObservable and hands them to CartModule.cartService, whose result is returned after a null
 * check.
 */
package app.di9;

import app.paypal.PayPalCheckoutRepository;
import com.evtetra.interfaces.apiobservable.CartObservable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import express.ExpressCheckoutService;

public final class CartServiceFactory implements Factory<ExpressCheckoutService> {
  /**
   * Not held directly by the result; cartService first wraps it in a CheckoutServiceWrapper.
   */
  private final Provider<PayPalCheckoutRepository> payPalCheckoutRepositoryProvider;

  private final Provider<CartObservable> cartObservableProvider;

  private CartServiceFactory(
      Provider<PayPalCheckoutRepository> payPalCheckoutRepositoryProvider,
      Provider<CartObservable> cartObservableProvider) {
    this.payPalCheckoutRepositoryProvider = payPalCheckoutRepositoryProvider;
    this.cartObservableProvider = cartObservableProvider;
  }

  public static CartServiceFactory create(
      Provider<PayPalCheckoutRepository> payPalCheckoutRepositoryProvider,
      Provider<CartObservable> cartObservableProvider) {
    return new CartServiceFactory(payPalCheckoutRepositoryProvider, cartObservableProvider);
  }

  /**
   * Proxies {@link CartModule#cartService(PayPalCheckoutRepository, CartObservable)}.
   */
  public static ExpressCheckoutService provideCartService(PayPalCheckoutRepository payPalCheckoutRepository,
      CartObservable cartObservable) {
    // The returned object is a PayPalExpressCartRefresher holding that wrapper and the
    // CartObservable; it is built with new, so the null check does not fire here.
    return Preconditions.checkNotNullFromProvides(CartModule.cartService(payPalCheckoutRepository, cartObservable));
  }

  @Override
  public ExpressCheckoutService get() {
    // Unscoped, so every call builds a new wrapper pair.
    return provideCartService(payPalCheckoutRepositoryProvider.get(), cartObservableProvider.get());
  }
}
