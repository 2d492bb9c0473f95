/*
 * Wraps one inline text styling value, serialized under the key text.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.InLineTextStyle")
data class StyledTextSource(
    val text: InlineTextStylingProperties,
)
