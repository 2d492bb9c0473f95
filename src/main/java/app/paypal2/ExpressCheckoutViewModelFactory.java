package app.paypal2;

import app.cart.CartManager;
import app.cart.LinkFactory;
import app.checkout9.ErrorMessageParser;

import yq0.j_2;

/**
 * Builds an ExpressCheckoutViewModel from providers; SignInCoordinator and payment flows are not
 * injected here and must be set later.
 */
public final class ExpressCheckoutViewModelFactory implements yq0.e_2<ExpressCheckoutViewModel> {
    private final j_2<LinkFactory> checkoutServiceProvider;

    private final j_2<ErrorMessageParser> tokenServiceProvider;

    private final j_2<CartManager> orderServiceProvider;

    private ExpressCheckoutViewModelFactory(j_2<LinkFactory> newCheckoutServiceProvider, j_2<ErrorMessageParser> newTokenServiceProvider, j_2<CartManager> newOrderServiceProvider) {
        this.checkoutServiceProvider = newCheckoutServiceProvider;
        this.tokenServiceProvider = newTokenServiceProvider;
        this.orderServiceProvider = newOrderServiceProvider;
    }

    public static ExpressCheckoutViewModelFactory create(j_2<LinkFactory> newCheckoutServiceProvider, j_2<ErrorMessageParser> newTokenServiceProvider, j_2<CartManager> newOrderServiceProvider) {
        return new ExpressCheckoutViewModelFactory(newCheckoutServiceProvider, newTokenServiceProvider, newOrderServiceProvider);
    }

    public static ExpressCheckoutViewModel newInstance(LinkFactory checkoutService, ErrorMessageParser tokenService, CartManager orderService) {
        return new ExpressCheckoutViewModel(checkoutService, tokenService, orderService);
    }

    @Override
    public ExpressCheckoutViewModel get() {
        // A new view model per call; providers are read each time.
        return newInstance(checkoutServiceProvider.get(), tokenServiceProvider.get(), orderServiceProvider.get());
    }
}
