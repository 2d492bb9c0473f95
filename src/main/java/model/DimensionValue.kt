package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A width or height: a fixed size, a percentage of the parent, or sized to fit the parent or to wrap
 * the content. The JSON "type" field picks the variant.
 */
@Serializable
sealed class DimensionValue {
    @Serializable
    @SerialName("fixed")
    data class Fixed(val value: Float) : DimensionValue()

    @Serializable
    @SerialName("percentage")
    data class Percentage(val value: Float) : DimensionValue()

    @Serializable
    @SerialName("fit")
    data object Fit : DimensionValue()

    @Serializable
    @SerialName("wrap")
    data object Wrap : DimensionValue()
}
