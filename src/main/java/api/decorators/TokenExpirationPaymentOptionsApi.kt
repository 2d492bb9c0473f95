package api.decorators

import auth.TokenExpirationDecorator
import com.evtetra.common.model.dto.cart.CreditTerms
import com.evtetra.restapi.PaymentOptionsApi
import iu0.b_2

/**
 * Wraps each payment-options call so token-expiry handling from TokenExpirationDecorator applies
 * to its result.
 */
class TokenExpirationPaymentOptionsApi(
    private val decorator: TokenExpirationDecorator,
    private val delegate: PaymentOptionsApi,
) : PaymentOptionsApi {

    override fun removePaymentOptions(
        cartId: String,
        sku: String,
        index: String
    ): b_2 {
        // Arguments pass through unchanged; only the returned b_2 is decorated.
        return decorator.decorateWithTokenExpiration(delegate.removePaymentOptions(cartId, sku, index))
    }

    override fun setPaymentOptions(
        cartId: String,
        sku: String,
        index: String,
        creditTerm: CreditTerms
    ): b_2 {
        return decorator.decorateWithTokenExpiration(delegate.setPaymentOptions(cartId, sku, index, creditTerm))
    }

}
