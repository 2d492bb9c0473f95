package app.viewmodel.provision

import app.product2.ProductDetailsMapper
import com.evtetra.common.utils.SingleLiveEvent

/**
 * Errors passed here are dropped and the live data is left untouched.
 */
class NoOpReviewErrorHandler : ReviewErrorHandler {
    override fun handleError(throwable: Throwable, contentId: String, liveData: SingleLiveEvent<ProductDetailsMapper>) {
        // No Op
    }
}
