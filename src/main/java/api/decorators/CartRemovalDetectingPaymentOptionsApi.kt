/*
 * Wraps a PaymentOptionsApi so that the Completable from each payment-option call goes through the
 * dispatcher's detectCartRemoval before the caller gets it. Both methods pass their arguments to
 * the delegate unchanged and return what detectCartRemoval produces.
 */
package api.decorators

import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import io.reactivex.rxjava3.core.Completable

class CartRemovalDetectingPaymentOptionsApi(
    private val cartIdEventsDispatcher: CartErrorHandler,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): Completable {
        // Delegate call happens first; detection wraps its Completable.
        return cartIdEventsDispatcher.detectCartRemoval(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): Completable {
        // If delegate.setPaymentOptions throws while building its Completable, the exception
        // escapes before detectCartRemoval is ever called.
        return cartIdEventsDispatcher.detectCartRemoval(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
