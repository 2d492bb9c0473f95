/*
 * Describes one color choice as a serializable record whose fields all default to null.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to their null defaults rather than failing.
 */
@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.ColorDto")
data class ColorDto(
    val code: String? = null,
    val name: String? = null,
    val shortName: String? = null,
    val imageFileName: String? = null,
    val swatchFileName: String? = null,
    val ats: AtsInfo? = null,
    val standardizedName: String? = null,
)
