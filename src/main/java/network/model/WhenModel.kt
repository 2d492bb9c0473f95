/*
 * Generic serializable node with required predicate and child lists of caller-chosen types, plus
 * optional transition and hide settings that default to null.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.WhenModel")
data class WhenModel<Children, Predicates>(
	val predicates: List<Predicates>,
	val children: List<Children>,
	val transition: WhenTransition? = null,
	val hide: WhenHidden? = null,
)
