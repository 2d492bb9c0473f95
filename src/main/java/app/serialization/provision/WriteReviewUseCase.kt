/*
 * Handles a write-review tap in order: it tags the remote logger with the action, records an
 * analytics click, and sends a tracking request for the stored user and the product. It then
 * dismisses the product detail view. Nothing waits on the request, so the dismissal follows
 * whatever its outcome.
 */
package app.serialization.provision

import app.productdetail2.ProductDetailAnalytics
import app.productdetail2.ProductDetailTagView
import app.reviews.WriteReviewTracker
import com.evtetra.common.storages.Storage
import com.evtetra.common.support.RemoteHandledExceptionLogger
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.checkout.CheckoutBO

class WriteReviewUseCase(
        private val productDetailMediator: ProductDetailTagView,
        private val analyticsUtilsWrapper: ProductDetailAnalytics,
        private val remoteLogger: RemoteHandledExceptionLogger,
        private val productReviewsRepository: WriteReviewTracker,
        private val checkoutBOStorage: Storage<CheckoutBO>,
        private val schedulerProvider: SchedulerProvider
) {

    private fun submitReview(productNumber: String) {
        // This is set before the request so that a failure logged through the same logger can be
        // tied to this action.
        remoteLogger.setCustomKey("ACTION", "PDP Write Customer Review")
        analyticsUtilsWrapper.trackWriteReviewClick(productNumber)
        // Fire and forget: the result is ignored, an error goes to the remote log.
        productReviewsRepository
                .trackWriteReview(checkoutBOStorage.get().globalUserId, productNumber)
                .compose(schedulerProvider.singleTransformer())
                .subscribe({ }, { remoteLogger.logException("WriteReviewUseCase", "Failed to track the write-review click", it) })
    }

    fun execute(model: ProductReviewModel) {
        submitReview(model.productNumber)
        productDetailMediator.dismiss()
    }
}
