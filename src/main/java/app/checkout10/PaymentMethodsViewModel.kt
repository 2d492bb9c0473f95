/*
 * Adds a direct debit payment method from the screen's data, then records the added method and
 * refreshes the shared storages before signalling success. Single.fromCallable delays the
 * conversion until subscription, so an exception from the converter reaches handleError instead of
 * being thrown from loadFromDataSource. Two sets of accessors return the same three LiveData
 * objects, so observers of either set see the same values. Loading is a plain MutableLiveData,
 * which replays its last value to new observers. Success and error use SingleLiveEvent.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.modules.ScreenModules
import app.promo.CartSummary
import app.checkout11.NoArgsFactoryE
import com.evtetra.common.model.dto.CreditCardAdded
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.converters.Converter
import com.evtetra.common.utils.scheduler.SchedulerProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import app.checkout.repository.CartService
import payment.AddDirectDebitPaymentMethodBO
import payment.PaymentMethod
import resource.Resource

class PaymentMethodsViewModel(
    private val paymentMethodsObservable: CartService,
    private val schedulerProvider: SchedulerProvider,
    private val dataToBoConverter: Converter<ScreenModules, AddDirectDebitPaymentMethodBO>,
    private val creditCardAddedStorage: Storage<CreditCardAdded>,
    private val refreshOrderReviewStorage: Storage<CartSummary>,
    private val refreshPaymentMethodsScreenStorage: Storage<NoArgsFactoryE>,
    private val refreshPaymentMethodsStorage: Storage<Resource<List<PaymentMethod>>>
) : ViewModel() {

    companion object {
        private val TAG: String = PaymentMethodsViewModel::class.java.simpleName
    }

    /**
     * Holds only the latest submission's subscription; onCleared disposes it.
     */
    private var disposable: Disposable? = null
    private val loadingEvent = MutableLiveData<Boolean>()
    private val errorEvent = SingleLiveEvent<Throwable>()
    private val successEvent = SingleLiveEvent<PaymentMethod>()

    /**
     * The conversion runs first, then addDirectDebitPaymentMethod, wrapped in the provider's
     * completable transformer. Loading is set to true on subscribe and back to false after success
     * or error.
     */
    fun loadFromDataSource(dataSource: ScreenModules) {
        disposable = Single.fromCallable { dataToBoConverter.convert(dataSource) }
            .flatMap { paymentMethodsObservable.addDirectDebitPaymentMethod(it) }
            .compose(schedulerProvider.completableTransformer())
            .doOnSubscribe { loadingEvent.value = true }
            .doFinally { loadingEvent.value = false }
            .subscribe(
                { paymentMethod -> saveCreditCard(paymentMethod) },
                { throwable -> handleError(throwable) })
    }

    fun getSuccessEvent(): LiveData<PaymentMethod> = successEvent

    fun getErrorEvent(): LiveData<Throwable> =  errorEvent

    fun getLoadingEvent(): LiveData<Boolean> = loadingEvent

    /** The direct debit screen's names for the members above. */
    fun submit(dataSource: ScreenModules) = loadFromDataSource(dataSource)

    /**
     * This returns the same object as getLoadingEvent; paymentMethodAdded and errors likewise
     * return successEvent and errorEvent.
     */
    fun loading(): LiveData<Boolean> = loadingEvent

    fun paymentMethodAdded(): LiveData<PaymentMethod> = successEvent

    fun errors(): LiveData<Throwable> = errorEvent

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    /**
     * Null digits or type are stored as empty strings. The three storage updates after it match
     * resetStorages in AddCreditCardViewModel.
     */
    private fun saveCreditCard(paymentMethod: PaymentMethod) {
        creditCardAddedStorage.store(
            CreditCardAdded.create(
                paymentMethod.creditCardNumberLastFourDigits ?: "",
                paymentMethod.creditCardType ?: ""
            )
        )
        refreshOrderReviewStorage.store(CartSummary.empty())
        refreshPaymentMethodsScreenStorage.store(NoArgsFactoryE.create())
        refreshPaymentMethodsStorage.reset()
        // This is emitted last, so observers see the storages already refreshed.
        successEvent.value = paymentMethod
    }

    /**
     * Errors are only forwarded; no storage is touched on failure.
     */
    private fun handleError(throwable: Throwable) {
        errorEvent.value = throwable
    }
}
