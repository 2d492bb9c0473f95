/*
 * Installment choice as a code and a value, with a shared all-blank EMPTY instance.
 */
package payment

data class AppliedCreditCardInstallmentBO(
    val code: String = "",
    val value: String = ""
) {
    companion object {
        @JvmField
        val EMPTY = AppliedCreditCardInstallmentBO()
    }
}
