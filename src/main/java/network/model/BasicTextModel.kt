/*
 * Serializable text content: a required string value plus optional styles, generic over the
 * predicate type.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class BasicTextModel<Predicates>(
    val styles: StyleMap<BasicTextElements, PredicateMap<BasicTextTransitions, Predicates>>? = null,
    val value: String,
)
