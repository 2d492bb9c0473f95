package express

import app.fenvelin.factory.PayPalBO
import app.paypal.PayPalEvent
import googlepay.GooglePayRequest
import io.reactivex.rxjava3.core.Single

/**
 * The PayPal express checkout calls: sending the shopper's PayPal data, and sending the payment
 * request; each answers with the PayPal event that follows.
 */
interface LinkFactory {
    fun submitUserData(payPalUserDataBO: PayPalBO): Single<PayPalEvent>

    fun submitRequest(body: GooglePayRequest?): Single<PayPalEvent>
}
