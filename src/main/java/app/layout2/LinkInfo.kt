package app.layout2

/**
 * A link of a layout: where it goes (url) and what it shows (text).
 */
data class LinkInfo(
    val url: String,
    val text: String,
)
