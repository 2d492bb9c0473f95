/*
 * Drives the submission of a question or answer. Subclasses supply the current SubmissionDTO
 * through submissionSource, along with the repositories and checkout storage, and callers then
 * invoke submit. A Boolean BehaviorSubject acts as a gate. submit either opens it at once, or
 * first sends a pending nickname through the NicknameService; in that case submitNickname opens
 * the gate only after the call completes, and it copies the nickname into the stored CheckoutBO.
 * Once the gate is open, an authentication token is fetched and written onto the DTO, and the DTO
 * goes to submitQuestion or submitAnswer. Outcomes flow out through submissionResults,
 * nickNameResults and loadingState, and onCleared disposes every subscription through one
 * CompositeDisposable.
 */
package app.checkout.factory2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import auth.AlphanumericValidator
import auth.QuestionAnswerRepository
import app.checkout9.NicknameService
import app.reviews.BazaarVoiceSubmissionErrorHandler
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionException
import com.evtetra.common.model.dto.users.UserNicknameDTO
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.models.bo.checkout.CheckoutBO
import com.evtetra.questionsandanswers.model.CreateNickNameResults
import com.evtetra.questionsandanswers.model.SubmissionDTO
import com.evtetra.questionsandanswers.model.SubmissionResults
import com.evtetra.questionsandanswers.model.ValidSubmission
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import network.error.HttpErrorException
import app.checkout5.SchedulerTransformers

/**
 * ViewModel responsible for processing Questions and/or Answers, which may optionally be decorated with
 * a screen name using the [NicknameService].
 */
abstract class NicknameSubmissionViewModel : ViewModel(), SubmissionListener {

    /**
     * Backs submissionResults; because that getter is open, a subclass may expose a different
     * event instead.
     */
    private val submissionEvents = SingleLiveEvent<SubmissionResults>()

    open val submissionResults: SingleLiveEvent<SubmissionResults>
        get() = submissionEvents

    private val bvErrorMapper = BazaarVoiceSubmissionErrorHandler()

    abstract val repository: QuestionAnswerRepository

    abstract val checkoutStorage: Storage<CheckoutBO>

    abstract val nicknameRepository: NicknameService

    /**
     * Set through setNicknamePending and cleared only when submitNickname succeeds, so after a
     * failed nickname call the next submit sends the nickname again.
     */
    private var nicknamePending: Boolean = false

    private var reviewRequired: Boolean = false

    private val disposables = CompositeDisposable()

    /**
     * Holds the current submission chain. set replaces and disposes the previous chain, and since
     * this is added to disposables it is also disposed in onCleared.
     */
    private val submissionDisposable = SerialDisposable().also { disposables.add(it) }

    /**
     * Gate for the submission chain, starting false. As a BehaviorSubject it replays its latest
     * value, so a true emitted before the chain subscribes still releases it.
     */
    private val nicknameSetSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val nickNameResultsSource = MutableLiveData<CreateNickNameResults>()
    val nickNameResults: LiveData<CreateNickNameResults> = nickNameResultsSource

    abstract val submissionSource: LiveData<SubmissionDTO>

    private val loadingEvent = SingleLiveEvent<Boolean>()

    val loadingState: LiveData<Boolean>
        get() = loadingEvent

    fun isReviewRequired() = reviewRequired

    fun setReviewRequired(required: Boolean) {
        reviewRequired = required
    }

    public override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * The text watchers' name for [setSubmission]: pushes an edited submission back as the current one.
     */
    fun updateSubmission(submission: SubmissionDTO) = setSubmission(submission)

    fun setNicknamePending(pending: Boolean) {
        nicknamePending = pending
    }

