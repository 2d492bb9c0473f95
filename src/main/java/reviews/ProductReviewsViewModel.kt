/*
 * Holds the state of a product's review screen. It loads review pages and highlight data through
 * repositories, folds them into one shared ProductReviewsModel, and publishes module items through
 * the reviews LiveData. setDataSourceProvider and setReviewsRepository must be called before any
 * load or report call. loadHighlights rebuilds the whole list from page "1" plus highlights, while
 * loadProductReviews builds a page summary and appends it to a list already shown. Report requests
 * fetch a token first and publish their outcome through reportResult, and every subscription sits
 * in disposables until onCleared.
 */
package reviews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtetra.common.appsettings.SettingsRegistry
import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.productdetail.model.dto.ProductReviewOverview
import com.evtetra.v2.reviews.model.HighlightsResponseDTO
import com.evtetra.v2.reviews.model.ProductReviewsModel
import com.evtetra.v2.reviews.model.moduledata.ProductReviewsFooterModel
import app.factory3.ProductReviewItemsFactory
import app.viewmodel.provision.ReviewErrorHandler
import app.reviews.ReviewHighlightsSource
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import app.converter.ModuleItem
import auth.QuestionAnswerRepository
import app.product2.ReportRequest2 as ReportRequest
import app.product2.ReportReviewResponseEvent
import productdetail.review.ReviewsRepository

