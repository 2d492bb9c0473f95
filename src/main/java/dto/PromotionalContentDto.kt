/*
 * Carries an optional offer text, description and disclaimer URL for serialization, where omitted
 * fields default to null.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.PromotionalContentDto")
data class PromotionalContentDto(
    val offerText: String? = null,
    val description: String? = null,
    val disclaimerUrl: String? = null
)
