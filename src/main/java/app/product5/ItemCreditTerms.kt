/*
 * Holds the first and later installment amounts of an item's credit terms, with a shared default.
 */
package app.product5

data class ItemCreditTerms(
    val firstInstallmentAmount: Double,
    val otherInstallmentsAmount: Double,
)
{
    companion object {
        val default = ItemCreditTerms(
            firstInstallmentAmount = 20.00,
            otherInstallmentsAmount = 30.00,
        )
    }
}
