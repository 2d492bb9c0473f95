/*
 * Loads a product's community questions, turns them into list items and publishes them to a shared
 * store instead of setting the list LiveData directly. The list LiveData is set only from the
 * store's observeAnswers stream, and search and sort publish their results the same way. The
 * store's submission stream picks the feedback submission held here. Feedback and reports are each
 * sent with a newly fetched authentication token, and failures become typed SubmissionResults.
 * Sign-in intentions from the base class reach the screen as community actions. The productId must
 * be set through loadProduct first, because fetchQuestions builds its request from it.
 */
package app.checkout.factory2

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import app.checkout8.CheckoutPathManager
import app.melsaria.SignInAwareViewModel
import app.factory2.QuestionAnswerListFilter
import app.product2.ReportQuestionAnswersResponseEvent
import app.checkout5.SchedulerTransformers
import logging.Logger

import authentication.AuthenticationObservable

import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.questionsandanswers.model.CommunityQuestionBO
import com.evtetra.questionsandanswers.model.FeedbackSubmissionDTO
import com.evtetra.questionsandanswers.model.ProductQuestionsHeaderBO
import com.evtetra.questionsandanswers.model.QuestionAndAnswerResponseDTO
import com.evtetra.questionsandanswers.model.QuestionAnswerReportDTO
import com.evtetra.questionsandanswers.model.QuestionOrAnswerListItem
import com.evtetra.questionsandanswers.model.QuestionsAndAnswersRequestDTO
import com.evtetra.questionsandanswers.model.SubmissionResults
import com.evtetra.questionsandanswers.model.SubmissionType

import auth.QuestionAnswerRepository
import auth.QuestionAnswerStore

import community.dialog.SortOrder
import communityactions.CommunityActions

import app.reviews.BazaarVoiceSubmissionErrorHandler

import io.reactivex.rxjava3.core.Single

import network.error.HttpErrorException

