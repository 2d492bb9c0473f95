/*
 * Backs an order review screen by exposing RxJava calls on the cart API as LiveData.
 * loadOrderReviews pushes the cart's vouchers into orderReviews2, or sends the failure to
 * fetchError. applyVoucher submits a voucher code, toggles loading around the request and, on
 * success, writes two storages before emitting voucherApplied. Fetch and voucher failures go out
 * on separate one-shot error events, and onCleared ends any open subscription.
 */
package app.checkout10

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.storages.Storage
import com.evtetra.common.utils.SingleLiveEvent
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.interfaces.apiobservable.CartObservable
import io.reactivex.rxjava3.disposables.Disposable
import app.promo.CartSummary
import app.resources4.ResourceIds
import review.OrderReview
import voucher.CartVoucherBO

class OrderReviewViewModel2(
    private val schedulerProvider: SchedulerProvider,
    @ApplicationContext private val context: Context,
    private val refreshOrderReviewStorage: Storage<CartSummary>,
    private val orderReviewStorage: Storage<OrderReview>,
    private val cartObservable: CartObservable,
) : ViewModel() {

    private var reviewSubscription: Disposable? = null

    private var voucherSubscription: Disposable? = null

    /**
     * A true is emitted when the voucher request is subscribed and a false once it ends in success
     * or error, so each true is paired with a false.
     */
    private val loadingEvent = SingleLiveEvent<Boolean>()

    val loading: LiveData<Boolean> = loadingEvent
    private val voucherAppliedEvent = SingleLiveEvent<Void>()

    val voucherApplied: LiveData<Void> = voucherAppliedEvent

    private val orderReviews = MutableLiveData<List<CartVoucherBO>>()

    val orderReviews2: LiveData<List<CartVoucherBO>> = orderReviews

    private val fetchErrorEvent = SingleLiveEvent<Throwable>()
    val fetchError: LiveData<Throwable> = fetchErrorEvent

    private val voucherErrorEvent = SingleLiveEvent<Throwable>()
    val voucherError: LiveData<Throwable> = voucherErrorEvent

    /**
     * Results are written with setValue, while errors use postValue, which may be called from any
     * thread.
     */
    fun loadOrderReviews() {
        val source = cartObservable.getCartItems()
            .compose(schedulerProvider.completableTransformer())

        // The review and voucher subscriptions each keep their own field, and both are disposed
        // in onCleared.
        reviewSubscription = source.subscribe(
            { orderReviews.value = it },
            { fetchErrorEvent.postValue(it) }
        )
    }

    fun applyVoucher(cartVoucherBO: CartVoucherBO) {
        // An empty secondary code is sent as null, so the API gets either a real secondary code or
        // none.
        val addCoupon = cartObservable.addCoupon(
            cartVoucherBO.code,
            cartVoucherBO.secondaryCode?.takeIf { it.isNotEmpty() }
        )
            .compose(schedulerProvider.singleTransformer())
            .doOnSubscribe { loadingEvent.value = true }
            .doOnTerminate { loadingEvent.value = false }
        // Both storages are written before voucherApplied fires, so an observer reacting to the
        // event already finds the empty CartSummary and the OrderReview carrying the localized
        // message built from the voucher name.
        voucherSubscription = addCoupon.subscribe({
            val string = context.getString(ResourceIds.voucherAppliedText, cartVoucherBO.name)
            refreshOrderReviewStorage.store(CartSummary.createEmpty())
            orderReviewStorage.store(OrderReview(string))
            // The applied event is signalled through call() because it carries no payload.
            voucherAppliedEvent.call()
        }, { voucherErrorEvent.postValue(it) })
    }


    override fun onCleared() {
        super.onCleared()
        reviewSubscription?.dispose()
        voucherSubscription?.dispose()
    }
}
