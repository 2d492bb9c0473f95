/*
 * Ties the PayPal and Google Pay clients' listeners to a lifecycle owner. Both listeners are
 * attached on ON_START and detached on ON_STOP, so callbacks reach them only between start and
 * stop, and every other event is ignored.
 */
package app.paypal3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.GooglePayClient
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.GooglePayListener

class PayPalLifecycleObserver(
    private val payPalListener: PayPalListener,
    private val payPalClient: PayPalClient,
    private val googlePayListener: GooglePayListener,
    private val googlePayClient: GooglePayClient
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                payPalClient.setListener(payPalListener)
                googlePayClient.setListener(googlePayListener)
            }
            Lifecycle.Event.ON_STOP -> {
                // Passing null detaches the listeners so a stopped owner receives no callbacks.
                payPalClient.setListener(null)
                googlePayClient.setListener(null)
            }
            else -> {}
        }
    }
}
