package app.product5

/**
 * How a product's reviews spread over the star ratings: [stockMap] maps each star value to its
 * number of ratings.
 */
data class RatingDistribution2(
    val reviewsSummary: Rating?,
    val notRecommended: Int,
    val totalCount: Int,
    val stockMap: Map<Int, Int>
) {
    companion object {
        val empty = RatingDistribution2(null, 0, 0, emptyMap())

        val sample = RatingDistribution2(
            reviewsSummary = Rating.default,
            notRecommended = 2,
            totalCount = 20,
            stockMap = mapOf(1 to 1, 2 to 1, 3 to 3, 4 to 5, 5 to 10)
        )
    }
}
