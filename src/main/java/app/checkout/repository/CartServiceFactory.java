/*
 * Dagger factory that builds a CartManagerConfig from five injected providers. create wraps the
 * providers once, and each get call reads a fresh value from every provider and hands them to
 * newInstance, which calls the CartManagerConfig constructor directly. Nothing is cached here, so
 * every get yields a new CartManagerConfig, while whether its dependencies are shared depends on
 * the providers themselves.
 */
package app.checkout.repository;

import cart.CartManagerConfig;

import com.evtetra.restapi.CartApi;

import app.cart7.OrderRepository;

import checkout.convert.CartIdentifierConverter;

import checkout.oms.OmsInventoryReservationStore;
import checkout.oms.OmsReservationFeature;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CartServiceFactory implements Factory<CartManagerConfig> {
  /**
   * Field names do not follow the provided types: this one supplies the OmsReservationFeature,
   * which is the first constructor argument.
   */
  private final Provider<OmsReservationFeature> sessionProvider;

  private final Provider<OrderRepository> cacheProvider;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<CartIdentifierConverter> priceProvider;

  private final Provider<OmsInventoryReservationStore> configProvider;

  /**
   * Private, so instances come only through create.
   */
  private CartServiceFactory(Provider<OmsReservationFeature> sessionProvider,
      Provider<OrderRepository> cacheProvider, Provider<CartApi> cartApiProvider,
      Provider<CartIdentifierConverter> priceProvider,
      Provider<OmsInventoryReservationStore> configProvider) {
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.cartApiProvider = cartApiProvider;
    this.priceProvider = priceProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CartManagerConfig get() {
    // Arguments are read in the constructor's parameter order: feature, order repository, API,
    // converter, then reservation store.
    return newInstance(
        sessionProvider.get(),
        cacheProvider.get(),
        cartApiProvider.get(),
        priceProvider.get(),
        configProvider.get());
  }

  public static CartServiceFactory create(Provider<OmsReservationFeature> sessionProvider,
      Provider<OrderRepository> cacheProvider, Provider<CartApi> cartApiProvider,
      Provider<CartIdentifierConverter> priceProvider,
      Provider<OmsInventoryReservationStore> configProvider) {
    return new CartServiceFactory(
        sessionProvider, cacheProvider, cartApiProvider, priceProvider, configProvider);
  }

  /**
   * Proxies {@link cart.CartManagerConfig#CartManagerConfig(OmsReservationFeature, OrderRepository, CartApi, CartIdentifierConverter, OmsInventoryReservationStore)}
   */
  public static CartManagerConfig newInstance(OmsReservationFeature session,
      OrderRepository cache, CartApi cartApi, CartIdentifierConverter price,
      OmsInventoryReservationStore config) {
    // Lets generated code build the config without going through any provider.
    return new CartManagerConfig(session, cache, cartApi, price, config);
  }
}
