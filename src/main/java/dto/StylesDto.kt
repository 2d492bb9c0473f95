/*
 * Serializable style lists of colors and sizes under the keys COLORS and SIZES, each null when
 * missing.
 */
package dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evtetra.kmp.mobile.dto.StylesDto")
data class StylesDto(
    @SerialName("COLORS") val COLORS: List<ColorDto>? = null,
    @SerialName("SIZES") val SIZES: List<SizeDto>? = null
)
