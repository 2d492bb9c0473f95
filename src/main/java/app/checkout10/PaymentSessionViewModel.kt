/*
 * Runs a two-step card tokenization flow. createTokenizationSession fetches session details,
 * stores them and posts their redirect URL. submitPaymentSession later reads the stored session id
 * to fetch the resulting payment method. The session storage is the state shared between the
 * steps, so the first step must succeed before the second is called, and the second step resets
 * that storage whether it succeeds or fails. Results reach the UI only as one-shot events. The
 * disposable field holds the most recently started request and is disposed when the view model is
 * cleared.
 */
package app.checkout10

import android.webkit.WebResourceRequest
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.checkout.repository.CartService
import checkout.PaymentTokenizationRepository
import app.checkout11.NoArgsFactoryE
import app.checkout5.SchedulerTransformers
import app.promo.CartSummary
import resource.Resource
import checkout.errors2.AddCreditCardCancelledException
import checkout.errors2.AddCreditCardIframeLoadException
import com.evtetra.common.model.dto.CreditCardAdded
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.SingleLiveEvent
import io.reactivex.rxjava3.disposables.Disposable
import payment.PaymentMethod
import payment.PaymentMethodTokenizationSessionBO

class PaymentSessionViewModel(
    private val tokenizationSessionObservable: PaymentTokenizationRepository,
    private val paymentMethodsObservable: CartService,
    private val creditCardAddedStorage: Storage<CreditCardAdded>,
    private val sessionDetailsStorage: Storage<PaymentMethodTokenizationSessionBO>,
    private val refreshPaymentMethodsScreenStorage: Storage<NoArgsFactoryE>,
    private val refreshOrderReviewStorage: Storage<CartSummary>,
    private val paymentMethodsStorage: Storage<Resource<List<PaymentMethod>>>
) : ViewModel() {

    private var disposable: Disposable? = null
    private val loadingEvent = SingleLiveEvent<Boolean>()
    private val errorEvent = SingleLiveEvent<Throwable>()
    /**
     * Carries the redirect URL posted by onSessionDetails, not the session id.
     */
    private val sessionId = SingleLiveEvent<String>()
    private val refreshEvent = SingleLiveEvent<CheckoutAction>()
    private val paymentActionEvent = SingleLiveEvent<CheckoutAction>()
    private val sessionActionEvent = SingleLiveEvent<CheckoutAction>()

    val sessionActionEventLiveData: LiveData<CheckoutAction>
        get() = sessionActionEvent

    val paymentActionEventLiveData: LiveData<CheckoutAction>
        get() = paymentActionEvent

    val errorEventLiveData: LiveData<Throwable>
        get() = errorEvent

    val refreshEventLiveData: LiveData<CheckoutAction>
        get() = refreshEvent

    /**
     * Any main-frame request reaching this callback is reported as an iframe load failure;
     * subresource requests post nothing.
     */
    fun onMainFrameRequest(request: WebResourceRequest) {
        if (request.isForMainFrame) {
            errorEvent.postValue(AddCreditCardIframeLoadException())
        }
    }

    /**
     * Posts IGNORE only when the URL equals the stored session's landing page by Kotlin equality,
     * so a null url never matches a non-null landing page.
     */
    fun onSessionIdChanged(url: String?) {
        if (sessionDetailsStorage.get().landingPage == url) {
            refreshEvent.postValue(CheckoutAction.IGNORE)
        }
    }

    /**
     * Loading goes true on subscribe and false in doFinally, which runs after success, error or
     * disposal alike.
     */
    fun createTokenizationSession() {
        // apply schedulers, toggle loading around the request, then handle session or error
        disposable = tokenizationSessionObservable.startTokenization()
            .compose(SchedulerTransformers.singleTransformer())
            .doOnSubscribe { markSessionLoading() }
            .doFinally { markSessionDone() }
            .subscribe(this::onSessionDetails, {errorEvent.postValue(it)})
    }

    private fun markSessionLoading() {
        loadingEvent.value = true
    }

    private fun markSessionDone() {
        loadingEvent.value = false
    }

    /**
     * Stores the full session details before posting, so that submitPaymentSession can read their
     * session id.
     */
    private fun onSessionDetails(sessionDetails: PaymentMethodTokenizationSessionBO) {
        sessionDetailsStorage.store(sessionDetails)
        sessionId.postValue(sessionDetails.redirectUrl)
    }

    /**
     * The session id is read from storage when this is called, so it depends on an earlier
     * successful createTokenizationSession.
     */
    fun submitPaymentSession() {
        // apply schedulers, toggle loading around the request, then handle payment method or error
        disposable = paymentMethodsObservable.getPaymentMethod(sessionDetailsStorage.get().sessionId).
        compose(SchedulerTransformers.singleTransformer())
        .doOnSubscribe { markLoadingStart() }
        .doFinally { markLoadingDone() }
        .subscribe(this::onCreditCardAdded) { handleTokenError(it) }
    }

    private fun markLoadingStart() {
        loadingEvent.value = true
    }

    private fun markLoadingDone() {
        loadingEvent.value = false
    }

    /**
     * A null card number suffix or card type is stored as an empty string. The fresh CartSummary
     * and NoArgsFactoryE entries act as refresh markers for other screens. The cached payment
     * methods and session are then reset, so the next add-card flow must create a new session.
     */
    private fun onCreditCardAdded(
        paymentMethod: PaymentMethod
    ) {
        creditCardAddedStorage.store(
           CreditCardAdded.create(
                paymentMethod.creditCardNumberLastFourDigits ?: "",
                paymentMethod.creditCardType ?: ""
            )
        )
        refreshOrderReviewStorage.store(CartSummary.create())
        refreshPaymentMethodsScreenStorage.store(NoArgsFactoryE.create())
        paymentMethodsStorage.reset()
        sessionDetailsStorage.reset()
        paymentActionEvent.postValue(CheckoutAction.IGNORE)
    }

    /**
     * The session is cleared on every error, so a retry needs a new createTokenizationSession. A
     * cancellation goes to sessionActionEvent, while all other errors go to errorEvent.
     */
    private fun handleTokenError(error: Throwable) {
        sessionDetailsStorage.reset()
        if (error is AddCreditCardCancelledException) {
            sessionActionEvent.postValue(CheckoutAction.IGNORE)
        } else {
            errorEvent.postValue(error)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    val loadingEventLiveData: LiveData<Boolean>
        get() = loadingEvent

    val sessionIdLiveData: LiveData<String>
        get() = sessionId

}
