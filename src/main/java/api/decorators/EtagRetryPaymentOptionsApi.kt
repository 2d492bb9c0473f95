package api.decorators

import app.checkout.api.CartRetryPolicy
import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import iu0.b_2

/**
 * Wraps every call so a failed etag check triggers a refresh and retry; the delegate's result is
 * decorated, not re-issued by this class.
 */
class EtagRetryPaymentOptionsApi(
    private val decorator: CartRetryPolicy,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): b_2 {
        // The delegate call runs first and its returned b_2 is what gets wrapped.
        return decorator.decorateWithRefreshRetryOnEtagFailed(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): b_2 {
        return decorator.decorateWithRefreshRetryOnEtagFailed(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
