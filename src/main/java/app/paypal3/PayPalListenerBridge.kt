package app.paypal3

import com.evtetra.common.di.ActivityScope
import pb.b3_2
import pb.d4_2
import pb.m2_2

@ActivityScope
class PayPalListenerBridge(
    private val integrator: PayPalIntegrator
) : b3_2 {

    override fun a(payPalAccountNonce: m2_2) {
        integrator.handleAccountNonce(payPalAccountNonce)
    }

    override fun b(error: Exception) {

        // Errors of type d4_2 reset storage and emit NoneState, not ErrorState.
        if (error is d4_2) {
            integrator.cancelAuthorization()
        } else {
            integrator.notifyError(error)
        }
    }
}
