package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cross-axis alignment, with the same wire names as [FlexJustification] plus stretch.
 */
@Serializable
@SerialName("com.raltetia.network.model.FlexAlignment")
enum class AlignItems {
    @SerialName("center")
    Center,
    @SerialName("flex-start")
    FlexStart,
    @SerialName("flex-end")
    FlexEnd,
    @SerialName("stretch")
    Stretch,
}
