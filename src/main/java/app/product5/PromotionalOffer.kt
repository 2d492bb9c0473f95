package app.product5

/**
 * A promotion shown on the product page, with the page that tells its terms.
 */
data class PromotionalOffer(
    val offerText: String,
    val disclaimerUrl: String? = null
) {
    companion object {
        val defaultOffers = listOf(
            PromotionalOffer("Buy 2, get 10% off", "https://www.shop.example/promotions/terms.html")
        )
    }
}
