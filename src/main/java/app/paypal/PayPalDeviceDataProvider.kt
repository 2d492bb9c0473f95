/*
 * Collects Braintree device data for PayPal within a one-second limit and keeps the normalized
 * result in PayPalDeviceDataStorage. getBraintreeDeviceData is the Rx entry point: it reads the
 * cart, applies the scheduler transformer, and then requestDeviceData runs the suspend
 * getDeviceData inside a Single. getDeviceData moves to the injected dispatcher and bridges the
 * callback-based collector with a cancellable coroutine. It yields null when PayPal is disabled,
 * when the collector fails or when the timeout passes.
 */
package app.paypal

import android.content.Context
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.DataCollectorRequest
import com.evtetra.common.di.ApplicationContext
import com.evtetra.common.interfaces.BraintreeConfiguration
import com.evtetra.common.utils.scheduler.SchedulerProvider
import com.evtetra.models.bo.checkout.CartBO
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import kotlin.coroutines.resume
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import app.cart7.OrderRepository

class PayPalDeviceDataProvider(
    @ApplicationContext private val context: Context,
    private val braintreeConfiguration: BraintreeConfiguration,
    private val dataCollector: DataCollector,
    private val cartRepository: OrderRepository,
    private val payPalDeviceDataStorage: PayPalDeviceDataStorage,
    private val schedulerProvider: SchedulerProvider,
    private val coroutineDispatcher: CoroutineDispatcher
) {

    /**
     * Null is mapped to an empty string, so the Single emits a String even when collection yields
     * nothing.
     */
    private fun requestDeviceData(cart: CartBO): SingleSource<String> = rxSingle {
        getDeviceData().normalized
    }

    /**
     * A cart whose data is not a CartBO fails the Single with a ClassCastException.
     */
    fun getBraintreeDeviceData(): Single<String> = cartRepository.cartSingle
        .map { it.data as CartBO}
        .compose(schedulerProvider.completableTransformer())
        .flatMap(::requestDeviceData)

    /**
     * Returns the collected device data, or null if PayPal is disabled,
     * the collection fails or it does not finish within [timeout].
     */
    suspend fun getDeviceData(): String? {
        // Returns before the dispatcher switch, so storage is left untouched.
        if (!braintreeConfiguration.isPayPalEnabled) {
            return null
        }

        return withContext(coroutineDispatcher) {
            withTimeoutOrNull(timeout) {
                suspendCancellableCoroutine<String?> { continuation ->
                    var hasResumed = false
                    // Failures of the data collector resume with null instead of propagating
                    try {
                        // Registered before collection starts so that a timeout cancellation can
                        // resume with null, while hasResumed stops it from resuming after the
                        // callback already has.
                        continuation.invokeOnCancellation {
                            if (!hasResumed) {
                                continuation.resume(null)
                            }
                        }
                        dataCollector.collectDeviceData(context, DataCollectorRequest(false)) { deviceData: String?, error: Exception? ->
                            if (continuation.isCancelled) {
                                return@collectDeviceData
                            }

                            // An error discards any data passed with it: ("abc", error) gives
                            // null, which is stored as an empty string.
                            val data = if (error != null) {
                                null
                            } else {
                                deviceData
                            }
                            payPalDeviceDataStorage.store(data.normalized)
                            // Set before resuming so that the cancellation handler does not resume
                            // a second time.
                            hasResumed = true
                            continuation.resume(data)
                        }
                    } catch (error: Exception) {
                        // Covers exceptions thrown synchronously by collectDeviceData.
                        if (!hasResumed) {
                            continuation.resume(null)
                        }
                        Logger.instance.error(error, "Getting device data for PayPal resulted in error.")
                    }
                }
            }
        }
    }

    private val String?.normalized: String get() = if (this.isNullOrEmpty()) "" else this

    companion object {
        // Upper bound for collecting device data; on timeout null is returned.
        val timeout = 1.toDuration(DurationUnit.SECONDS)
    }
}
