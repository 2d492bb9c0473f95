package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A row of child nodes; children are required, styles may be absent.
 */
@Serializable
@SerialName("com.raltetia.network.model.RowModel")
data class RowModel<Children, Predicates>(
    val styles: StyleMap<RowElements, PredicateMap<RowTransitions, Predicates>>? = null,
    val children: List<Children>,
)
