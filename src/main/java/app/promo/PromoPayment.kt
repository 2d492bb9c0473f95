package app.promo

/**
 * A payment card change to tell the customer about: the card that was added (type and number),
 * or that a card was removed.
 */
data class PromoPayment(
    val cardType: String?,
    val cardNumber: String?,
    val isRemoved: Boolean
)
