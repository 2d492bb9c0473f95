/*
 * Holds an average rating with its count, plus a shared default value.
 */
package app.product5

data class Rating(
    val overallRating: Double,
    val totalRatings: Int,
)
{
    companion object
    {
        val default = Rating(
            overallRating = 4.5,
            totalRatings = 90,
        )
    }
}
