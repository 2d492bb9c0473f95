package app.product5

/**
 * A product as a list or carousel tile shows it: name, image, price ranges and rating.
 */
data class ProductItemModel(
    val id: String,
    val name: String?,
    val isNew: Boolean,
    val imageUrl: String?,
    val shopPriceRange: String?,
    val sellingPriceRange: String,
    val rating: Double,
    val reviewCount: Int
)
