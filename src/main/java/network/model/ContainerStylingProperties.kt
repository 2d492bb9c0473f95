/*
 * Serializable set of optional layout and appearance settings for a container.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty object decodes and absent settings stay unset.
 */
@Serializable
@SerialName("com.raltetia.network.model.ContainerStylingProperties")
data class ContainerStylingProperties(
    val justifyContent: FlexJustification? = null,
    val alignItems: AlignItems? = null,
    val shadow: Shadow? = null,
    val overflow: Overflow? = null,
    val gap: Float? = null,
    val blur: Float? = null
)
