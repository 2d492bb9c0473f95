/*
 * Serializable model where only customStateKey is required; every other property defaults to null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * It is generic over Predicates, so its generated serializer needs a serializer for that type.
 */
@Serializable
@SerialName("com.raltetia.network.model.SlideStateTriggerModel")
data class SlideStateTriggerModel<Predicates>(
    val styles: StyleMap<SlideStateTriggerElements, PredicateMap<SlideStateTriggerTransitions, Predicates>>? = null,
    val thumb: SlideStateTriggerThumbStyles? = null,
    val label: SlideStateTriggerLabelStyles? = null,
    val customStateKey: String,
    val customStateValue: Int? = null,
)
