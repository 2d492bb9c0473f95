/*
 * Supplies the CartService binding by resolving a PaymentMethodRepository and a CartRefresher and
 * passing them, in that order, to CartModule.cartLineService, which returns a new
 * PaymentMethodRxAdapter.
 */
package app.di9;

import app.checkout9.PaymentMethodRepository;
import app.checkout.api.CartRefresher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.checkout.repository.CartService;

public final class CartLineServiceFactory implements Factory<CartService> {
  private final Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

  /**
   * The same type that CartModule.checkoutService places at the core of its adapter chain.
   */
  private final Provider<CartRefresher> cartRefresherProvider;

  private CartLineServiceFactory(Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CartRefresher> cartRefresherProvider) {
    this.paymentMethodRepositoryProvider = paymentMethodRepositoryProvider;
    this.cartRefresherProvider = cartRefresherProvider;
  }

  public static CartLineServiceFactory create(
      Provider<PaymentMethodRepository> paymentMethodRepositoryProvider,
      Provider<CartRefresher> cartRefresherProvider) {
    return new CartLineServiceFactory(paymentMethodRepositoryProvider, cartRefresherProvider);
  }

  /**
   * Proxies {@link CartModule#cartLineService(PaymentMethodRepository, CartRefresher)}.
   */
  public static CartService provideCartLineService(PaymentMethodRepository paymentMethodRepository,
      CartRefresher cartRefresher) {
    // The result is built with new, so the null check in checkNotNullFromProvides passes for the
    // code as it stands.
    return Preconditions.checkNotNullFromProvides(CartModule.cartLineService(paymentMethodRepository, cartRefresher));
  }

  @Override
  public CartService get() {
    // Each call yields a fresh adapter around freshly resolved dependencies.
    return provideCartLineService(paymentMethodRepositoryProvider.get(), cartRefresherProvider.get());
  }
}
