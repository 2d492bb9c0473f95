/*
 * Holds a scrollable row's children and optional styles, generic over child and predicate types.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableRowModel")
public data class ScrollableRowModel<out Children : Any, out Predicates : Any>(
    public val styles: StyleMap<ScrollableRowElements, PredicateMap<ScrollableRowTransitions, Predicates>>? = null,
    public val children: List<Children>
)
