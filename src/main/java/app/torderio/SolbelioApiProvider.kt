/*
 * Starts from a Retrofit-built SolbelioAPI and lets callers chain decorators onto it. Each method
 * wraps the current api, so the call order sets the nesting.
 */
package app.torderio

import app.network.errors.ErrorTransformer
import checkout.retry.RetryDecorator
import com.evtetra.v2.pdp.solbelio.restapi.SolbelioAPI
import retrofit2.Retrofit

class SolbelioApiProvider(
    retrofit: Retrofit,
    private val retryDecorator: RetryDecorator,
    private val genericErrorDecorator: ErrorTransformer,
) {

    companion object

    /**
     * The setter is private, so the methods below are the only way to change api after
     * construction.
     */
    var api: SolbelioAPI = retrofit.create(SolbelioAPI::class.java)
        private set

    fun withGenericErrorHandling(): SolbelioApiProvider {
        api = GenericErrorSolbelioApi(api, genericErrorDecorator)
        return this
    }

    fun withRetry(): SolbelioApiProvider {
        // Calling withGenericErrorHandling().withRetry() gives
        // RetrySolbelioApi(GenericErrorSolbelioApi(retrofit api)). Calling a method twice wraps
        // the api twice.
        api = RetrySolbelioApi(api, retryDecorator)
        return this
    }
}
