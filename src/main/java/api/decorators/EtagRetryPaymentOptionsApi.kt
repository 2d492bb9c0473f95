/*
 * Hands the Completable from each payment-option call on the delegate to
 * CartRetryPolicy.decorateWithRefreshRetryOnEtagFailed and returns the wrapped result. The policy
 * receives only that Completable, not the arguments, so whatever it does works on that one object.
 */
package api.decorators

import app.checkout.api.CartRetryPolicy
import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import io.reactivex.rxjava3.core.Completable

class EtagRetryPaymentOptionsApi(
    private val decorator: CartRetryPolicy,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): Completable {
        // The delegate call runs first and its returned Completable is what gets wrapped.
        return decorator.decorateWithRefreshRetryOnEtagFailed(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): Completable {
        // creditTerm is passed through as received.
        return decorator.decorateWithRefreshRetryOnEtagFailed(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
