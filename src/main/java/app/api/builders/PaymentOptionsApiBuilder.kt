/*
 * Assembles a PaymentOptionsApi from Retrofit's generated implementation plus up to six optional
 * wrappers. Each with call wraps the current api and returns this builder for chaining. The order
 * of calls decides the nesting, and the last wrapper added is what callers of api reach first.
 */
package app.api.builders

import api.decorators.CartRemovalDetectingPaymentOptionsApi
import api.decorators.CartErrorHandler
import api.decorators.CartSubmittedDetectingPaymentOptionsApi
import api.decorators.ErrorNextPaymentOptionsApi
import api.decorators.EtagRetryPaymentOptionsApi
import api.decorators.RetryPaymentOptionsApi
import api.decorators.TokenExpirationPaymentOptionsApi
import app.checkout.api.CartRetryPolicy
import app.cart.network.TokenExpirationDecorator
import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import com.evtetra.restapi.PaymentOptionsApi
import retrofit2.Retrofit

class PaymentOptionsApiBuilder(
    retrofit: Retrofit,
    private val genericErrorDecorator: ErrorTransformer,
    private val tokenExpirationDecorator: TokenExpirationDecorator,
    private val retryDecorator: RetryDecorator,
    private val cartIdEventsDispatcher: CartErrorHandler,
    private val preconditionsFailedErrorHandlerDecorator: CartRetryPolicy,
) {
    /**
     * This starts as the bare Retrofit proxy and stays that way if no with method is called.
     */
    var api: PaymentOptionsApi = retrofit.create(PaymentOptionsApi::class.java)
        private set

    /**
     * Shares cartIdEventsDispatcher with withCartIdErasure, so both layers get the same handler
     * instance.
     */
    fun withCartIdEvents() = apply {
        api = CartRemovalDetectingPaymentOptionsApi(cartIdEventsDispatcher, api)
    }

    fun withPreconditionsFailedHandling() = apply {
        api = EtagRetryPaymentOptionsApi(preconditionsFailedErrorHandlerDecorator, api)
    }

    fun withCartIdErasure() = apply {
        api = CartSubmittedDetectingPaymentOptionsApi(cartIdEventsDispatcher, api)
    }

    fun withGenericErrorHandling() = apply { api = ErrorNextPaymentOptionsApi(genericErrorDecorator, api) }

    /**
     * Calling this before or after the other with methods decides whether those layers sit inside
     * or outside the retry wrapper.
     */
    fun withRetry() = apply { api = RetryPaymentOptionsApi(retryDecorator, api) }

    fun withTokenExpiration() = apply { api = TokenExpirationPaymentOptionsApi(tokenExpirationDecorator, api) }
}
