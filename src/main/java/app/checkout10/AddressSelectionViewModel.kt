/*
 * Saves a shipping address through the repository and, once the save succeeds, writes a formatted
 * copy of it into the order-review storage and a fresh cart summary into the refresh storage
 * before signalling completion. Each saveAddress call disposes the prior subscription before
 * replacing it, and onCleared disposes whichever one is current. Loading is raised on subscribe
 * and lowered on success or error, while failures are posted to the error stream.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.checkout5.DisplayFormatter
import app.promo.CartSummary
import app.shipping.ShippingAddress
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import io.reactivex.rxjava3.disposables.Disposable
import app.shipping2.ShippingAddressRepository as ShippingAddressObservable
import review.OrderReview

class AddressSelectionViewModel(private val orderReviewStorage: Storage<OrderReview>,
                                private val refreshOrderReviewStorage: Storage<CartSummary>,
                                private val selectedAddressFormatter: DisplayFormatter,
                                private val shippingAddressObservable: ShippingAddressObservable,
                                private val schedulerProvider: SchedulerProvider) : ViewModel() {

    private var disposable: Disposable? = null
    private val loading = SingleLiveEvent<Boolean>()
    private val error = SingleLiveEvent<Throwable>()
    private val addressSaved = SingleLiveEvent<Void>()

    fun getAddressSaved(): LiveData<Void> {
        return addressSaved
    }

    fun getError(): LiveData<Throwable> {
        return error
    }

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    fun saveAddress(addressBO: ShippingAddress) {
        disposable?.dispose()
        // The success callback ignores the emitted value and uses the addressBO passed in, so the
        // stored review reflects the address the caller asked to save.
        disposable = shippingAddressObservable.addShippingAddress(addressBO)
                .compose(schedulerProvider.singleTransformer())
                .doOnSubscribe(this::onSubscribeLoading)
                .doOnTerminate(this::hideLoading)
                .subscribe({ postAddressSave(addressBO) }, this::postError)
    }

    private fun onSubscribeLoading(d: Disposable) {
        loading.value = true
    }

    private fun hideLoading() {
        loading.value = false
    }

    private fun postAddressSave(addressBO: ShippingAddress) {
        val selectedAddress: String = selectedAddressFormatter.format(addressBO)
        refreshOrderReviewStorage.store(CartSummary.create())
        orderReviewStorage.store(OrderReview(selectedAddress))
        // Fired last, so observers react only after both storages have been written.
        addressSaved.call()
    }

    private fun postError(e: Throwable) {
        error.postValue(e)
    }

    public override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
