/*
 * Supplies an OrderService by resolving a CreditTermsRepository2 and a CartObservable and passing
 * them to CartModule.cartItemsService, which wraps them in a new CartItemsOrderService.
 */
package app.di9;

import app.checkout9.CreditTermsRepository2;
import com.evtetra.interfaces.apiobservable.CartObservable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import services.OrderService;

public final class CartItemsServiceFactory implements Factory<OrderService> {
  /**
   * Resolved first in get(), before the CartObservable provider.
   */
  private final Provider<CreditTermsRepository2> creditTermsRepositoryProvider;

  private final Provider<CartObservable> cartObservableProvider;

  private CartItemsServiceFactory(
      Provider<CreditTermsRepository2> creditTermsRepositoryProvider,
      Provider<CartObservable> cartObservableProvider) {
    this.creditTermsRepositoryProvider = creditTermsRepositoryProvider;
    this.cartObservableProvider = cartObservableProvider;
  }

  public static CartItemsServiceFactory create(
      Provider<CreditTermsRepository2> creditTermsRepositoryProvider,
      Provider<CartObservable> cartObservableProvider) {
    return new CartItemsServiceFactory(creditTermsRepositoryProvider, cartObservableProvider);
  }

  /**
   * Proxies {@link CartModule#cartItemsService(CreditTermsRepository2, CartObservable)}.
   */
  public static OrderService provideCartItemsService(CreditTermsRepository2 creditTermsRepository,
      CartObservable cartObservable) {
    // cartItemsService hands its arguments to CartItemsOrderService in the reverse order,
    // observable first, so a change to either signature has to keep the two in step.
    return Preconditions.checkNotNullFromProvides(CartModule.cartItemsService(creditTermsRepository, cartObservable));
  }

  @Override
  public OrderService get() {
    // Unscoped: every call resolves both dependencies and yields a distinct CartItemsOrderService.
    return provideCartItemsService(creditTermsRepositoryProvider.get(), cartObservableProvider.get());
  }
}
