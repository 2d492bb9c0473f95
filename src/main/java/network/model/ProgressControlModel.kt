/*
 * A generic serializable model that pairs a direction and child list with optional styles wrapped
 * in predicate maps.
 */
package network.model

import app.messaging.AnimationTypes.Direction

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only styles may be omitted, since it defaults to null.
 */
@Serializable
@SerialName("com.raltetia.network.model.ProgressControlModel")
data class ProgressControlModel<Children, Predicates>(
    val styles: StyleMap<ProgressControlElements, PredicateMap<ProgressControlTransitions, Predicates>>? = null,
    val direction: Direction,
    val children: List<Children>,
)
