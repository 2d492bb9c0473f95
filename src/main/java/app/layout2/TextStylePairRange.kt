package app.layout2

/**
 * The style of one breakpoint: the default one and the one used while the element is selected
 * (null when it has none).
 */
data class TextStylePairRange<T>(
    val default: T,
    val selected: T? = null,
)
