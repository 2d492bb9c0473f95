/*
 * Holds one optional close-button style set, which is null when its key is absent from the input.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.CloseButtonTransitions")
public data class CloseButtonTransitions(
    public val own: CloseButtonStyles? = null
)
