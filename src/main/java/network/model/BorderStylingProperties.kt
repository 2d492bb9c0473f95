package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Border styling properties.
 */
@Serializable
@SerialName("com.raltetia.network.model.BorderStylingProperties")
data class BorderStylingProperties(
    /** border-radius: Specifies how rounded a border should be */
    val borderRadius: Float? = null,
    /** border-color: Specifies the color of an item's borders. */
    val borderColor: BorderColor? = null,
    /** border-width: Specifies the width of a border. */
    val borderWidth: String? = null,
    /** border-style: Specifies the style of an item's borders. */
    val borderStyle: BorderStyle? = null,
)
