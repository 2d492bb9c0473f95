/*
 * Sends a phone number to the shipping address repository through updatePhoneNumber and reports
 * the outcome: success emits UiSignal.IGNORE on the event stream, and failure is posted to the
 * error stream. Loading is set true on subscribe and false when the call completes or fails.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import app.shipping2.ShippingAddressRepository as ShippingAddressObservable

class ShippingPhoneViewModel(private val shippingAddressObservable: ShippingAddressObservable,
                             private val schedulerProvider: SchedulerProvider) : ViewModel() {
    private var disposable: Disposable? = null
    private val loading = SingleLiveEvent<Boolean>()
    private val error = SingleLiveEvent<Throwable>()
    private val event = SingleLiveEvent<UiSignal>()

    fun getError(): LiveData<Throwable> {
        return error
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun getEvent(): LiveData<UiSignal> {
        return event
    }

    fun checkPhoneNumber(phoneNumber: String) {
        // Each call disposes the previous subscription before replacing it, so only the latest
        // is disposed in onCleared.
        disposable?.dispose()
        disposable = shippingAddressObservable.updatePhoneNumber(phoneNumber)
                .compose(schedulerProvider.singleTransformer())
                .doOnSubscribe(this::onSubscribeLoading)
                .doOnTerminate(this::hideLoading)
                .subscribe(this::postIgnoreEvent, this::postError)
    }

    private fun onSubscribeLoading(d: Disposable) {
        loading.value = true
    }

    private fun hideLoading() {
        loading.value = false
    }

    private fun postIgnoreEvent() {
        // The event carries no data; its arrival alone tells observers the update succeeded.
        event.value = UiSignal.IGNORE
    }

    private fun postError(e: Throwable) {
        // postValue can be called from any thread, unlike the setValue used for loading and
        // events.
        error.postValue(e)
    }

    public override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
