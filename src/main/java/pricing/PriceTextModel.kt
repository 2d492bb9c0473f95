/*
 * Display text for prices and reviews, with every field defaulted so callers pass only what
 * differs.
 */
package pricing

data class PriceTextModel(
        val specialPriceText: String = "",
        val regularPriceText: String = "",
        val percentOffText: String = "",
        val specialPriceContentDescription: String = "",
        val regularPriceContentDescription: String = "",
        val showSinglePrice: Boolean = false,
        val averageOverallRating: Float = 1f,
        val totalReviewCount: Int = 0,
        val showReviewStars: Boolean = false
) {

    companion object {
        /**
         * This is private, so only this class can reach it. It sets both price texts, the percent
         * text and showReviewStars, and leaves the other fields at their defaults.
         */
        private val empty = PriceTextModel("$4.00", "$8.00", "Save 55%", showReviewStars = true)
    }
}
