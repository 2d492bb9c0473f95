/*
 * Describes a scrollable column; children has no default so decoding needs it, while styles may be
 * omitted and becomes null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ScrollableColumnModel")
data class ScrollableColumnModel<Children, Predicates>(
    val styles: StyleMap<ScrollableColumnElements, PredicateMap<ScrollableColumnTransitions, Predicates>>? = null,
    val children: List<Children>,
)
