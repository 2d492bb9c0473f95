/*
 * Assembles a PaymentMethodTokenizationSessionApi by starting from Retrofit's generated
 * implementation and stacking wrappers on it. Each with call wraps whatever api holds at that
 * moment and returns this builder, so calls can be chained. Their order fixes the nesting, and the
 * latest wrapper is the one callers reach first. Nothing prevents adding the same layer twice.
 */
package app.api.builders

import app.cart.network.TokenExpirationDecorator
import app.checkout9.HeadersFilter
import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import com.evtetra.internals.apidecorators.error.PaymentMethodTokenizationSessionApiGenericErrorDecorator
import com.evtetra.internals.apidecorators.error.PaymentMethodTokenizationSessionApiScaChallengeErrorDecorator
import com.evtetra.internals.apidecorators.retry.PaymentMethodTokenizationSessionApiRetryDecorator
import com.evtetra.internals.apidecorators.tokenexpiration.PaymentMethodTokenizationSessionApiTokenExpirationDecorator
import com.evtetra.restapi.PaymentMethodTokenizationSessionApi
import retrofit2.Retrofit

class PaymentMethodTokenizationSessionApiBuilder(
    retrofit: Retrofit,
    private val genericErrorDecorator: ErrorTransformer,
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val retryDecorator: RetryDecorator,
    private val addCreditCardScaChallengeResponseHeadersValidator: HeadersFilter,
) {
    /**
     * Callers can read this, but it is set privately and reassigned only by the four with methods.
     */
    var api: PaymentMethodTokenizationSessionApi = retrofit.create(PaymentMethodTokenizationSessionApi::class.java)
        private set

    fun withGenericErrorHandling() = apply {
        api = PaymentMethodTokenizationSessionApiGenericErrorDecorator(genericErrorDecorator, api)
    }

    fun withRetry() = apply {
        api = PaymentMethodTokenizationSessionApiRetryDecorator(retryDecorator, api)
    }

    fun withScaChallengeErrorHandling() = apply {
        // Unlike the other three wrappers here, this one takes the inner api first and the headers
        // filter second.
        api = PaymentMethodTokenizationSessionApiScaChallengeErrorDecorator(api, addCreditCardScaChallengeResponseHeadersValidator)
    }

    fun withTokenExpiration() = apply {
        api = PaymentMethodTokenizationSessionApiTokenExpirationDecorator(tokenExpirationDecorator, api)
    }
}
