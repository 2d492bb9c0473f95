package network.model

import kotlinx.serialization.Serializable

/**
 * The styles a progress indicator changes to when a conditional transition applies; every part may
 * be omitted.
 */
@Serializable
data class ProgressIndicatorTransitions(
    val own: ProgressIndicatorStyles? = null,
    val indicator: StyleSetE? = null,
    val activeIndicator: StyleSetE? = null,
    val seenIndicator: StyleSetE? = null,
)
