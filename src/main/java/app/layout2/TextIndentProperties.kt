package app.layout2

/**
 * A colour as a light/dark pair of hex strings, so the renderer can pick one by theme; a null
 * [darkModeColor] means the light colour is used in both.
 */
data class TextIndentProperties(
    val color: String,
    val darkModeColor: String? = null,
)
