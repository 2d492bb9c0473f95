/*
 * Serializable generic link model whose optional styles map each link element to variants keyed by
 * transition.
 */
package network.model

import kotlinx.serialization.Serializable

/**
 * src, open and children have no default values, so decoding requires all three.
 */
@Serializable
data class StaticLinkModel<
  Children: Any,
  Predicates: Any,
  >(
  val src: String,
  val open: OpenMode,
  val styles: StyleMap<StaticLinkElements, PredicateMap<StaticLinkTransitions, Predicates>>? = null,
  val children: List<Children>,
)
