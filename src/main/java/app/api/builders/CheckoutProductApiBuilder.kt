/*
 * Starts from a Retrofit-generated CheckoutProductApi and lets callers wrap it. Each with call
 * wraps the current api, so the last call made becomes the outermost layer.
 */
package app.api.builders

import errorhandling.CheckoutProductApiErrorDecorator
import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import checkout.retry.RetryingCheckoutProductApi
import com.evtetra.restapi.CheckoutProductApi
import retrofit2.Retrofit

class CheckoutProductApiBuilder(
    retrofit: Retrofit,
    private val retryDecorator: RetryDecorator,
    private val errorDecorator: ErrorTransformer,
) {
    /**
     * Callers can read this after building, but only the with methods below replace it.
     */
    var api: CheckoutProductApi = retrofit.create(CheckoutProductApi::class.java)
        private set

    fun withErrorHandling() =  apply { api = CheckoutProductApiErrorDecorator(api, errorDecorator) }

    fun withRetry() = apply { api = RetryingCheckoutProductApi(api, retryDecorator) }
}
