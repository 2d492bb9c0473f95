package app.di9;

import app.checkout9.ShippingAddressRepositoryImpl;
import app.checkout.api.CartRefresher;
import app.checkout.api.CartRetryPolicy;
import app.checkout.services.OrderSummary;
import api.decorators.CartErrorHandler;

/**
 * Binds OrderSummary to the checkout service built from four dependencies.
 */
public final class CompositeServiceFactory implements yq0.e_2<OrderSummary> {
  private final yq0.j_2<ShippingAddressRepositoryImpl> serviceProvider;

  private final yq0.j_2<CartRefresher> repositoryProvider;

  private final yq0.j_2<CartRetryPolicy> storeProvider;

  private final yq0.j_2<CartErrorHandler> gatewayProvider;

  private CompositeServiceFactory(
      yq0.j_2<ShippingAddressRepositoryImpl> serviceProvider,
      yq0.j_2<CartRefresher> repositoryProvider,
      yq0.j_2<CartRetryPolicy> storeProvider,
      yq0.j_2<CartErrorHandler> gatewayProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.storeProvider = storeProvider;
    this.gatewayProvider = gatewayProvider;
  }

  @Override
  public OrderSummary get() {
    // All four providers are read in this order on every call, so each get() builds a fresh
    // service from whatever the providers hand out.
    return provide(serviceProvider.get(), repositoryProvider.get(), storeProvider.get(), gatewayProvider.get());
  }

  public static CompositeServiceFactory create(
      yq0.j_2<ShippingAddressRepositoryImpl> serviceProvider,
      yq0.j_2<CartRefresher> repositoryProvider,
      yq0.j_2<CartRetryPolicy> storeProvider,
      yq0.j_2<CartErrorHandler> gatewayProvider) {
    return new CompositeServiceFactory(serviceProvider, repositoryProvider, storeProvider, gatewayProvider);
  }

  /**
   * The parameter names do not match the types: service is the shipping address repository,
   * repository the refresher, store the retry policy, gateway the error handler.
   */
  public static OrderSummary provide(ShippingAddressRepositoryImpl service,
      CartRefresher repository, CartRetryPolicy store, CartErrorHandler gateway) {
    return yq0.i_2.d(
        CartModule.checkoutService(service, repository, store, gateway));
  }
}
