/*
 * Carries optional flex-child settings for weight, order and self-alignment; each defaults to
 * null, so keys missing from input still decode.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.FlexChildStylingProperties")
data class FlexChildStylingProperties(
    val weight: Float? = null,
    val order: Int? = null,
    val alignSelf: AlignItems? = null,
)
