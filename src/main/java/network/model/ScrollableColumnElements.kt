/*
 * Serializable holder for a list of style boxes typed to the scrollable column style.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableColumnElements")
data class ScrollableColumnElements(
    val own: List<StyleBox<ScrollableColumnStyle>>
)
