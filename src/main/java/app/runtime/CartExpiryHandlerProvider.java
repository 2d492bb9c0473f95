/*
 * Dagger-style factory for CartExpiryHandler. It holds four Providers, and on each get it reads
 * every one and builds a new handler through newInstance. The private constructor leaves
 * createProvider as the only way to build the factory. The EventBus provider is stored as
 * loggerProvider and passed in the handler's fourth position, so the argument order must match the
 * handler's constructor.
 */
package app.runtime;

import org.greenrobot.eventbus.EventBus;

import api.decorators.CartErrorHandler;

import app.cart7.OrderRepository;

import navigation.Navigator2;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class CartExpiryHandlerProvider implements Factory<CartExpiryHandler> {

    private final Provider<CartErrorHandler> cartFacadeProvider;

    private final Provider<OrderRepository> navigatorProvider;

    private final Provider<Navigator2> cartProvider;

    private final Provider<EventBus> loggerProvider;

    private CartExpiryHandlerProvider(Provider<CartErrorHandler> cartFacadeProvider, Provider<OrderRepository> navigatorProvider, Provider<Navigator2> cartProvider, Provider<EventBus> loggerProvider) {
        this.cartFacadeProvider = cartFacadeProvider;
        this.navigatorProvider = navigatorProvider;
        this.cartProvider = cartProvider;
        this.loggerProvider = loggerProvider;
    }

    public static CartExpiryHandlerProvider createProvider(Provider<CartErrorHandler> cartFacadeProvider, Provider<OrderRepository> navigatorProvider, Provider<Navigator2> cartProvider, Provider<EventBus> loggerProvider) {
        return new CartExpiryHandlerProvider(cartFacadeProvider, navigatorProvider, cartProvider, loggerProvider);
    }

    public static CartExpiryHandler newInstance(CartErrorHandler cartFacade, OrderRepository navigator, Navigator2 cart, EventBus logger) {
        return new CartExpiryHandler(cartFacade, navigator, cart, logger);
    }

    /**
     * Returns a new handler on every call, after reading each of the four providers.
     */
    @Override
    public CartExpiryHandler get() {
        return newInstance(cartFacadeProvider.get(), navigatorProvider.get(), cartProvider.get(), loggerProvider.get());
    }

}
