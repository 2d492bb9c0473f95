package hu

/**
 * How a content module lays out its items: a scrolling carousel or a grid. [value] is the
 * content's "display" value (also sent as the layout parameter of the product requests), [title]
 * the name analytics report.
 */
enum class CarouselLayout(val value: String, val title: String) {
    CAROUSEL("carousel", "Carousel"),
    GRID("grid", "Grid");

    companion object {
        /** The layout whose value matches the content's display type (any case), else null. */
        @JvmStatic
        fun fromDisplayType(displayType: String?): CarouselLayout? =
            entries.firstOrNull { it.value.equals(displayType, ignoreCase = true) }
    }
}
