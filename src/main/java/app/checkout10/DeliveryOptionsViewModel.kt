/*
 * Loads the cart and the delivery options and saves a chosen delivery option. Each result is
 * exposed through a read-only LiveData getter over a private SingleLiveEvent. Every call goes
 * through a scheduler provider transformer, and its subscription is added to one
 * CompositeDisposable that onCleared disposes. Fetching and saving delivery options toggle the
 * shared loading event; loading the cart does not. Errors are split: fetch errors go to
 * errorEvent, save errors to deliveryErrorEvent, and cart errors go only to the logger.
 */
package app.checkout10


import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.checkout.modules.DeliveryOptionsData
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.checkout.CartBO
import com.evtetra.models.bo.checkout.DeliveryOptionBO
import io.reactivex.rxjava3.disposables.CompositeDisposable
import logging.Logger
import contracts.DeliveryOptionsSource
import app.cart7.OrderRepository
import resource.Resource

class DeliveryOptionsViewModel(
    private val deliveryOptionObservable: DeliveryOptionsSource,
    private val schedulerProvider: SchedulerProvider,
    private val cartRepository: OrderRepository
) : ViewModel() {

     private val loadingEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
     private val errorEvent = SingleLiveEvent<Throwable>()
     private val deliveryErrorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent<Throwable>()
     private val deliveryOptionsEvent: SingleLiveEvent<Resource<List<DeliveryOptionBO>>> = SingleLiveEvent<Resource<List<DeliveryOptionBO>>>()
     private val deliveryStateEvent: SingleLiveEvent<ResultState2> = SingleLiveEvent<ResultState2>()
     private val cartEvent = SingleLiveEvent<CartBO>()
    /**
     * Collects the subscriptions from every load and save call. After onCleared disposes it, any
     * subscription added later is disposed at once.
     */
    private var disposable = CompositeDisposable()


    fun getCartEvent(): LiveData<CartBO> = cartEvent

    fun getDeliveryOptionsEvent(): LiveData<Resource<List<DeliveryOptionBO>>> = deliveryOptionsEvent

    fun getDeliveryStateEvent(): LiveData<ResultState2> = deliveryStateEvent

    fun getLoadingEvent(): LiveData<Boolean> = loadingEvent

    fun getErrorEvent(): LiveData<Throwable> = errorEvent

    fun getDeliveryErrorEvent(): LiveData<Throwable> = deliveryErrorEvent

    /**
     * The cart arrives as a flowable stream, so each emitted response posts its data to cartEvent,
     * not just the first one. Failures are logged and never reach the UI events.
     */
    fun loadCart() {
        val cartObservable = cartRepository.cartObservable

        cartObservable
            .compose(schedulerProvider.flowableTransformer())
            .subscribe(
                { response ->
                    cartEvent.postValue(response.data) },
                { error ->
                    Logger.error(error) }
            ).let { disposable.add(it) }
    }

    /**
     * The whole Resource is posted, so observers read the loading state or data from it, not only
     * the list.
     */
    fun loadDeliveryOptions() {
        deliveryOptionObservable.fetchDeliveryOptions()
            .compose(schedulerProvider.completableTransformer())
            .doOnSubscribe { loadingEvent.setValue(true) }
            .doFinally { loadingEvent.setValue(false) }
            .subscribe(
                { response -> deliveryOptionsEvent.postValue(response)  },
                { error -> errorEvent.postValue(error)  }
            ).let { disposable.add(it) }
    }

    /**
     * The value from the save is not used; success posts only the SUCCESS state.
     */
    fun updateDeliveryOptions(deliveryOptionsDataSource: DeliveryOptionsData) {
        deliveryOptionObservable.saveDeliveryOptions(deliveryOptionsDataSource)
            .compose(schedulerProvider.singleTransformer())
            .doOnSubscribe { loadingEvent.setValue(true) }
            .doFinally { loadingEvent.setValue(false) }
            .subscribe(
                { deliveryStateEvent.postValue(ResultState2.SUCCESS) },
                { error -> deliveryErrorEvent.postValue(error)  }
            ).let { disposable.add(it) }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every subscription still running from the calls above.
        disposable.dispose()
    }
}
