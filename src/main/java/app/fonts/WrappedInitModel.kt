/*
 * Pairs a string-to-string map of file paths with an optional string-to-string map of PostScript
 * names, and equality and hashing cover both maps.
 */
package app.fonts

@Suppress("DataClassContainsFunctions")
internal data class WrappedInitModel(
    val fontFilePathMap: Map<String, String>,
    val fontNameToFontPostScriptNameMap: Map<String, String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WrappedInitModel) return false

        if (fontFilePathMap != other.fontFilePathMap) return false
        if (fontNameToFontPostScriptNameMap != other.fontNameToFontPostScriptNameMap) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fontFilePathMap.hashCode()
        // A null second map hashes as 0, which matches equals, where two null maps count as equal.
        result = 31 * result + (fontNameToFontPostScriptNameMap?.hashCode() ?: 0)
        return result
    }
}
