package api.decorators

import app.fenvelin.factory.PayPalBO
import app.paypal.PayPalEvent
import com.evtetra.interfaces.apiobservable.CartObservable
import express.LinkFactory
import googlepay.GooglePayRequest
import iu0.q_2

/**
 * After each PayPal call succeeds, reloads the cart and then re-emits the original event, so
 * subscribers get the event only once the cart fetch has been chained.
 */
class PayPalExpressCartRefresher(
    private val payPalExpressObservable: LinkFactory,
    private val cartObservable: CartObservable,
) : LinkFactory {

    override fun submitUserData(payPalUserDataBO: PayPalBO): q_2<PayPalEvent> =
        payPalExpressObservable.submitUserData(payPalUserDataBO).q(::refreshCartForSession)

    override fun submitRequest(body: GooglePayRequest?): q_2<PayPalEvent> =
        payPalExpressObservable.submitRequest(body).q(::refreshCartForBinding)

    /**
     * Chains after the cart observable and replaces its value with the PayPal event; if the cart
     * fetch fails, the event is not emitted.
     */
    private fun refreshCartForSession(payPalEvent: PayPalEvent) = cartObservable.cart.q { payPalEvent.asObservable() }

    private fun refreshCartForBinding(payPalEvent: PayPalEvent) = cartObservable.cart.q { payPalEvent.asObservable() }

    private fun PayPalEvent.asObservable(): q_2<PayPalEvent> = q_2.v(this)
}
