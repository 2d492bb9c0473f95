/*
 * Generic serializable stack model with optional styles and a required list of children.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.raltetia.network.model.ZStackModel")
data class ZStackModel<Children, Predicates>(
  val styles: StyleMap<ZStackElements, PredicateMap<ZStackTransitions, Predicates>>? = null,
  val children: List<Children>,
)
