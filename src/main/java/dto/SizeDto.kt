/*
 * Describes one size choice as a serializable record, like the color record but without image
 * fields.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null when its key is absent.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.SizeDto")
data class SizeDto(
    val code: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val ats: AtsInfo? = null,
)
