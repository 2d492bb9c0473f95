package api.decorators

import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import iu0.b_2

/**
 * Runs each payment-options result through the dispatcher so a cart that was removed is detected
 * and reported.
 */
class CartRemovalDetectingPaymentOptionsApi(
    private val cartIdEventsDispatcher: CartErrorHandler,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): b_2 {
        // Delegate call happens first; detection wraps its b_2.
        return cartIdEventsDispatcher.detectCartRemoval(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): b_2 {
        return cartIdEventsDispatcher.detectCartRemoval(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
