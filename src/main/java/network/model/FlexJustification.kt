/*
 * Enum of flex justification choices that serializes as hyphenated strings.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FlexJustification")
public enum class FlexJustification(private val wireValue: String) {
    @SerialName("center")
    Center("center"),
    @SerialName("flex-start")
    FlexStart("flex-start"),
    @SerialName("flex-end")
    FlexEnd("flex-end"),
}
