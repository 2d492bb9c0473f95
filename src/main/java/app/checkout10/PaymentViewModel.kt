/*
 * Runs two independent requests through CartService: payment submission, and loading credit card
 * types. Each request has its own loading, result and error events. Both apply the provider's
 * completable transformer, set loading on subscribe and clear it in doFinally. Every subscription
 * joins one CompositeDisposable, which is disposed in onCleared.
 */
package app.checkout10

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.checkout.repository.CartService
import sca.ScaChallengeOrder
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import payment.PaymentMethod
import sony.payments.PaymentsDataBO

class PaymentViewModel(
    private val schedulerProvider: SchedulerProvider,
    private val paymentMethodsObservable: CartService
) : ViewModel() {

    /**
     * Holds every subscription, disposed in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Tracks only the card-types request; paymentLoading tracks payment submission separately.
     */
    private val creditCardTypesLoading = SingleLiveEvent<Boolean>()
    private val paymentLoading = SingleLiveEvent<Boolean>()
    private val creditCardTypesError = SingleLiveEvent<Throwable>()
    private val creditCardTypes = SingleLiveEvent<String>()
    private val paymentResult = SingleLiveEvent<PaymentMethod>()
    private val paymentError = SingleLiveEvent<Throwable>()
    val scaChallenge = SingleLiveEvent<ScaChallengeOrder>()

    val getPaymentError: LiveData<Throwable>
        get() = paymentError
    val paymentResultLiveData: LiveData<PaymentMethod>
        get() = paymentResult
    val getCreditCardTypes: LiveData<String>
        get() = creditCardTypes
    val getCreditCardTypesError: LiveData<Throwable>
        get() = creditCardTypesError

    /**
     * The payment data and SCA challenge order are passed together. The emitted value goes to
     * paymentResult and any failure goes to paymentError, both via postValue. The loading flag
     * resets after success, error or disposal.
     */
    fun submitPayment(sonyPaymentsDataBO: PaymentsDataBO, scaChallengeOrderBO: ScaChallengeOrder) {
        // apply schedulers, toggle loading around the request, then post result or error
        paymentMethodsObservable.submitPaymentData(sonyPaymentsDataBO, scaChallengeOrderBO)
            .compose(schedulerProvider.completableTransformer())
            .doOnSubscribe(::markPaymentLoading)
            .doFinally(::markPaymentDone)
            .subscribe(paymentResult::postValue, paymentError::postValue)
            .also { disposables.add(it) }
    }

    /**
     * The unused subscription parameter lets this method be passed as doOnSubscribe's
     * Consumer<Disposable>.
     */
    private fun markPaymentLoading(subscription: Disposable) {
        paymentLoading.value = true
    }

    private fun markPaymentDone() {
        paymentLoading.value = false
    }

    val getCreditCardTypesLoading: LiveData<Boolean>
        get() = creditCardTypesLoading
    val getPaymentLoading: LiveData<Boolean>
        get() = paymentLoading

    /**
     * Mirrors submitPayment, but the emitted value goes to creditCardTypes and failures go to
     * creditCardTypesError.
     */
    fun loadCreditCardTypes() {
        // apply schedulers, toggle loading around the request, then post result or error
        paymentMethodsObservable.getCreditCardTypes()
            .compose(schedulerProvider.completableTransformer())
            .doOnSubscribe(::markCardTypesLoading)
            .doFinally(::markCardTypesDone)
            .subscribe(creditCardTypes::postValue, creditCardTypesError::postValue)
            .also { disposables.add(it) }
    }

    private fun markCardTypesLoading(subscription: Disposable) {
        creditCardTypesLoading.value = true
    }

    private fun markCardTypesDone() {
        creditCardTypesLoading.value = false
    }

    override fun onCleared() {
        super.onCleared()
        // After dispose, the CompositeDisposable disposes anything later added to it immediately.
        disposables.dispose()
    }
}
