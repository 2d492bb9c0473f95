/*
 * Builds the ZalviVanApi from Retrofit; withRetry swaps it for a wrapper that uses the retry
 * decorator.
 */
package billing

import billing.retry.RetryingBillingPreferenceApi
import checkout.retry.RetryDecorator
import com.evtetra.zalvivan.api.ZalviVanApi
import retrofit2.Retrofit

class ZalviVanClient(
    retrofit: Retrofit,
    private val retryDecorator: RetryDecorator
) {
    var api: ZalviVanApi = retrofit.create(ZalviVanApi::class.java)
        private set

    fun withRetry(): ZalviVanClient {
        // Wraps whatever api holds now, so each further call adds another layer.
        api = RetryingBillingPreferenceApi(api, retryDecorator)
        return this
    }
}
