/*
 * Lists the two overflow modes, which are decoded from the strings "hidden" and "visible".
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class Overflow(private val serialName: String) {
    @SerialName("hidden")
    Hidden("hidden"),

    @SerialName("visible")
    Visible("visible"),
}
