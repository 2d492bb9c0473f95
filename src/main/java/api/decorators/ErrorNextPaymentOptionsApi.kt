package api.decorators

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import iu0.b_2

/**
 * Passes each delegate result through the error transformer so callers see its mapped errors
 * instead of the raw ones.
 */
class ErrorNextPaymentOptionsApi(
    private val decorator: ErrorTransformer,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): b_2 {
        // Delegate is invoked eagerly here; only the returned b_2 is transformed.
        return decorator.errorNext(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): b_2 {
        return decorator.errorNext(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
