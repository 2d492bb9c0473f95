package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product set with its configuration and member items.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ProductSetDto")
data class ProductSetDto(
    val configuration: String? = null,
    val members: List<SetMemberDto>? = null,
)
