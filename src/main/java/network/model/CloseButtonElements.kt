/*
 * Holds the close button's styling as a serializable list of state-aware style boxes.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CloseButtonElements")
data class CloseButtonElements(
    val own: List<StyleBox<CloseButtonStyles>>
)
