/*
 * Immutable installment option pairing a code with its display description.
 */
package payment

data class CreditCardInstallmentBO(
    val code: String = "",
    val description: String = ""
)
