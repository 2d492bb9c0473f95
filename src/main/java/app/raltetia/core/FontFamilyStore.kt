package app.raltetia.core

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import java.lang.ref.WeakReference

/**
 * Holds the font faces, loaded typefaces and fallback font files of the placements' layouts, and
 * builds the font families from them. (Its importers named a top-level package `fonts`, which would
 * hide the host's own fonts/ resource folder at run time, so it stands beside FontFamilyEntry.)
 */
interface FontFamilyStore {
    var fontFaces: Map<String, List<FontFamilyEntry>>
    var typefaceRefs: Map<String, WeakReference<Typeface>>
    var fallbackFilePaths: Map<String, String>

    fun buildFontFamilies(context: Context): Map<String, FontFamily>
}
