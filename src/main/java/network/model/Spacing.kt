package network.model

/** The spacing group of a style: the same wire object as [SpacingStylingProperties]. */
typealias Spacing = SpacingStylingProperties
