/*
 * Routes payment nonce callbacks to GooglePayIntegrator, posting errors as they arrive and turning
 * each created nonce into GooglePayData.
 */
package braintree

import payments.EventDetail
import payments.GooglePayCardNonce
import payments.PaymentMethodNonceListener

class GooglePayNonceListener(private val integrator: GooglePayIntegrator): PaymentMethodNonceListener {
    override fun onError(error: Exception) {
        integrator.postError(error)
    }

    /**
     * Called after a nonce is generated.
     *
     * @param paymentMethodNonce the nonce created.
     */
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: EventDetail) {
        val googlePayCardNonce = paymentMethodNonce as GooglePayCardNonce
        // Joins first and last name with one space, and this fills GooglePayData's pairId. For
        // example, Ann and Lee give "Ann Lee".
        val fullName = googlePayCardNonce.firstName + " " + googlePayCardNonce.lastName
        val nonce = googlePayCardNonce.nonce
        val email = googlePayCardNonce.email
        val shippingAddress = googlePayCardNonce.shippingAddress

        integrator.postSuccess(GooglePayData(fullName, nonce, email, shippingAddress))
    }
}
