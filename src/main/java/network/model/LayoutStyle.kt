package network.model

/** The layout style of a node: the same wire object as [StyleMap]. */
typealias LayoutStyle<Elements, Transitions> = StyleMap<Elements, Transitions>
