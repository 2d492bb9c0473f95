package app.raltetia.core

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * One downloaded face of a font family: the file it is stored in, its weight and style, and its
 * PostScript name where known.
 */
data class FontFamilyEntry(
    val fileName: String,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
    val postScriptName: String?,
) {
    /** The weight the face is registered with. */
    val weight: FontWeight get() = fontWeight

    /** The style the face is registered with. */
    val style: FontStyle get() = fontStyle
}
