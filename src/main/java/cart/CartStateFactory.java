/*
 * Dagger-style factory that builds a new CartDowntimeResolver from a CartObservable and a
 * CartErrorHandler. Callers get the factory through create with two providers. Each get pulls a
 * value from both providers and passes them to newInstance, which calls the resolver constructor
 * directly.
 */
package cart;

import com.evtetra.interfaces.apiobservable.CartObservable;

import api.decorators.CartErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartStateFactory implements Factory<CartDowntimeResolver> {
  private final Provider<CartObservable> cartObservableProvider;

  private final Provider<CartErrorHandler> serviceProvider;

  private CartStateFactory(Provider<CartObservable> cartObservableProvider,
      Provider<CartErrorHandler> serviceProvider) {
    this.cartObservableProvider = cartObservableProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CartDowntimeResolver get() {
    // Both providers are queried on every call, and no resolver instance is cached here.
    return newInstance(cartObservableProvider.get(), serviceProvider.get());
  }

  public static CartStateFactory create(Provider<CartObservable> cartObservableProvider,
      Provider<CartErrorHandler> serviceProvider) {
    return new CartStateFactory(cartObservableProvider, serviceProvider);
  }

  public static CartDowntimeResolver newInstance(CartObservable cartObservable,
      CartErrorHandler service) {
    return new CartDowntimeResolver(cartObservable, service);
  }
}
