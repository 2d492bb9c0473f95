/*
 * Holds the static recipes that turn repositories, refreshers and observables into cart and
 * checkout service objects. Each method constructs its result with new, so it never returns null
 * and every call gives a distinct instance; the cart factories in this package call cartService,
 * cartItemsService and cartLineService once per get(). Nothing is cached, and the interface holds
 * no state.
 */
package app.di9;

import app.cart5.CheckoutServiceAdapter;
import app.cart5.ErrorHandlingRxAdapter;
import app.cart5.PaymentMethodRxAdapter;
import app.cart5.RetryRxAdapter;
import app.cart5.RxAdapterDecorator;
import app.cart5.CartItemsOrderService;
import app.checkout.api.CartRefresher;
import app.checkout.api.CartRetryPolicy;
import app.checkout9.CreditTermsRepository2;
import app.checkout9.PaymentMethodRepository;
import app.checkout9.ShippingAddressRepositoryImpl;
import app.paypal.PayPalCheckoutRepository;
import api.decorators.CartErrorHandler;
import api.decorators.CheckoutServiceWrapper;
import api.decorators.PayPalExpressCartRefresher;
import com.evtetra.interfaces.apiobservable.CartObservable;
import express.ExpressCheckoutService;
import app.checkout.repository.CartService;
import app.checkout7.CheckoutService;
import services.OrderService;

public interface CartModule {

    static CheckoutService checkoutService(ShippingAddressRepositoryImpl shippingAddressRepository,
                                           CartRefresher cartRefresher,
                                           CartRetryPolicy cartRetryPolicy,
                                           CartErrorHandler cartyErrorHandler) {
        // Layers nest from the inside out: RxAdapterDecorator over the refresher and shipping
        // repository, then RetryRxAdapter with the retry policy, then ErrorHandlingRxAdapter, then
        // CheckoutServiceAdapter; the same CartErrorHandler instance goes to both outer layers.
        return new CheckoutServiceAdapter(new ErrorHandlingRxAdapter(new RetryRxAdapter(new RxAdapterDecorator(cartRefresher, shippingAddressRepository), cartRetryPolicy), cartyErrorHandler), cartyErrorHandler);
    }

    static ExpressCheckoutService cartService(PayPalCheckoutRepository payPalCheckoutRepository,
                                       CartObservable cartObservable) {
        return new PayPalExpressCartRefresher(new CheckoutServiceWrapper(payPalCheckoutRepository), cartObservable);
    }

    static OrderService cartItemsService(CreditTermsRepository2 creditTermsRepository,
                                         CartObservable cartObservable) {
        return new CartItemsOrderService(cartObservable, creditTermsRepository);
    }

    static CartService cartLineService(PaymentMethodRepository paymentMethodRepository,
                                       CartRefresher cartRefresher) {
        return new PaymentMethodRxAdapter(paymentMethodRepository, cartRefresher);
    }
}
