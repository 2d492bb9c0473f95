package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Specifies the algorithm for height sizing.
 */
@Serializable
@SerialName("com.raltetia.network.model.DimensionHeightFitValue")
public enum class DimensionHeightFitValue(
    private val wireName: String,
) {
    /**
     * Adjusts the height of the container to fit its content.
     */
    @SerialName("wrap-content")
    WrapContent("wrap-content"),

    /**
     * Adjusts the height of the elements to match the height of the container.
     */
    @SerialName("fit-height")
    FitHeight("fit-height"),
}
