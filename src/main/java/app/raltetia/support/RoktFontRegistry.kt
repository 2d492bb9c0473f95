/*
 * Builds Compose font families from the font data assigned to this registry. Each named list of
 * faces becomes one family of file-backed fonts, and each fallback path becomes a family with a
 * single face, keyed by that path. Files are resolved with fileIn in the widget directory. A font
 * that fails to load is skipped, and the build carries on.
 */
package app.raltetia.support

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.raltetia.core.FontFamilyEntry
import app.raltetia.core.FontFamilyStore
import java.lang.ref.WeakReference

internal class RoktFontRegistry(
    private val fontFilePathMap: Map<String, String>
) : FontFamilyStore {
    private val loadedFamilies = mutableMapOf<String, FontFamily>()
    override var fontFaces: Map<String, List<FontFamilyEntry>> = emptyMap()
    override var typefaceRefs: Map<String, WeakReference<Typeface>> = emptyMap()
    override var fallbackFilePaths: Map<String, String> = emptyMap()

    /**
     * Build FontFamily objects for custom font faces and fallback families.
     */
    override fun buildFontFamilies(context: Context): Map<String, FontFamily> {
        // fontFaces is read once, so the whole build works from the map that is present when the
        // call starts.
        val entries = fontFaces
        val result = mutableMapOf<String, FontFamily>()

        // Add custom families (may include multiple faces per family)
        result += entries.mapNotNull { (name, faces) ->
            val fonts = faces.mapNotNull { ff ->
                try {
                    Font(
                        file = context.fileIn(ff.fileName),
                        weight = ff.weight,
                        style = ff.style
                    )
                } catch (e: Exception) {
                    null
                }
            }

            // A family whose faces all fail is left out. For example, {"Brand": [a, b]} with both
            // files unreadable produces no "Brand" key.
            if (fonts.isEmpty()) null else name to FontFamily(fonts)
        }

        // Add fallback families as single-face families, keyed by their file path
        result += fallbackFilePaths.mapNotNull { (_, path) ->
            try {
                path to FontFamily(Font(context.fileIn(path)))
            } catch (e: Exception) {
                null
            }
        }

        return result
    }
}
