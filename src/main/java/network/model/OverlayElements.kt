/*
 * Serializable pair of required StyleBox lists, one with OverlayStyles and one with
 * OverlayWrapperStyles.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class OverlayElements(
    val own: List<StyleBox<OverlayStyles>>,
    val wrapper: List<StyleBox<OverlayWrapperStyles>>,
)
