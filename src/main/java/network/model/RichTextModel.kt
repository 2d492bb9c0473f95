/*
 * Serializable rich text: value is required, while styles and openLinks are optional and default
 * to null.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class RichTextModel<Predicates>(
    val styles: StyleMap<RichTextElements, PredicateMap<RichTextTransitions, Predicates>>? = null,
    val openLinks: OpenMode? = null,
    val value: String
)
