/*
 * Wraps products in a serializable map keyed by string for kotlinx.serialization.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ProductsListDto")
data class ProductsListDto(
    val products: Map<String, ProductDto>
)
