/*
 * Serializable wrapper with an optional own ScrollableColumnStyle that decodes to null when
 * absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableColumnTransitions")
data class ScrollableColumnTransitions(
    val own: ScrollableColumnStyle? = null,
)
