package app.product

/**
 * A product's review statistics as its reviews section shows them: the [summary] (average rating
 * and number of reviews), how many of the [sample] reviewers who answered recommend the product,
 * and the number of ratings given per star value ([distributions], keyed by the star value).
 */
data class RatingDistribution(
    val summary: Summary,
    val recommendedCount: Int,
    val sample: Int,
    val distributions: Map<Int, Int>
) {

    /** The average rating and the number of reviews it is taken over. */
    data class Summary(val rating: Double, val totalCount: Int)

    /** Share of the answering reviewers who recommend the product, in whole percent. */
    val recommendedPercentage: Int
        get() = if (sample > 0) recommendedCount * 100 / sample else 0

    /**
     * Share (0 to 1) of the [totalCount] reviews that gave [rating] stars; null when there are no
     * reviews to share out.
     */
    fun getRecommendedCount(rating: Int, distributions: Map<Int, Int>, totalCount: Int): Double? =
        if (totalCount > 0) (distributions[rating] ?: 0).toDouble() / totalCount else null
}
