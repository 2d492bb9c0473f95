/*
 * Sends a new password to the create-password source and turns its result into UI state: a Failure
 * result or a thrown error feeds the error stream, Success emits UiSignal.IGNORE on the event
 * stream, and NoOperation is only logged. Loading is set true when the request is subscribed and
 * false when it ends for any reason. The subscription is kept so that onCleared can dispose it.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.outcome.CreatePasswordEvent
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import observables.CreatePasswordObservable
import timber.log.Timber

class CreatePasswordViewModel(
        private val createPasswordObservable: CreatePasswordObservable,
        private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    private var disposable: Disposable? = null
    private val event = SingleLiveEvent<UiSignal>()
    private val error = SingleLiveEvent<Throwable>()
    private val loading = MutableLiveData<Boolean>()

    private fun onSubscribeLoading(d: Disposable) {
        loading.value = true
    }

    private fun hideLoading() {
        loading.value = false
    }

    fun getError(): LiveData<Throwable> {
        return error
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getEvent(): LiveData<UiSignal> {
        return event
    }

    private fun handleResult(result: CreatePasswordEvent) {
        // A Failure result reaches the UI through the same error stream as a thrown error, so
        // observers cannot tell the two apart.
        when (result) {
            is CreatePasswordEvent.Failure -> {
                error.value = result.error
            }
            CreatePasswordEvent.Success -> {
                event.value = UiSignal.IGNORE
            }
            CreatePasswordEvent.NoOperation -> {
                Timber.e("CreatePasswordNoOperation - Create password API not Implemented")
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        error.value = throwable
        Timber.e(throwable)
    }

    fun createPassword(newPassword: String) {
        // Wrapping the password in Single.just and flatMap defers the createPassword call until
        // subscription.
        disposable = Single.just(newPassword)
                .flatMap { createPasswordObservable.createPassword(it) }
                .compose(schedulerProvider.completableTransformer())
                .doOnSubscribe(this::onSubscribeLoading)
                .doFinally(this::hideLoading)
                .subscribe(this::handleResult, this::handleError)
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
