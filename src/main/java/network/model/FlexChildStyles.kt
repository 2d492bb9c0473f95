package network.model

/** The flex-child group of a style: the same wire object as [FlexChildStylingProperties]. */
typealias FlexChildStyles = FlexChildStylingProperties
