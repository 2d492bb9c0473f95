package app.layout2

/**
 * An image drawn behind a box's content, by URL, with an optional dark-mode URL.
 */
data class BackgroundImage(
    val url: String,
    val darkModeUrl: String? = null,
)
