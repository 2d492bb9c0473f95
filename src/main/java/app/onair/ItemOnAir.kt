/*
 * Immutable display data for one item: description, image, review count and average rating, and
 * price strings with flags marking price ranges.
 */
package app.onair

data class ItemOnAir(
    val shortDescription: String? = null,
    val baseImageUrl: String? = null,
    val reviewsCount: Int = 0,
    val reviewsAverageRating: Float = 0.0F,
    val specialPrice: String? = null,
    val qvcPrice: String? = null,
    val hasQvcPriceRange: Boolean = false,
    val hasSpecialPriceRange: Boolean = false,
    val basePrice: String? = null,
    val requiredPricingText: String? = null
)
