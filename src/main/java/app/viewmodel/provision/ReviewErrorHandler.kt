/*
 * Contract for reacting to a failure on one review's content id, given the live event that carries
 * report responses.
 */
package app.viewmodel.provision

import app.product2.ReportReviewResponseEvent
import com.evtetra.common.utils.SingleLiveEvent

interface ReviewErrorHandler {
    fun handleError(throwable: Throwable, contentId: String, liveData: SingleLiveEvent<ReportReviewResponseEvent>)
}
