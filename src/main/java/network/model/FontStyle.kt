/*
 * Serializable font style enum, with "normal" and "italic" as the wire names.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FontStyle(private val label: String) {
    /**
     * SerialName sets the JSON value; the private label only repeats it.
     */
    @SerialName("normal")
    Normal("normal"),

    @SerialName("italic")
    Italic("italic"),
}
