/*
 * Loads a credit card type for display and saves a newly selected payment method. Selection
 * fetches the cart and builds a list of the chosen method, with installments converted from the
 * module list, plus the order's first credit payment if any. It saves that list through
 * CartService, then writes an outcome and a refresh marker to two storages before emitting the
 * selection. Each flow keeps its own disposable, both disposed on clear, and loading is shown only
 * around selection.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.checkout.modules.CreditCardModuleList
import app.promo.CartSummary
import app.storage2.OutcomeStorage
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.converters.Converter
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.checkout.CartBO
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import app.checkout.repository.CartService
import payment.AppliedCreditCardInstallmentBO
import payment.CreditCardTypeBO
import payment.PaymentMethod
import app.cart7.OrderRepository
import resource.Resource

class PaymentMethodsViewModel2(
    private val schedulerProvider: SchedulerProvider,
    private val dataSourceToBoConverter: Converter<CreditCardModuleList, AppliedCreditCardInstallmentBO>,
    private val paymentMethodsObservable: CartService,
    private val cartRepository: OrderRepository,
    private val paymentMethodChangedStorage: Storage<OutcomeStorage.Outcome2>,
    private val refreshOrderReviewStorage: Storage<CartSummary>
) : ViewModel() {

    /**
     * Unlike the one-shot events, a plain MutableLiveData keeps its last value and redelivers it
     * to each new observer.
     */
    private val creditCardType = MutableLiveData<CreditCardTypeBO>()
    private val errorEvent: SingleLiveEvent<Throwable> = SingleLiveEvent()
    private val paymentMethodSelected: SingleLiveEvent<PaymentMethod> = SingleLiveEvent()
    private val paymentError = SingleLiveEvent<Throwable>()
    private val loading: MutableLiveData<Boolean> = MutableLiveData()

    private var disposable: Disposable? = null

    private var selectPaymentDisposable: Disposable? = null

    val error: LiveData<Throwable>
        get() = errorEvent

    fun getCreditCardType(): LiveData<CreditCardTypeBO> = creditCardType

    fun getLoading(): LiveData<Boolean> = loading

    fun getPaymentError(): LiveData<Throwable> = paymentError

    fun getPaymentMethodSelected(): LiveData<PaymentMethod> = paymentMethodSelected

    fun loadCreditCardType(creditCardTypeCode: String) {
        // This and selectPaymentMethod each keep their own disposable field, and both are
        // disposed in onCleared.
        disposable = paymentMethodsObservable.getCreditCardType(creditCardTypeCode)
                .compose(schedulerProvider.completableTransformer())
                .subscribe(
                        { postCreditCardType(it) },
                        { errorEvent.postValue(it) }
                )
    }

    public override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
        selectPaymentDisposable?.dispose()
    }

    fun selectPaymentMethod(selectedPaymentMethodBO: PaymentMethod, dataSource: CreditCardModuleList) {
        // The map step turns the fetched cart into a Single list, which mapPaymentMethods unwraps
        // and saves; the selection is handled only after the save completes. doFinally hides
        // loading on success, on error or on dispose.
        selectPaymentDisposable = cartRepository.fetchCart()
            .map { resource ->
                combinePaymentMethods(selectedPaymentMethodBO, dataSource, resource)
            }
            .flatMapCompletable { paymentMethods -> mapPaymentMethods(paymentMethods) }
            .compose(schedulerProvider.singleTransformer())
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribe(
                { handleSelectedPaymentMethod(selectedPaymentMethodBO) },
                { handlePaymentError(it) }
            )
    }

    // region private helpers fun

    private fun postCreditCardType(creditCardTypeBO: CreditCardTypeBO) {
        // setValue must run on the main thread, unlike the postValue used for this flow's errors.
        creditCardType.value = creditCardTypeBO
    }

    private fun postPaymentError(error: Throwable) {
        paymentError.value = error
    }

    private fun handleSelectedPaymentMethod(paymentMethod: PaymentMethod) {
        // When create yields null, nothing goes into paymentMethodChangedStorage, yet the empty
        // CartSummary is still stored and the selection is still emitted.
        val outcome = OutcomeStorage.Outcome2.TextPairOutcome.create(
            paymentMethod.creditCardNumberLastFourDigits,
            paymentMethod.creditCardType
        )

        outcome?.also { paymentMethodChangedStorage.store(it) }
        refreshOrderReviewStorage.store(CartSummary.empty())

        // Emitted last, so an observer reacting to the selection finds both storages already
        // written.
        paymentMethodSelected.setValue(paymentMethod)
    }

    private fun combinePaymentMethods(
        selectedPaymentMethod: PaymentMethod,
        dataSource: CreditCardModuleList,
        orderResource: Resource<CartBO>
    ): Single<List<PaymentMethod>> {
        // Example: if the cart holds a credit payment P, the saved list is [selected, P]; if none
        // is found, it is just [selected].
        val firstPaymentFromOrder = orderResource.data.findFirstCreditPayment()
        // Mutates the caller's PaymentMethod, so the object later emitted as the selection carries
        // the converted installment.
        selectedPaymentMethod.creditCardInstallment = dataSourceToBoConverter.convert(dataSource)

        val paymentMethods = mutableListOf<PaymentMethod>()
        paymentMethods.add(selectedPaymentMethod)
        firstPaymentFromOrder?.let { paymentMethods.add(it) }
        return Single.just(paymentMethods)
    }

    private fun mapPaymentMethods(paymentMethods: Single<List<PaymentMethod>>): CompletableSource {
        // blockingGet does not wait here, because the only caller passes a Single built with
        // Single.just.
        return paymentMethodsObservable.saveCards(paymentMethods.blockingGet())
    }

    private fun showLoading() = loading.setValue(true)

    private fun hideLoading() = loading.setValue(false)

    private fun handlePaymentError(error: Throwable) = postPaymentError(error)

    //endregion
}
