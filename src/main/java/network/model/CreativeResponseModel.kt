/*
 * Serializable generic model that requires a response key and children, while styles and openLinks
 * default to null when missing.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class CreativeResponseModel<Children, Predicates>(
    val responseKey: String,
    val styles: StyleMap<CreativeResponseElements, PredicateMap<CreativeResponseTransitions, Predicates>>? = null,
    val openLinks: OpenMode? = null,
    val children: List<Children>
)
