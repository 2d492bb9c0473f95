/*
 * Wraps a possibly null payment-method token text.
 */
package payment

data class PaymentMethodEncryptDetailsBO(
    val paymentMethodTokenTxt: String?
)
