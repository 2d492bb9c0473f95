package app.promo

/**
 * A card saved through the forced update of the payment methods: the last four digits and the
 * card type to tell the customer about, and whether the card was force-added.
 */
data class ForceCreditCardAdded(
    val creditCardNumber: String?,
    val creditCardType: String?,
    val isForceAdded: Boolean
) {
    companion object {
        @JvmStatic
        fun create(creditCardNumber: String?, creditCardType: String?, isForceAdded: Boolean) =
            ForceCreditCardAdded(creditCardNumber, creditCardType, isForceAdded)
    }
}
