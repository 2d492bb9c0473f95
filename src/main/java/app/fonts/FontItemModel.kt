/*
 * Describes one font by its name, url, style, weight and optional PostScript name, with equality
 * checked field by field.
 */
package app.fonts

@Suppress("DataClassContainsFunctions")
data class FontItemModel(
    val fontName: String,
    val fontUrl: String,
    val fontStyle: FontStyle,
    val fontWeight: String,
    val fontPostScriptName: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FontItemModel

        if (fontName != other.fontName) return false
        if (fontUrl != other.fontUrl) return false
        if (fontStyle != other.fontStyle) return false
        if (fontWeight != other.fontWeight) return false
        if (fontPostScriptName != other.fontPostScriptName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontName.hashCode()
        result = 31 * result + fontUrl.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + (fontPostScriptName?.hashCode() ?: 0)
        // The style adds its class name, not its value; every FontStyle constant shares one class,
        // so Normal and Bold hash the same while equals still tells them apart.
        result = 31 * result + fontStyle::class.java.toString().hashCode()
        return result
    }
}
