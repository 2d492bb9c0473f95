/*
 * Enumerates two values that serialize as the lowercase names in their SerialName annotations; the
 * private constructor string repeats each of those names.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.WhenHidden")
enum class WhenHidden(private val serialName: String) {
    @SerialName("visually")
    Visually("visually"),

    @SerialName("functionally")
    Functionally("functionally"),
}
