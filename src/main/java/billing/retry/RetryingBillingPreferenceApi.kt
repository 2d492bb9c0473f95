package billing.retry

import checkout.retry.RetryDecorator
import com.evtetra.zalvivan.api.ZalviVanApi
import io.reactivex.rxjava3.core.Completable
import wq.ZalviVanRequest

/**
 * Decorator that adds retry behaviour to the delegate's billing preference request.
 */
class RetryingBillingPreferenceApi(
    private val delegate: ZalviVanApi,
    private val retryDecorator: RetryDecorator,
) : ZalviVanApi {

    override fun postZalviVan(globalUserId: String, body: ZalviVanRequest): Completable =
        retryDecorator.decorateWithRetry(delegate.postZalviVan(globalUserId, body))
}
