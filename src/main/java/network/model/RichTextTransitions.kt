/*
 * Serializable holder for an optional own text style and an optional linked styled text source,
 * each defaulting to null when absent.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.RichTextTransitions")
data class RichTextTransitions(
	val own: RichTextStyle? = null,
	val link: StyledTextSource? = null,
)
