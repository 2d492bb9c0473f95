/*
 * Serializable carousel layout: viewable item counts, peek-through sizes, and optional styles
 * keyed by element, then by transition predicates of type Predicates.
 */
package network.model

import kotlinx.serialization.Serializable

@Serializable
data class CarouselDistributionModel<Predicates>(
    val viewableItems: List<UInt>,
    val peekThroughSize: List<PeekThroughSize>,
    val styles: StyleMap<CarouselDistributionElements, PredicateMap<CarouselDistributionTransitions, Predicates>>? = null
)
