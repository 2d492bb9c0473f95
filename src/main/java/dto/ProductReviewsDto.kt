package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Holds the review view of a product.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ProductReviewsDto")
data class ProductReviewsDto(
    val viewProductReviews: ViewProductReviewsDto? = null
)
