/*
 * Routes both payment-option calls through ErrorTransformer.handleCompletableErrors, so callers
 * receive the transformer's version of the delegate's Completable. Arguments, including
 * creditTerm, reach the delegate unchanged.
 */
package api.decorators

import app.network.errors.ErrorTransformer
import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import io.reactivex.rxjava3.core.Completable

class ErrorNextPaymentOptionsApi(
    private val decorator: ErrorTransformer,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): Completable {
        // Delegate is invoked eagerly here; only the returned Completable is transformed.
        return decorator.handleCompletableErrors(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): Completable {
        // The order matches removePaymentOptions: the delegate builds its Completable first, so an
        // exception it throws while doing so bypasses handleCompletableErrors.
        return decorator.handleCompletableErrors(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
