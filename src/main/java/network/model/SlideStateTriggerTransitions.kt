/*
 * Bundles four optional transition style sets (own, thumb, label and fill), each null when
 * omitted.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
public data class SlideStateTriggerTransitions(
    val own: SlideStateTriggerOwnStyles? = null,
    val thumb: SlideStateTriggerThumbStyles? = null,
    val label: SlideStateTriggerLabelStyles? = null,
    val fill: SlideStateTriggerFillStyles? = null,
)
