/*
 * Wraps a single optional own style set, which deserialization leaves null when omitted.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
public data class ToggleButtonStateTriggerTransitions(
    val own: StyleSetC? = null,
)
