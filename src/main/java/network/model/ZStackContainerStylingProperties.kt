/*
 * Serializable optional styling for a z-stack container, covering justification, alignment,
 * shadow, overflow and blur, each null unless set.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class ZStackContainerStylingProperties(
    val justifyContent: FlexJustification? = null,
    val alignItems: AlignItems? = null,
    val shadow: Shadow? = null,
    val overflow: Overflow? = null,
    val blur: Float? = null
)
