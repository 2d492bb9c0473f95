/*
 * Decodes the reviewed product from the "Product" key; absent means null.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewProductReviewsDto(
    @SerialName("Product")
    val product: ReviewedProductDto? = null,
)