    /**
     * Submit the current [SubmissionDTO] for network processing. A pending nickname is persisted first;
     * the submission goes to the repository once a nickname has been set.
     */
    open fun submit() {
        // A null current submission makes submit do nothing. set(null) disposes any earlier
        // submission chain before a new one is built.
        submissionSource.value?.let { result ->
            submissionDisposable.set(null)
            if (nicknamePending) {
                // Closes the gate so the chain below waits until submitNickname's success emits
                // true.
                nicknameSetSubject.onNext(false)
                submitNickname(result.nickname)
            } else {
                // With no nickname pending, emitting true releases the submission at once; the
                // subject stays true until a later submit with a pending nickname resets it.
                nicknameSetSubject.onNext(true)
            }

            nicknameSetSubject.hide()
                .filter { it }
                .flatMap { repository.fetchAuthenticationToken().toObservable() }
                .flatMap { token ->
                    result.userAuthenticationString = token.token
                    // The token is written into the DTO itself before the DTO is dispatched by its
                    // subtype.
                    when (result) {
                        is SubmissionDTO.QuestionSubmissionDTO -> repository.submitQuestion(result).toObservable()
                        is SubmissionDTO.AnswerSubmissionDTO -> repository.submitAnswer(result).toObservable()
                    }
                }
                .compose(SchedulerTransformers.maybeTransformer())
                .doOnSubscribe { loadingEvent.value = true }
                .doFinally { loadingEvent.value = false }
                .subscribe({ submissionEvents.value = SubmissionResults.SUCCESS }, { publishError(it) })
                .let { submissionDisposable.set(it) }
        }
    }

    /**
     * Maps a BazaarVoice error into a user facing message; any other error is published as a
     * generic network error.
     */
    open fun publishError(throwable: Throwable) {
        when (throwable) {
            is ConversationsSubmissionException -> {
                val mappedError = bvErrorMapper.handle(throwable)
                submissionEvents.value = SubmissionResults.BazaarVoiceError(mappedError)
            }
            else -> {
                submissionEvents.value = SubmissionResults.GenericNetworkError(throwable)
            }
        }
    }

    /**
     * Elvis binds tighter than &&, so a missing or non-ValidSubmission value counts as not
     * submittable, and the nickname check must pass as well.
     */
    open val isSubmittable: Boolean
        get() = (submissionSource.value as? ValidSubmission)?.isValid ?: false && isNicknameValid()

    /**
     * Persist a valid nickname according to the policy of the [NicknameService].
     */
    fun submitNickname(nickName: String) {
        UserNicknameDTO()
            .apply {
                nickname = nickName
            }
            .let { dto ->

                Single.just(dto)
                    .flatMapCompletable { userNicknameDTO ->
                        nicknameRepository.setNickname(userNicknameDTO)
                    }
                    .doOnComplete {
                        // Opening the gate here releases the submission chain that submit
                        // subscribes after calling this method.
                        nicknameSetSubject.onNext(true)
                        val userBO = checkoutStorage.get().userBO
                        userBO.nickname = nickName
                        // Reads the stored CheckoutBO again and writes it back with the user whose
                        // nickname was just updated.
                        checkoutStorage.store(checkoutStorage.get().also { it.userBO = userBO })
                        nicknamePending = false
                    }
                    .compose(SchedulerTransformers.observableTransformer())
                    .subscribe({ }, { handleNicknameError(it) })
                    .let { disposables.add(it) }
            }
    }

    private fun handleNicknameError(error: Throwable) {
        // Clears the loading flag; the gate stays false, so the waiting submission chain is not
        // released.
        loadingEvent.value = false
        if (error is HttpErrorException) {
            val apiError = error.error
            // Only this API error code is reported as INUSE; every other failure, HTTP or not,
            // becomes a generic network error.
            if ("20002" == apiError.code) {
                nickNameResultsSource.value = CreateNickNameResults.INUSE
            } else {
                nickNameResultsSource.value = CreateNickNameResults.GenericNetworkError(error)
            }
        } else {
            nickNameResultsSource.value = CreateNickNameResults.GenericNetworkError(error)
        }
    }

    private fun isNicknameValid(): Boolean {
        val nickName = submissionSource.value?.nickname ?: ""
        // The shared matcher is reset onto each nickname before matching; a null submission is
        // checked as an empty string.
        return AlphanumericValidator.matcher.reset(nickName).matches()
    }
}
