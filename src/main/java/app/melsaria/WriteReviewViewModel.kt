/*
 * Submits a review form through the repository and reports progress, success and failure through
 * three single-shot streams. Loading is set on subscribe and cleared on termination, and success
 * emits UiSignal.IGNORE on result. Submission exceptions from the review SDK are logged and
 * rewritten into a ReviewsException of code and message pairs before reaching errors; any other
 * throwable passes through unchanged.
 */
package app.melsaria

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.auth.KeyValuePair
import app.checkout.factory3.ReviewsException
import app.checkout.factory3.WriteReviewRepository
import app.checkout10.UiSignal
import review.form.WriteReviewFormData
import com.bazaarvoice.bvandroidsdk.ConversationsSubmissionException
import com.bazaarvoice.bvandroidsdk.FieldError
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider

class WriteReviewViewModel(private val writeReviewRepository: WriteReviewRepository, private val schedulerProvider: SchedulerProvider) : ViewModel() {

	/**
	 * Keeps the latest submission so onCleared can dispose it.
	 */
	private var disposable: io.reactivex.rxjava3.disposables.Disposable? = null

	private val loading = SingleLiveEvent<Boolean>()
	private val errors = SingleLiveEvent<Throwable>()
	private val result = SingleLiveEvent<UiSignal>()

	fun getErrors(): LiveData<Throwable> = errors

	fun getLoading(): LiveData<Boolean> = loading

	fun getResult(): LiveData<UiSignal> = result

	fun submitReview(writeReviewFormData: WriteReviewFormData) {
		disposable = writeReviewRepository.writeReview(writeReviewFormData)
			.compose(schedulerProvider.singleTransformer())
			.doOnSubscribe { loading.setValue(true) }
			.doOnTerminate { loading.setValue(false) }
			.subscribe({ result.setValue(UiSignal.IGNORE)}, this::processErrors)
	}

	private fun processErrors(throwable: Throwable) {
		errors.setValue(
			when (throwable) {
				is ConversationsSubmissionException -> {
						logBazaarVoiceErrors(throwable)
						toReviewErrors(throwable)
				}
				else -> throwable
			}
		)
	}

	/**
	 * General errors come first, then field errors, and a null list adds nothing. One of each
	 * gives two pairs in that order, and none gives an empty ReviewsException.
	 */
	private fun toReviewErrors(bvException: ConversationsSubmissionException): ReviewsException {
		val errors = ArrayList<KeyValuePair>()
		bvException.errors?.forEach {
			errors.add(KeyValuePair(it.code, it.message))
		}
		bvException.fieldErrors?.forEach {
			errors.add(KeyValuePair(it.errorCode, it.message))
		}
		return ReviewsException(errors)
	}

	/**
	 * Each list is logged under its own heading only when it has at least one entry; field errors
	 * also log the field name, which the ReviewsException does not keep.
	 */
	private fun logBazaarVoiceErrors(bvException: ConversationsSubmissionException) {
		val errorList = bvException.errors
		if (errorList != null && errorList.isNotEmpty()) {
			timber.log.Timber.e("BazaarVoice Error:")
			errorList.forEach { timber.log.Timber.e("code: " + it.code + ", message: " + it.message) }
		}

		val formErrorList: List<FieldError>? = bvException.fieldErrors
		if (formErrorList != null && formErrorList.isNotEmpty()) {
			timber.log.Timber.e("BazaarVoice Form Field Errors")
			formErrorList.forEach { timber.log.Timber.e("code: " + it.errorCode  + ",field: " + it.field +", message: " + it.message) }
		}
	}

	override fun onCleared() {
		super.onCleared()
		disposable?.dispose()
	}
}
