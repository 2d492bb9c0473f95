package express

import app.fenvelin.factory.PayPalBO
import app.paypal.PayPalEvent
import googlepay.GooglePayRequest
import io.reactivex.rxjava3.core.Single

/**
 * The express checkout calls (PayPalCheckoutRepository makes them): checking out with the
 * shopper's PayPal data, or with a Google Pay request; each answers with the PayPal event that
 * follows.
 */
interface ExpressCheckoutService {
    fun checkoutWithPayPal(result: PayPalBO): Single<PayPalEvent>

    fun checkoutWithGooglePay(googleRequest: GooglePayRequest?): Single<PayPalEvent>
}