class ProductReviewsViewModel(
    private val reviewsHighlightsRepository: ReviewHighlightsSource,
    private val schedulerProvider: SchedulerProvider,
    private val settingsRegistry: SettingsRegistry,
    private val productReviewsAndQandAFeatures: ProductReviewsQuestionsAndAnswersFeaturesConfig,
    private val submitReportErrorHandler: ReviewErrorHandler,
    private val questionAnswerRepository: QuestionAnswerRepository
) : ViewModel() {

    /**
     * Both lateinit fields are set only by the two setters; reading either before its setter runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var productReviewsDataSourceProvider: ProductReviewItemsFactory
    private lateinit var reviewsRepository: ReviewsRepository

    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    /**
     * A single instance that every load mutates in place, so fields set by an earlier load, such
     * as highlights, stay on it when a later page is applied, and handleError can render it.
     */
    private var productReviewsModel = ProductReviewsModel()
    private val modulesLiveData = MutableLiveData<MutableList<ModuleItem>>()
    val reviews: LiveData<MutableList<ModuleItem>> = modulesLiveData

    val errorEvent = SingleLiveEvent<Throwable>()

    val reportResult = SingleLiveEvent<ReportReviewResponseEvent>()

    fun setDataSourceProvider(productReviewsDataSourceProvider: ProductReviewItemsFactory) {
        this.productReviewsDataSourceProvider = productReviewsDataSourceProvider
    }

    fun setReviewsRepository(reviewsRepository: ReviewsRepository) {
        this.reviewsRepository = reviewsRepository
    }

    /**
     * The page number is sent as a string; the result goes through buildSummary and postModules,
     * so loading page 2 after page 1 extends the list already shown.
     */
    fun loadProductReviews(productNumber: String, page: Int) {
        disposables.add(
            reviewsRepository.getReviews(productNumber, page.toString())
                .map { applyOverviewToModel(it) }
                .compose(schedulerProvider.completableTransformer())
                .subscribe({ model ->
                    val items = productReviewsDataSourceProvider.buildSummary(model).items
                    postModules(items as MutableList<ModuleItem>)
                }, ::handleError)
        )
    }

    /**
     * Overwrites the header and review list on the shared model; reviewsModels becomes null when
     * the overview has no reviewSummary.
     */
    private fun applyOverviewToModel(overview: ProductReviewOverview): ProductReviewsModel {
        productReviewsModel.productReviewHeaderData = overview
        productReviewsModel.reviewsModels = overview.reviewSummary?.reviews
        return productReviewsModel
    }

    /**
     * Always requests page "1"; flatMap makes the highlights fetch wait until the overview is
     * stored, so the model carries header, explanatory message and highlights before buildFull
     * runs.
     */
    fun loadHighlights(productNumber: String) {
        disposables.add(
            reviewsRepository.getReviews(productNumber, "1")
                .flatMap { overview -> applyOverviewAndFetchHighlights(productNumber, overview) }
                .map { applyHighlightsResponseToModel(it) }
                .compose(schedulerProvider.completableTransformer())
                .subscribe({ model ->
                    refreshModules(model)
                }, ::handleError)
        )
    }

    /**
     * With the feature disabled it emits a default DTO instead of calling the repository, so the
     * chain still completes and the model takes that DTO's highlight fields.
     */
    private fun fetchHighlights(productNumber: String): Single<HighlightsResponseDTO> {
        return if (productReviewsAndQandAFeatures.isEnabled) {
            reviewsHighlightsRepository.getHighlights(productNumber)
        } else {
            Single.just(HighlightsResponseDTO())
        }

    }

    private fun applyOverviewAndFetchHighlights(productNumber: String, overview: ProductReviewOverview): Single<HighlightsResponseDTO> {
        productReviewsModel.productReviewHeaderData = overview
        productReviewsModel.reviewsModels = overview.reviewSummary?.reviews
        // Read from the settings registry on each highlights load, not cached.
        productReviewsModel.explanatoryMessage = settingsRegistry.getString("explanatory-message-on-review-page")
        return fetchHighlights(productNumber)
    }

    private fun applyHighlightsResponseToModel(highlightsResponseDTO: HighlightsResponseDTO): ProductReviewsModel {
        productReviewsModel.proHighlightHeaderDTO = highlightsResponseDTO.proHighlightHeaderDTO
        productReviewsModel.proHighlightDetailsDTO = highlightsResponseDTO.proHighlightDetailsDTO

        productReviewsModel.conHighlightHeaderDTO = highlightsResponseDTO.conHighlightHeaderDTO
        productReviewsModel.conHighlightDetailsDTO = highlightsResponseDTO.conHighlightDetailsDTO

        return productReviewsModel
    }

    /**
     * A null or empty current value is replaced by the new list; if the current list holds 12
     * items ending in a footer, the footer is dropped, the new items are added to that same list
     * instance, and that instance is set again.
     */
    private fun postModules(list: MutableList<ModuleItem>) {
        val current = modulesLiveData.getValue()
        val newValue = if (current.isNullOrEmpty().not()) {
            appendModules(list)
        } else {
            list
        }
        modulesLiveData.value = newValue
    }

    /**
     * An empty build leaves whatever list is already shown unchanged.
     */
    private fun refreshModules(model: ProductReviewsModel) {
        val list = productReviewsDataSourceProvider.buildFull(model).items
        if (list.isNotEmpty()) {
            modulesLiveData.value = list as MutableList<ModuleItem>
        }
    }

    // Appends to the list held by the live data, after dropping its trailing footer
    private fun appendModules(list: List<ModuleItem>): MutableList<ModuleItem> {
        // The !! depends on postModules calling this only when the value is non-empty; the list is
        // changed in place, not copied.
        val currentList = modulesLiveData.value!!

        removeFooter()

        currentList.addAll(list)
        return currentList
    }

    /**
     * IOExceptions are only logged, so observers of errorEvent see only other failure types.
     */
    private fun handleError(throwable: Throwable) {
        // A failure before anything is shown still shows whatever header and highlight data
        // already sit in productReviewsModel; a failed later page leaves the shown list as it is.
        if (modulesLiveData.value.isNullOrEmpty()) {
            refreshModules(productReviewsModel)
        }
        if (throwable is IOException) {
            timber.log.Timber.e(throwable, "Error mapping JSON to Review Object")
        } else {
            errorEvent.value = throwable
        }
    }

    /**
     * Removes at most one item, and only when the last item is a footer.
     */
    private fun removeFooter() {
        val currentList = modulesLiveData.value
        if (currentList != null && currentList.lastOrNull() is ProductReviewsFooterModel) {
            currentList.removeAt(currentList.lastIndex)
        }
    }

    /**
     * The token fetch runs first and its token goes into the report request; success posts an
     * event with true and the reviewId, while failures are handed to submitReportErrorHandler
     * together with reportResult.
     */
    fun reportReview(reviewId: String, nickName: String) {
        disposables.add(
                questionAnswerRepository.fetchAuthenticationToken().toObservable().flatMap { authResponse ->
                    reviewsRepository.submitReport(ReportRequest(reviewId, authResponse.token, nickName))
                            .toObservable()
                }
                        .compose(schedulerProvider.flowableTransformer())
                        .subscribe({ dto ->
                            timber.log.Timber.d("report review successful")
                            reportResult.postValue(ReportReviewResponseEvent(true, reviewId))
                        }, { e ->
                            submitReportErrorHandler.handleError(e, reviewId, reportResult)
                        })
        )
    }

    /**
     * Clearing disposes pending subscriptions so no callback writes to the LiveData after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {

        private val TAG = ProductReviewsViewModel::class.java.simpleName
    }
}
