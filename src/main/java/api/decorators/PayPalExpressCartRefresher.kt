/*
 * Wraps another LinkFactory so each checkout's PayPalEvent is held until the Single from
 * cartObservable.cart succeeds, then re-emitted unchanged. The cart value is discarded, and a cart
 * error fails the checkout.
 */
package api.decorators

import app.fenvelin.factory.PayPalBO
import app.paypal.PayPalEvent
import com.evtetra.interfaces.apiobservable.CartObservable
import express.ExpressCheckoutService as LinkFactory
import googlepay.GooglePayRequest
import io.reactivex.rxjava3.core.Single

class PayPalExpressCartRefresher(
    private val payPalExpressObservable: LinkFactory,
    private val cartObservable: CartObservable,
) : LinkFactory {

    override fun checkoutWithPayPal(payPalUserDataBO: PayPalBO): Single<PayPalEvent> =
        payPalExpressObservable.checkoutWithPayPal(payPalUserDataBO).flatMap(::refreshCartForSession)

    override fun checkoutWithGooglePay(body: GooglePayRequest?): Single<PayPalEvent> =
        payPalExpressObservable.checkoutWithGooglePay(body).flatMap(::refreshCartForBinding)

    /**
     * cart is read here, when the event arrives, so the cart request starts only after checkout
     * has emitted.
     */
    private fun refreshCartForSession(payPalEvent: PayPalEvent) = cartObservable.cart.flatMap { payPalEvent.asObservable() }

    /**
     * Same body as refreshCartForSession. The Google Pay path differs only in taking a nullable
     * body upstream.
     */
    private fun refreshCartForBinding(payPalEvent: PayPalEvent) = cartObservable.cart.flatMap { payPalEvent.asObservable() }

    private fun PayPalEvent.asObservable(): Single<PayPalEvent> = Single.just(this)
}
