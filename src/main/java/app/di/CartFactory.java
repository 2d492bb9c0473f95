/*
 * Supplies a CartManager that AppModule2.provideCartManager builds from a CartManagerConfig and a
 * CartObservable. Each get() resolves both providers and forwards them in that order. create()
 * only stores the providers, so nothing is resolved until get() runs.
 */
package app.di;

import app.cart.CartManager;
import cart.CartManagerConfig;

import com.evtetra.interfaces.apiobservable.CartObservable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link CartManager} via static method
 * {@link AppModule#provideCartManager(CartManagerConfig, CartObservable)}.
 */
public final class CartFactory implements Factory<CartManager> {
  /**
   * Yields the CartManagerConfig, which is passed first; the name follows the api parameter of
   * provideCart.
   */
  private final Provider<CartManagerConfig> apiProvider;

  private final Provider<CartObservable> observableProvider;

  private CartFactory(
      Provider<CartManagerConfig> apiProvider, Provider<CartObservable> observableProvider) {
    this.apiProvider = apiProvider;
    this.observableProvider = observableProvider;
  }

  @Override
  public CartManager get() {
    return provideCart(apiProvider.get(), observableProvider.get());
  }

  public static CartFactory create(
      Provider<CartManagerConfig> apiProvider, Provider<CartObservable> observableProvider) {
    return new CartFactory(apiProvider, observableProvider);
  }

  public static CartManager provideCart(CartManagerConfig api, CartObservable observable) {
    // A null CartManager from AppModule2 is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule2.provideCartManager(api, observable));
  }
}
