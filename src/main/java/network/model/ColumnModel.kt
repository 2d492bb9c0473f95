package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A column of child nodes; children are required, styles may be absent.
 */
@Serializable
@SerialName("com.raltetia.network.model.ColumnModel")
data class ColumnModel<Children, Predicates>(
    val styles: StyleMap<ColumnElements, PredicateMap<ColumnTransitions, Predicates>>? = null,
    val children: List<Children>,
)
