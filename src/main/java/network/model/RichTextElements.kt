/*
 * Groups required own style boxes with link style boxes that default to null.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
public data class RichTextElements(
    val own: List<StyleBox<RichTextStyle>>,
    val link: List<StyleBox<StyledTextSource>>? = null,
)
