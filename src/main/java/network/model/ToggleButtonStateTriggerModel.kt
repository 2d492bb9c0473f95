/*
 * Models a toggle-button state trigger that is generic over its child and predicate types.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs the children and customStateKey keys, while styles may be absent and then stays
 * null.
 */
@Serializable
@SerialName("com.raltetia.network.model.ToggleButtonStateTriggerModel")
public data class ToggleButtonStateTriggerModel<Children, Predicates>(
    public val styles: StyleMap<ToggleButtonStateTriggerElements, PredicateMap<ToggleButtonStateTriggerTransitions, Predicates>>? = null,
    public val children: List<Children>,
    public val customStateKey: String
)
