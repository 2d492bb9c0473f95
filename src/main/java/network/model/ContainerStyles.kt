package network.model

/** The container group of a style: the same wire object as [ContainerStylingProperties]. */
typealias ContainerStyles = ContainerStylingProperties
