package cart;

import com.evtetra.interfaces.apiobservable.CartObservable;

import api.decorators.CartErrorHandler;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new CartDowntimeResolver on each get, reading both providers again every time.
 */
public final class CartStateFactory implements e_2<CartDowntimeResolver> {
  private final j_2<CartObservable> cartObservableProvider;

  private final j_2<CartErrorHandler> serviceProvider;

  private CartStateFactory(j_2<CartObservable> cartObservableProvider,
      j_2<CartErrorHandler> serviceProvider) {
    this.cartObservableProvider = cartObservableProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CartDowntimeResolver get() {
    // Providers are read in constructor argument order, observable first.
    return newInstance(cartObservableProvider.get(), serviceProvider.get());
  }

  public static CartStateFactory create(j_2<CartObservable> cartObservableProvider,
      j_2<CartErrorHandler> serviceProvider) {
    return new CartStateFactory(cartObservableProvider, serviceProvider);
  }

  /**
   * Static entry that bypasses the providers, for callers that already hold both dependencies.
   */
  public static CartDowntimeResolver newInstance(CartObservable cartObservable,
      CartErrorHandler service) {
    return new CartDowntimeResolver(cartObservable, service);
  }
}
