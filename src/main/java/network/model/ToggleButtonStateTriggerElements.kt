/*
 * Serializable holder of a required list of style boxes, which has no default value.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class ToggleButtonStateTriggerElements(
    val own: List<StyleBox<StyleSetC>>,
)
