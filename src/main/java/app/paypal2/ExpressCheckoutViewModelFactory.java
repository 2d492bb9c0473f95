/*
 * Builds ExpressCheckoutViewModel instances for dagger.internal.Factory. create stores three
 * providers, and each get call pulls one value from every provider and passes the values to
 * newInstance in constructor order. The returned view model has no payment flows or sign-in
 * coordinator yet; callers set those through its setters.
 */
package app.paypal2;

import app.cart.CartManager;
import app.cart.LinkFactory;
import app.checkout9.ErrorMessageParser;

import dagger.internal.Provider;

public final class ExpressCheckoutViewModelFactory implements dagger.internal.Factory<ExpressCheckoutViewModel> {
    private final Provider<LinkFactory> checkoutServiceProvider;

    private final Provider<ErrorMessageParser> tokenServiceProvider;

    private final Provider<CartManager> orderServiceProvider;

    private ExpressCheckoutViewModelFactory(Provider<LinkFactory> newCheckoutServiceProvider, Provider<ErrorMessageParser> newTokenServiceProvider, Provider<CartManager> newOrderServiceProvider) {
        this.checkoutServiceProvider = newCheckoutServiceProvider;
        this.tokenServiceProvider = newTokenServiceProvider;
        this.orderServiceProvider = newOrderServiceProvider;
    }

    public static ExpressCheckoutViewModelFactory create(Provider<LinkFactory> newCheckoutServiceProvider, Provider<ErrorMessageParser> newTokenServiceProvider, Provider<CartManager> newOrderServiceProvider) {
        return new ExpressCheckoutViewModelFactory(newCheckoutServiceProvider, newTokenServiceProvider, newOrderServiceProvider);
    }

    public static ExpressCheckoutViewModel newInstance(LinkFactory checkoutService, ErrorMessageParser tokenService, CartManager orderService) {
        return new ExpressCheckoutViewModel(checkoutService, tokenService, orderService);
    }

    @Override
    public ExpressCheckoutViewModel get() {
        // Returns a new view model on each call, and every provider is read again; this class
        // keeps no instance.
        return newInstance(checkoutServiceProvider.get(), tokenServiceProvider.get(), orderServiceProvider.get());
    }
}
