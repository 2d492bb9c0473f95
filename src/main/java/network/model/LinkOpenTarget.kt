/*
 * Serializable enum of three link open targets; each entry encodes and decodes as the text in its
 * SerialName.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.LinkOpenTarget")
enum class LinkOpenTarget(private val wireName: String) {
    @SerialName("internally")
    Internally("internally"),

    @SerialName("externally")
    Externally("externally"),

    @SerialName("passthrough")
    Passthrough("passthrough")
}
