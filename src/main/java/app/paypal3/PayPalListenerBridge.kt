/*
 * Forwards Braintree PayPal callbacks to PayPalIntegrator, turning each into exactly one state on
 * its result stream: a nonce becomes ValueState, user cancellation becomes NoneState and any other
 * failure becomes ErrorState.
 */
package app.paypal3

import com.evtetra.common.di.ActivityScope
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.UserCanceledException
import com.braintreepayments.api.PayPalAccountNonce

@ActivityScope
class PayPalListenerBridge(
    private val integrator: PayPalIntegrator
) : PayPalListener {

    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        integrator.handleAccountNonce(payPalAccountNonce)
    }

    override fun onPayPalFailure(error: Exception) {

        // Errors of type UserCanceledException reset storage and emit NoneState, not ErrorState.
        if (error is UserCanceledException) {
            integrator.cancelAuthorization()
        } else {
            integrator.notifyError(error)
        }
    }
}
