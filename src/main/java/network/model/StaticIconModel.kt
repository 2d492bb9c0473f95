/*
 * Serializable static icon with a required name, plus an optional description and styles that
 * default to null and whose predicate maps are generic over Predicates.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class StaticIconModel<Predicates>(
    val styles: StyleMap<StaticIconElements, PredicateMap<StaticIconTransitions, Predicates>>? = null,
    val name: String,
    val description: String? = null
)
