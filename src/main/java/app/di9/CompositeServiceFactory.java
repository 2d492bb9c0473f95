/*
 * Wires CartModule.checkoutService into Dagger. get() pulls one instance from each of four
 * providers and passes them, in a fixed order, to provide. provide calls the module method and
 * rejects a null result.
 */
package app.di9;

import app.checkout9.ShippingAddressRepositoryImpl;
import app.checkout.api.CartRefresher;
import app.checkout.api.CartRetryPolicy;
import app.checkout7.CheckoutService;
import api.decorators.CartErrorHandler;

/**
 * Binds the checkout service (app.checkout7.CheckoutService) built from four dependencies.
 */
public final class CompositeServiceFactory implements dagger.internal.Factory<CheckoutService> {
  /**
   * The four providers are stored once at construction and read on every get(). Their order
   * matches the parameter order of CartModule.checkoutService.
   */
  private final dagger.internal.Provider<ShippingAddressRepositoryImpl> serviceProvider;

  private final dagger.internal.Provider<CartRefresher> repositoryProvider;

  private final dagger.internal.Provider<CartRetryPolicy> storeProvider;

  private final dagger.internal.Provider<CartErrorHandler> gatewayProvider;

  private CompositeServiceFactory(
      dagger.internal.Provider<ShippingAddressRepositoryImpl> serviceProvider,
      dagger.internal.Provider<CartRefresher> repositoryProvider,
      dagger.internal.Provider<CartRetryPolicy> storeProvider,
      dagger.internal.Provider<CartErrorHandler> gatewayProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public CheckoutService get() {
    // Java evaluates arguments left to right, so if an earlier provider throws, the later
    // providers are never called.
    return provide(serviceProvider.get(), repositoryProvider.get(), storeProvider.get(), gatewayProvider.get());
  }

  public static CompositeServiceFactory create(
      dagger.internal.Provider<ShippingAddressRepositoryImpl> serviceProvider,
      dagger.internal.Provider<CartRefresher> repositoryProvider,
      dagger.internal.Provider<CartRetryPolicy> storeProvider,
      dagger.internal.Provider<CartErrorHandler> gatewayProvider) {
    return new CompositeServiceFactory(serviceProvider, repositoryProvider, storeProvider, gatewayProvider);
  }

  /**
   * Can also be called directly with ready-made dependencies. A null from checkoutService ends in
   * a NullPointerException rather than a null service.
   */
  public static CheckoutService provide(ShippingAddressRepositoryImpl service,
      CartRefresher repository, CartRetryPolicy store, CartErrorHandler gateway) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        CartModule.checkoutService(service, repository, store, gateway));
  }
}
