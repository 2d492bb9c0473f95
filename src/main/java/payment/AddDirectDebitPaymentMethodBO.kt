/*
 * Mutable holder of the holder's names and IBAN for direct debit.
 */
package payment

data class AddDirectDebitPaymentMethodBO(
    var accountHolderFirstName : String = "",
    var accountHolderLastName : String = "",
    var iban : String = ""
)
