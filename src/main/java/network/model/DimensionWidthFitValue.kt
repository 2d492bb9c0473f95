/*
 * Two serializable width-fit modes, where each entry's SerialName sets its serialized text and
 * matches its value string.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DimensionWidthFitValue(private val value: String) {
    @SerialName("wrap-content")
    WrapContent("wrap-content"),

    @SerialName("fit-width")
    FitWidth("fit-width"),
}
