/*
 * Result of a payment-method session: cancel and validation flags, plus card token, masked number,
 * expiry, holder data and installment code, all blank by default.
 */
package payment

data class PaymentMethodSessionDetailsBO(
    val isCancelled: Boolean,
    val isValidated: Boolean,
    val token: String = "",
    val maskedPan: String = "",
    val expiry: String = "",
    val cardType: String = "",
    val holderName: String = "",
    val holderDateOfBirth: String = "",
    val securityValueToken: String = "",
    val installmentCode: String = ""
) {
    companion object {
        private val EMPTY = PaymentMethodSessionDetailsBO(false, false, "", "", "", "", "", "", "", "")
    }
}
