/*
 * Turns pending signals into a PayPal authorization pipeline and maps the resulting states to
 * PayPal events. Calling startPending or clearPending pushes a flag into a subject. For each flag,
 * buildPaymentStream records the checkout source, then authorizes either directly or after loading
 * the cart's shipping address, and merges in the integrator's own results. The shared state stream
 * is split by type: value states go through the caller's strategy, while error and none states
 * become events directly. Flags pushed before the returned stream is subscribed are lost, because
 * a PublishSubject does not replay.
 */
package app.paypal2

import app.fenvelin.factory.PayPalAddress
import app.fenvelin.factory.PayPalBO
import app.paypal.PayPalEvent
import app.paypal.PayPalExceptionEvent
import app.paypal.PayPalFlagEvent
import app.result2.ErrorState
import app.result2.NoneState
import app.result2.SealedState
import app.result2.ValueState
import app.storage2.CheckoutSource
import app.storage2.CheckoutSourceStorage
import com.evtetra.common.di.ActivityScope
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.checkout.CartBO
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject
import io.reactivex.functions.Function
import logging.Logger2
import app.cart7.OrderRepository
import resource.Resource
import app.paypal3.PayPalIntegrator

@ActivityScope
class PayPalPaymentFlow(
    private val integrator: PayPalIntegrator,
    private val repository: OrderRepository,
    private val initiatorStorage: CheckoutSourceStorage,
    private val errorHandler: PayPalErrorHandler,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * A true flag means the cart screen; false means the order-review payment method.
     */
    private var pendingSubject: Subject<Boolean> = PublishSubject.create<Boolean>()

    fun clearPending() = pendingSubject.onNext(false)

    fun startPending() = pendingSubject.onNext(true)

    fun buildPaymentStream(
        strategy: Function<PayPalBO, io.reactivex.rxjava3.core.Observable<out PayPalEvent>>,
        predicate: io.reactivex.rxjava3.functions.Predicate<in SealedState>
    ): io.reactivex.rxjava3.core.Observable<PayPalEvent> {
        // share() lets the three typed branches below use one upstream subscription, so
        // storeInitiator and authorization run once per flag rather than once per branch.
        // distinctUntilChanged drops a state equal to the one before it.
        val sharedByResult = pendingSubject
            .map(::storeInitiator)
            .subscribeOn(schedulerProvider.getIoScheduler())
            .flatMap(::resolveAddressStream)
            .mergeWith(integrator.getResults())
            .distinctUntilChanged()
            .filter(predicate)
            .share()

        // A value state whose value is null makes the helper return null, and the !! then throws,
        // ending the merged stream with an error.
        val ofPayPalIntegration = sharedByResult
            .ofType(ValueState::class.java)
            .flatMap { handeRequestResult(strategy, it as ValueState<PayPalBO>)!! }

        // Error states are logged first, then mapped by mapFailureToResult.
        val ofAccessToken = sharedByResult
            .ofType(ErrorState::class.java)
            .doOnNext(::logPayPalError)
            .map(::mapFailureToResult)

        val ofLoginAccess = sharedByResult
            .ofType(NoneState::class.java)
            .doOnNext(::logCancellation)
            .map(::emptyCancelResult)

        return io.reactivex.rxjava3.core.Observable.merge<PayPalEvent>(ofPayPalIntegration, ofAccessToken, ofLoginAccess)
    }

    /**
     * Runs as a side effect inside map: it stores CART for true and ORDER_REVIEW_PAYMENT_METHOD
     * for false, then passes the flag on unchanged.
     */
    private fun storeInitiator(isCartScreen: Boolean): Boolean {
        initiatorStorage.store(if (isCartScreen) CheckoutSource.CART else CheckoutSource.ORDER_REVIEW_PAYMENT_METHOD)
        return isCartScreen
    }

    /**
     * True authorizes without an address. False loads the cart first and authorizes with its
     * shipping address. In both cases authorization is subscribed on the main-thread scheduler.
     */
    private fun resolveAddressStream(isCartScreen: Boolean): ObservableSource<SealedState> = if (isCartScreen) {
        integrator.authorizeIntoPayPal().subscribeOn(schedulerProvider.getMainThreadScheduler())
    } else {
        loadShippingAddress().flatMapObservable { address -> fetchPayPalAddress(address) }
    }

    private fun fetchPayPalAddress(address: PayPalAddress): ObservableSource<SealedState> = integrator.authorizeIntoPayPal(address).subscribeOn(schedulerProvider.getMainThreadScheduler())


    private fun handeRequestResult(strategy: Function<PayPalBO, io.reactivex.rxjava3.core.Observable<out PayPalEvent>>, result: ValueState<PayPalBO>): io.reactivex.rxjava3.core.Observable<out PayPalEvent>? = result.value?.let {
        strategy.apply(it)
    }

    private fun loadShippingAddress(): Single<PayPalAddress> = repository.loadCart()
        .subscribeOn(Schedulers.io())
        .doOnError(::logThrowable)
        .map(::toShippingAddress)

    private fun logThrowable(throwable: Throwable) { Logger2.d(throwable.toString()) }

    /**
     * A cart without a shipping address throws here, which reaches the payment stream as an error.
     * The name is firstName and lastName joined by one space.
     */
    private fun toShippingAddress(cartBODowntimeResponse: Resource<CartBO>): PayPalAddress {
        val shippingAddress = cartBODowntimeResponse.data.shippingAddress
            ?: throw IllegalArgumentException("Shipping Address in Cart should not be null.")
        val name = "${shippingAddress.firstName} ${shippingAddress.lastName}"
        return PayPalAddress(
            shippingAddress.address1,
            shippingAddress.city,
            shippingAddress.stateProvince,
            shippingAddress.address2,
            shippingAddress.postCode,
            name
        )
    }

    /**
     * When the handler reports cancellation, the result is an exception event carrying the error's
     * cause; otherwise it is a plain flag event.
     */
    private fun mapFailureToResult(error: ErrorState) = if (errorHandler.isCancelled()) {
        PayPalExceptionEvent(error.error.cause)
    } else {
        PayPalFlagEvent()
    }

    private fun logPayPalError(error: ErrorState) { Logger2.d(error.error.message.toString()) }

    private fun logCancellation(state: NoneState) { Logger2.d("PayPal Login canceled") }

    private fun emptyCancelResult(state: NoneState) = PayPalFlagEvent()

    companion object
}
