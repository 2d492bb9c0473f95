/*
 * Sends a fiscal code through cartObservable.clearCart and reports progress, success and failure
 * as one-shot LiveData events, with success carrying UiSignal.IGNORE. Only the latest request's
 * subscription is kept, and it is disposed on clear.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.interfaces.apiobservable.CartObservable
import io.reactivex.rxjava3.disposables.Disposable

class FiscalCodeViewModel(
    private val cartObservable: CartObservable,
    private val schedulerProvider: SchedulerProvider
) : ViewModel() {

    private val loadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    private val errorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent()
    private val resultEvent: SingleLiveEvent<UiSignal> = SingleLiveEvent()

    private var disposable: Disposable? = null

    val error: LiveData<Throwable>
        get() = errorEvent

    val result: LiveData<UiSignal>
        get() = resultEvent

    val loading: LiveData<Boolean>
        get() = loadingEvent

    fun checkFiscalCode(fiscalCode: String) {
        // A new check replaces disposable; an earlier in-flight request is disposed first.
        disposable?.dispose()
        // doFinally also runs when the chain is disposed, so replacing an in-flight check emits
        // loading false and then true again. Errors use postValue and reach observers
        // asynchronously, while loading and the result are set directly.
        disposable = cartObservable.clearCart(fiscalCode)
            .compose(schedulerProvider.singleTransformer())
            .doOnSubscribe { showLoading() }
            .doFinally { loadingEvent.value = false }
            .subscribe(
                { resultEvent.value = UiSignal.IGNORE },
                { errorEvent.postValue(it) }
            )
    }

    public override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    private fun showLoading() {
        loadingEvent.setValue(true)
    }
}
