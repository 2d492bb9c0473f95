package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A height: fixed, a percentage of the parent, or sized by a [DimensionHeightFitValue]. The JSON
 * "type" field picks the variant.
 */
@Serializable
sealed class DimensionHeightValue {
    @Serializable
    @SerialName("fixed")
    data class Fixed(val value: Float) : DimensionHeightValue()

    @Serializable
    @SerialName("percentage")
    data class Percentage(val value: Float) : DimensionHeightValue()

    @Serializable
    @SerialName("fit")
    data class Fit(val value: DimensionHeightFitValue) : DimensionHeightValue()
}
