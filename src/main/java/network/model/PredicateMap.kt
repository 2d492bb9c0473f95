package network.model

/** A conditional style transition keyed by its predicates: the same wire object as [ConditionalStyleTransition]. */
typealias PredicateMap<Styles, Predicates> = ConditionalStyleTransition<Styles, Predicates>