class QuestionAnswerViewModel internal constructor(
    private val questionAnswerRepository: QuestionAnswerRepository,
    private val questionAnswerItemListObservable: QuestionAnswerStore,
    private val searchManager: QuestionAnswerListFilter,
    private val bazaarVoiceSubmissionErrorHandler: BazaarVoiceSubmissionErrorHandler,
    override val signInTracker: CheckoutPathManager
) : SignInAwareViewModel(), SubmissionHandler {

    companion object {}

    /**
     * A flag kept only for the screen. It is read back through isExpanded or isAskFirst and
     * changes nothing else here.
     */
    private var expanded = false
    override lateinit var signInState: AuthenticationObservable
    /**
     * Set to true when a question fetch or feedback submission is subscribed, and set back to
     * false when it ends, on both success and error.
     */
    private val loadingState = SingleLiveEvent<kotlin.Boolean>()

    /**
     * Stays empty until loadProduct runs. A fetch made before then sends a request with an empty
     * productId.
     */
    private var productId = ""
    /**
     * Holds the submissionId of the last SubmissionType that arrived on the store's submission
     * stream.
     */
    private var submissionType = ""
    /**
     * Starts as a NONE submission. handleSubmissionType replaces it, and submitFeedback writes the
     * token into this same object before sending it.
     */
    private var feedbackSubmission = FeedbackSubmissionDTO(SubmissionType.NONE)
    private val submissionResults = SingleLiveEvent<SubmissionResults>()
    private val submissionStatus: SingleLiveEvent<ReportQuestionAnswersResponseEvent> = SingleLiveEvent()
    private val productQuestionsHeader: MutableLiveData<ProductQuestionsHeaderBO> = MutableLiveData()
    private val questionAnswerListState: MutableLiveData<List<QuestionOrAnswerListItem>> = MutableLiveData()
    /**
     * A read-only view of the same object as questionAnswerListState. It shows whatever the store
     * last emitted, which may be a filtered or sorted list.
     */
    private val questionAnswerListData: LiveData<List<QuestionOrAnswerListItem>> = questionAnswerListState
    /**
     * The full, unfiltered list that search filters from. handleResponse only appends to it, so
     * refresh has to clear it before fetching again.
     */
    private val listItems = ArrayList<QuestionOrAnswerListItem>()
    /**
     * Applied by searchQuestions and setSortOptions only. handleResponse publishes its items
     * without this sort order.
     */
    private var sortOptions = SortOrder.CLEAR

    init {
        // The store is reset before both subscriptions are made. Errors on the answer stream go to
        // handleError, but the submission stream has no error handler.
        questionAnswerItemListObservable.reset()
        disposables.addAll(
            questionAnswerItemListObservable
                .observeAnswers
                .subscribe(this::updateQuestionAnswerList, this::handleError),
            questionAnswerItemListObservable
                .observeSubmissions
                .subscribe(this::handleSubmissionType)
        )
    }

    /**
     * An empty input gives the single item EmptyListItem. Otherwise there is one QuestionListItem
     * per question, in order, so three questions give three items and no empty marker.
     */
    private fun toListItems(itemList: List<CommunityQuestionBO>): List<QuestionOrAnswerListItem> {
        val listItems: MutableList<QuestionOrAnswerListItem> = ArrayList()
        if (itemList.isEmpty()) {
            listItems.add(QuestionOrAnswerListItem.EmptyListItem)
        }
        itemList.forEach { question ->
            listItems.add(QuestionOrAnswerListItem.QuestionListItem(question))
        }
        return listItems
    }

    private fun handleResponse(questionAnswerResponse: QuestionAndAnswerResponseDTO) {
        // The header comes straight from the response: the number of questions returned and the
        // response's total answer count.
        productQuestionsHeader.value = ProductQuestionsHeaderBO(
            questionAnswerResponse.questions.size,
            questionAnswerResponse.getTotalAnswerCount()
        )
        listItems.addAll(toListItems(questionAnswerResponse.questions))
        // Publishes the filter's result for an empty query. The current sortOptions is not applied
        // here.
        questionAnswerItemListObservable.publishAnswers(searchManager.filterItems(listItems, ""))
    }

    private fun fetchQuestions() {
        // Single.just takes the productId at the moment fetchQuestions is called, so a later
        // loadProduct does not change a request already built.
        disposables.add(
            Single.just(QuestionsAndAnswersRequestDTO(productId = productId))
                .flatMap { questionAndAnswerRequest ->
                    questionAnswerRepository.fetchQuestions(questionAndAnswerRequest)
                }
                .compose(SchedulerTransformers.singleTransformer())
                .doOnSubscribe {
                    loadingState.value = true
                }
                .doFinally {
                    loadingState.value = false
                }
                .subscribe(this::handleResponse, this::handleError)
        )
    }

    private fun isListEmpty(): kotlin.Boolean {
        val items = questionAnswerListState.value
        // A list that was never set counts as empty, the same as an empty one.
        return items == null || items.isEmpty()
    }

    /**
     * The pair holds a sign-in intention first and a SubmissionType second. The feedback
     * submission is replaced with a new one of that type, and sign-in is requested only when the
     * intention is not NONE.
     */
    private fun handleSubmissionType(submissionId: Pair<SignInAwareViewModel.SignInIntention, SubmissionType>) {
        submissionType = submissionId.second.submissionId
        setSubmission(FeedbackSubmissionDTO(submissionId.second))
        if (submissionId.first != SignInAwareViewModel.SignInIntention.NONE) {
            requestSignIn(submissionId.first)
        }
    }

    private fun handleError(throwable: Throwable) {
        Logger.error(throwable, "Unable to get Question and Answer Info: ")
        // A failed list load is also reported through postSubmissionError, so it reaches the
        // screen as a SubmissionResults value.
        postSubmissionError(throwable)
    }

    private fun updateQuestionAnswerList(listItems: List<QuestionOrAnswerListItem>) {
        questionAnswerListState.value = listItems
    }

    /**
     * Reports a question or answer with a newly fetched token. The reply body is ignored, and the
     * outcome arrives on submissionStatus through postValue, carrying contentId and isQuestion so
     * the screen can tell which item it belongs to.
     */
    fun submitReport(contentId: String, isQuestion: kotlin.Boolean, nickName: String) {
        disposables.add(questionAnswerRepository.fetchAuthenticationToken()
            .flatMapCompletable { authenticationToken ->
                questionAnswerRepository
                    .reportQuestionAnswer(
                        QuestionAnswerReportDTO(
                            contentId,
                            isQuestion,
                            authenticationToken.token,
                            nickName
                        )
                    )
                    .ignoreElement()
            }
            .compose(SchedulerTransformers.observableTransformer())
            .subscribe({
                submissionStatus.postValue(
                    ReportQuestionAnswersResponseEvent(
                        success = true,
                        contentId = contentId,
                        isQuestion = isQuestion))
            }, {
                submissionStatus.postValue(
                    ReportQuestionAnswersResponseEvent(
                        success = false,
                        contentId = contentId,
                        isQuestion = isQuestion))
            }))
    }

    /**
     * The checks run in order. A Bazaarvoice submission exception gets the handler's reason first.
     * Next, an HttpErrorException counts as DataNotFoundError only when its error code is exactly
     * "10005". Everything else, including other HTTP errors, becomes GenericNetworkError.
     */
    override fun postSubmissionError(throwable: Throwable) {
        if (throwable is com.bazaarvoice.bvandroidsdk.ConversationsSubmissionException) {
            submissionResults.value = SubmissionResults.BazaarVoiceError(bazaarVoiceSubmissionErrorHandler.getReason(throwable))
        } else if (throwable is HttpErrorException && throwable.error.code == "10005") {
            submissionResults.value = SubmissionResults.DataNotFoundError(throwable)
        } else {
            submissionResults.value = SubmissionResults.GenericNetworkError(throwable)
        }
    }

    fun setExpanded(expanded: kotlin.Boolean) {
        this.expanded = expanded
    }

    /**
     * Filters the full list, counts the question items and their answers for the header, then
     * publishes the filtered items in the current sort order. For example, questions with 3 and 0
     * answers give a header of 2 and 3, and null answers add nothing to the count.
     */
    fun searchQuestions(query: String) {
        val items = searchManager.filterItems(listItems, query)
        var count = 0
        var answersCount = 0

        items.forEach {
            if (it is QuestionOrAnswerListItem.QuestionListItem) {
                count++
                it.question.answers?.let { answers ->
                    answers.forEach { answer ->
                        answersCount++
                    }
                }
            }
        }
        // When no question matches, the header gets -1 rather than 0 as its question count.
        count = if (count == 0) -1 else count
        productQuestionsHeader.value = ProductQuestionsHeaderBO(count, answersCount)
        questionAnswerItemListObservable.publishAnswers(
            searchManager.sortList(
                sortOptions,
                items
            )
        )
    }

    override fun <T> setSubmission(submission: T) {
        // Any argument that is not a FeedbackSubmissionDTO throws ClassCastException, and the held
        // submission stays as it was.
        feedbackSubmission = submission as FeedbackSubmissionDTO
    }

    /**
     * Sends whatever feedbackSubmission holds at subscription time. The token is fetched again on
     * every call and written into that object in place. Success sets SUCCESS, and errors go
     * through the same mapping as postSubmissionError.
     */
    override fun submitFeedback() {
        disposables.add(
            questionAnswerRepository
                .fetchAuthenticationToken()
                .flatMapCompletable { authenticationToken ->
                    feedbackSubmission.authenticationString = authenticationToken.token
                    questionAnswerRepository.submitFeedback(feedbackSubmission)
                }
                .compose(SchedulerTransformers.observableTransformer())
                .doOnSubscribe {
                    loadingState.value = true
                }
                .doFinally {
                    loadingState.value = false
                }
                .subscribe(
                    { submissionResults.value = SubmissionResults.SUCCESS },
                    { postSubmissionError(it) }
                )
        )
    }

    fun setSortOptions(sortOptions: SortOrder) {
        this.sortOptions = sortOptions
        // Re-sorts the list currently shown, which may already be filtered by a search. If no list
        // has been set yet, only the option is stored.
        questionAnswerListData.value?.let { listItems ->
            questionAnswerItemListObservable.publishAnswers(
                searchManager.sortList(sortOptions, listItems)
            )
        }
    }

    fun loadProduct(productId: String) {
        // The productId is stored even when no fetch follows, so the next refresh reads questions
        // for this product.
        this.productId = productId
        // Fetches only when nothing is shown, so a view made again over questions already loaded
        // does not fetch them a second time (the resume's refresh reads them again).
        if (isListEmpty()) {
            fetchQuestions()
        }
    }

    fun isExpanded() = expanded

    fun getProductIdValue() = productId

    fun getSubmissionTypeValue() = submissionType

    fun getQuestionAnswerListValue() = questionAnswerListData

    fun getProductQuestionsHeaderValue() = productQuestionsHeader

    fun getLoadingStateValue(): LiveData<kotlin.Boolean> = loadingState

    fun getSubmissionStatusValue() = submissionStatus

    /**
     * Shared by feedback submission and list-load errors, so the screen sees both kinds of outcome
     * on this one event.
     */
    override fun getSubmissionResultsValue() = submissionResults

    /*
     * The questions screen's names for the members above.
     */
    fun observeAuthentication(authenticationObservable: AuthenticationObservable) {
        // signInState is lateinit, so reading it before this call throws
        // UninitializedPropertyAccessException.
        signInState = authenticationObservable
    }

    /** Asks for the action; it is carried out (see [actions]) once the user is signed in. */
    fun onAskQuestion(actionType: CommunityActions.ActionType) =
        requestSignIn(SignInAwareViewModel.SignInIntention.valueOf(actionType.name))

    /**
     * The signed-in user's intentions as community actions, each delivered once (as the intention
     * events are), so a screen that observes again does not act on an old one.
     */
    fun actions(): LiveData<CommunityActions.ActionType> =
        object : LiveData<CommunityActions.ActionType>() {
            // Only observe is overridden. Each call adds a new observer to the intention events
            // and maps each intention to the ActionType with the same name. An intention whose
            // name has no matching ActionType is dropped.
            override fun observe(owner: LifecycleOwner, observer: Observer<in CommunityActions.ActionType>) {
                getIntentionEvents().observe(owner) { intention ->
                    CommunityActions.ActionType.values().firstOrNull { it.name == intention.name }?.let { observer.onChanged(it) }
                }
            }
        }

    /** Fires when the user must sign in before an action can go on. */
    fun checkoutEvents(): LiveData<Any> = resumeEvents

    fun loadQuestions(productNumber: String) = loadProduct(productNumber)

    /**
     * The screen's resume: a pending sign-in intention goes on, and questions already shown are read
     * again in place of the ones held (back from the ask, answer or report screens).
     */
    fun refresh() {
        // Runs on every refresh, even when the list is empty and nothing is fetched again.
        cancelSignIn()
        if (!isListEmpty()) {
            // Clearing first is required because handleResponse appends. Without it, every refresh
            // would add a second copy of each question.
            listItems.clear()
            fetchQuestions()
        }
    }

    /**
     * These members are other names for the methods above and add no behaviour of their own.
     */
    fun search(query: String) = searchQuestions(query)

    fun sortBy(sortOrder: SortOrder) = setSortOptions(sortOrder)

    fun setAskFirst(askFirst: kotlin.Boolean) = setExpanded(askFirst)

    fun isAskFirst() = isExpanded()

    fun header(): LiveData<ProductQuestionsHeaderBO> = productQuestionsHeader

    fun questions(): LiveData<List<QuestionOrAnswerListItem>> = questionAnswerListData

    fun productNumber() = productId

    fun submissionId() = submissionType

    fun provideAnswerFeedback() = submitFeedback()

    /**
     * Carries the report outcomes posted by submitReport.
     */
    fun voteResults(): LiveData<ReportQuestionAnswersResponseEvent> = submissionStatus

    fun loading(): LiveData<kotlin.Boolean> = loadingState

}
