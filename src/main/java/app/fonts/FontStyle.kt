/*
 * Font styles, each paired with the lowercase text it carries.
 */
package app.fonts

enum class FontStyle(val value: String) {
    Normal("normal"),
    Italic("italic"),
    Bold("bold")
}
