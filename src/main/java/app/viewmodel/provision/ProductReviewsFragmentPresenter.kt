/*
 * Drives the product reviews screen from ProductReviewsViewModel. Each onUpdated call stores the
 * latest views, resubscribes to requests for more reviews, registers on the event bus, loads
 * highlights on a fresh start, and observes the review list, errors and the report result;
 * onStarted undoes the subscription and the bus registration. A ReportRequest posted on the bus
 * goes to the pre-report checker. The checker either reports the review under a nickname while
 * progress is shown, or sends the user to sign in. The report result is posted back on the bus and
 * hides the progress.
 */
package app.viewmodel.provision

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.converter.ModuleItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.factory3.ProductReviewItemsFactory
import app.nav.NavigationHelper2
import app.errorhandling.ReviewPreferences
import app.product2.ReportReviewResponseEvent
import app.product2.ReportRequest
import app.resources9.ResourceIdsPrimary2
import app.reviews.AdditionalReviewsRelay
import productdetail.review.ReviewsRepository
import customer.PreReportChecker
import io.reactivex.rxjava3.disposables.Disposable
import analytics.ReviewAnalyticsTracker
import com.evtetra.cms.CmsView
import com.evtetra.cms.ModelListener
import com.evtetra.cms.ProgressView
import com.evtetra.cms.StateListener
import com.evtetra.common.interfaces.QvcViewModelProvider
import com.evtetra.v2.reviews.ProductReviewsFragment
import com.evtetra.v2.reviews.model.AdditionalReviewsRequest
import reviews.ProductReviewsViewModel

class ProductReviewsFragmentPresenter(
        private val lifecycleOwner: LifecycleOwner,
        private val genericErrorDialogHandler: ReviewPreferences,
        private val arguments: Bundle,
        private val bus: EventBus,
        private val preReportChecker: PreReportChecker,
        private val productReviewsDataSourceProvider: ProductReviewItemsFactory,
        private val reviewsRepository: ReviewsRepository,
        private val navigationHelper: NavigationHelper2,
        qvcViewModelProvider: QvcViewModelProvider,
        private val observable: AdditionalReviewsRelay,
        private val productReviewsAnalyticsEmitter: ReviewAnalyticsTracker
) : StateListener {

    /**
     * The view model gets its item factory and repository at construction, before onUpdated can
     * ask it to load anything.
     */
    private val reviewsViewModel: ProductReviewsViewModel = qvcViewModelProvider
            .getViewModel(ProductReviewsViewModel::class.java)
            .apply {
                setDataSourceProvider(productReviewsDataSourceProvider)
                setReviewsRepository(reviewsRepository)
            }

    private var cmsView: CmsView? = null

    private var progressView: ProgressView? = null

    private var disposable: Disposable? = null

    private val reviewsObserver = Observer<List<ModuleItem>?> { onReviewsLoaded(it) }

    private val errorObserver = Observer<Throwable?> { onErrorReceived(it) }

    private val reportResultObserver = Observer<ReportReviewResponseEvent?> { onWriteReviewSucceeded(it) }

    /**
     * Undoes the subscription and the bus registration made in onUpdated; the next onUpdated
     * restores both.
     */
    override fun onStarted() {
        disposable?.let { subscription ->
            subscription.dispose()
        }
        bus.takeIf { it.isRegistered(this) }?.unregister(this)
    }

    override fun onStopped() {
    }

    override fun onUpdated(
            cmsView: CmsView?,
            modelListener: ModelListener?,
            progressView: ProgressView?,
            isRestored: Boolean
    ) {
        this.cmsView = cmsView
        this.progressView = progressView

        // The earlier subscription is disposed before a new one is made.
        disposable?.dispose()
        disposable = observable.observeRequests().subscribe{ onAdditionalReviewsRequested(it) }

        // greenrobot EventBus throws when an already registered subscriber registers again, so
        // each repeated update checks first.
        bus.takeIf { !it.isRegistered(this) }?.register(this)

        // Without a product number nothing loads, and on a restored update the highlights are not
        // requested again.
        arguments.getString("PRODUCT_NBR")?.let {
            if (!isRestored) reviewsViewModel.loadHighlights(it)
        }

        // The same observer instances are reused, so repeated updates add nothing; the LiveData ties
        // them to lifecycleOwner.
        reviewsViewModel.reviews.observe(lifecycleOwner, reviewsObserver)

        reviewsViewModel.errorEvent.observe(lifecycleOwner, errorObserver)

        reviewsViewModel.reportResult.observe(lifecycleOwner, reportResultObserver)

        // Both events are tracked on every update, restored ones included.
        productReviewsAnalyticsEmitter.trackCustomerReviewsPageView()
        productReviewsAnalyticsEmitter.trackReadReviewClick()
    }

    /**
     * Runs for each ReportRequest posted while this presenter is registered, that is, between
     * onUpdated and onStarted.
     */
    @Subscribe
    fun onReportReview(event: ReportRequest) {
        preReportChecker.check(
                { nickName -> onReportSubmitted(event, nickName) },
                { onReportCancelled() })
    }

    private fun showReportScreen() {
        // Does nothing unless the lifecycle owner is the reviews fragment itself.
        if (lifecycleOwner is ProductReviewsFragment) {
            // This writes into the same Bundle that supplies PRODUCT_NBR, so the flag stays in the
            // arguments afterwards.
            arguments.putBoolean("is_report", true)
            navigationHelper.navigate(ResourceIdsPrimary2.signin, arguments)
        }
    }

    private fun onReviewsLoaded(list: List<ModuleItem>?) {
        cmsView?.setItems(list)
    }

    private fun onErrorReceived(e: Throwable?) {
        genericErrorDialogHandler.handleError(e)
    }

    private fun onWriteReviewSucceeded(result: ReportReviewResponseEvent?) {
        // Forwards the report outcome to bus subscribers and closes the progress shown by
        // onReportSubmitted.
        bus.post(result)
        progressView?.hide()
    }

    private fun onReportSubmitted(event: ReportRequest, nickName: String) {
        reviewsViewModel.reportReview(event.contentId, nickName)
        progressView?.show()
    }

    private fun onReportCancelled() {
        showReportScreen()
    }

    private fun onAdditionalReviewsRequested(event: AdditionalReviewsRequest) {
        // A missing product number is passed on as an empty string instead of skipping the load.
        reviewsViewModel.loadProductReviews(
                arguments.getString("PRODUCT_NBR", ""), event.nextPageRequested)
    }

    companion object {
        private val TAG = ProductReviewsFragmentPresenter::class.java.simpleName
    }
}
