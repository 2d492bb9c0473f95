/*
 * Serializable wrapper for a required list of StyleBox entries, each typed with StaticIcon.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.StaticIconElements")
data class StaticIconElements(
    val own: List<StyleBox<StaticIcon>>
)
