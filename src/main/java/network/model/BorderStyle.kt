/*
 * Lists the border line styles that serialized style data can name.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.BorderStyle")
enum class BorderStyle(private val value: String) {
    /**
     * Each entry is encoded by its SerialName, not the private value.
     */
    @SerialName(value = "solid") Solid("solid"),
    @SerialName(value = "dashed") Dashed("dashed");
}
