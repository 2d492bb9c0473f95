package app.runtime;

import api.decorators.CartErrorHandler;

import app.cart7.OrderRepository;

import navigation.Navigator2;

import dagger.internal.Factory;

import dagger.internal.Provider;

/**
 * Dagger-style factory for ProductOptions. It holds three Providers, and on each get it reads them
 * all and builds a new instance through newInstance. createProvider is the only route to the
 * private constructor. Arguments pass in the order CartErrorHandler, OrderRepository, Navigator2,
 * which must match the ProductOptions constructor.
 */
public final class ServiceProvider implements Factory<ProductOptions> {

    private final Provider<CartErrorHandler> serviceFacadeProvider;

    private final Provider<OrderRepository> navigatorProvider;

    private final Provider<Navigator2> cartProvider;

    private ServiceProvider(Provider<CartErrorHandler> serviceFacadeProvider, Provider<OrderRepository> navigatorProvider, Provider<Navigator2> cartProvider) {
        this.serviceFacadeProvider = serviceFacadeProvider;
        this.navigatorProvider = navigatorProvider;
        this.cartProvider = cartProvider;
    }

    public static ServiceProvider createProvider(Provider<CartErrorHandler> serviceFacadeProvider, Provider<OrderRepository> navigatorProvider, Provider<Navigator2> cartProvider) {
        return new ServiceProvider(serviceFacadeProvider, navigatorProvider, cartProvider);
    }

    public static ProductOptions newInstance(CartErrorHandler serviceFacade, OrderRepository navigator, Navigator2 cart) {
        return new ProductOptions(serviceFacade, navigator, cart);
    }

    /**
     * Nothing is cached, so every call yields a distinct ProductOptions.
     */
    @Override
    public ProductOptions get() {
        return newInstance(serviceFacadeProvider.get(), navigatorProvider.get(), cartProvider.get());
    }

}
