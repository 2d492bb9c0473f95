/*
 * Wraps a PaymentOptionsApi so the Completable of each remove or set call is handed to the
 * dispatcher's detectCartSubmitted, and that result is returned. The delegate runs when the method
 * is called, before anyone subscribes.
 */
package api.decorators

import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import io.reactivex.rxjava3.core.Completable

class CartSubmittedDetectingPaymentOptionsApi(
    private val cartIdEventsDispatcher: CartErrorHandler,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): Completable {
        // Detection wraps the delegate's Completable; arguments pass through unchanged.
        return cartIdEventsDispatcher.detectCartSubmitted(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): Completable {
        // creditTerm is forwarded to the delegate as received.
        return cartIdEventsDispatcher.detectCartSubmitted(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
