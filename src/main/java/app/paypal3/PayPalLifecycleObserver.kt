package app.paypal3

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import pb.b3_2
import pb.k1_2
import pb.q2_2
import pb.r1_2

class PayPalLifecycleObserver(
    private val payPalListener: b3_2,
    private val payPalClient: q2_2,
    private val googlePayListener: r1_2,
    private val googlePayClient: k1_2
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Listeners are passed to the clients at ON_START and replaced by null at ON_STOP. Every
        // other lifecycle event is ignored.
        when (event) {
            Lifecycle.Event.ON_START -> {
                payPalClient.C(payPalListener)
                googlePayClient.t(googlePayListener)
            }
            Lifecycle.Event.ON_STOP -> {
                payPalClient.C(null)
                googlePayClient.t(null)
            }
            else -> {}
        }
    }
}
