package network.model

/** The predicate type that the UI tree's nodes are decoded with: [WhenPredicate]. */
typealias NodeStyle = WhenPredicate
