/*
 * Review error handler that ignores every error and leaves the given live event untouched.
 */
package app.viewmodel.provision

import app.product2.ReportReviewResponseEvent
import com.evtetra.common.utils.SingleLiveEvent

class NoOpReviewErrorHandler : ReviewErrorHandler {
    override fun handleError(throwable: Throwable, contentId: String, liveData: SingleLiveEvent<ReportReviewResponseEvent>) {
        // No Op
    }
}
