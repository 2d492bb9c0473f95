/*
 * Serializable generic button model whose optional styles map each button element to
 * predicate-keyed variants.
 */
package network.model

import kotlinx.serialization.Serializable

/**
 * Only children has no default value, so decoding fails when it is missing.
 */
@Serializable
data class CatalogResponseButtonModel<
  Children: Any,
  Predicates: Any,
  > (
  val a11y_label: String? = null,
  val styles: StyleMap<CatalogResponseButtonElements, PredicateMap<ButtonPredicate, Predicates>>? = null,
  val children: List<Children>,
)
