/*
 * Holds the fields of a written product review as immutable values, with the rating as an Int and
 * the gift and purchaser answers as Strings.
 */
package review.form

data class WriteReviewFormData(
        val productNumber: String,
        val reviewRating: Int,
        val reviewTitle: String,
        val reviewText: String,
        val isRecommended: Boolean,
        val wouldRecommendAsAGift: String,
        val perfectGiftFor: String,
        val verifiedPurchaser: String
)
