package network.model

import kotlinx.serialization.Serializable

/**
 * The styles an overlay changes to when a conditional transition applies; either part may be
 * omitted.
 */
@Serializable
data class OverlayTransitions(
    val own: OverlayStyles? = null,
    val wrapper: OverlayWrapperStyles? = null,
)
