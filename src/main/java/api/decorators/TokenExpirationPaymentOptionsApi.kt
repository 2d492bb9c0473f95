/*
 * Wraps both payment-option calls with decorateWithTokenExpiration. The delegate builds a
 * Completable from the unchanged arguments, and the decorator's wrapped version is what callers
 * subscribe to.
 */
package api.decorators

import app.cart.network.TokenExpirationDecorator
import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import io.reactivex.rxjava3.core.Completable

class TokenExpirationPaymentOptionsApi(
    private val decorator: TokenExpirationDecorator,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): Completable {
        // Arguments pass through unchanged; only the returned Completable is decorated.
        return decorator.decorateWithTokenExpiration(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): Completable {
        // As in removePaymentOptions, an exception the delegate throws while building the
        // Completable escapes before the decorator can act.
        return decorator.decorateWithTokenExpiration(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
