package payments

/**
 * Receives the outcome of a payment-method nonce request: the nonce that was created, or the
 * error that stopped it.
 */
interface PaymentMethodNonceListener {
    fun onError(error: Exception)

    fun onPaymentMethodNonceCreated(paymentMethodNonce: EventDetail)
}
