/*
 * Maps font style and weight strings to Compose font types and falls back to Normal for any value
 * it does not recognise.
 */
package app.raltetia.support

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

internal fun parseFontStyle(fontStyle: String): FontStyle {
    // The match ignores case, so "ITALIC" gives Italic, while any other text, such as "oblique",
    // gives Normal.
    return when (fontStyle.lowercase()) {
        "italic" -> FontStyle.Italic
        "normal" -> FontStyle.Normal
        else -> FontStyle.Normal
    }
}

internal fun parseFontWeight(fontWeight: String): FontWeight {
    return try {
        // Buckets the value by hundreds. For example, "650" gives SemiBold, and a negative number
        // or 1000 and above gives Normal.
        when (fontWeight.toInt()) {
            in 0..199   -> FontWeight.Thin
            in 200..299 -> FontWeight.ExtraLight
            in 300..399 -> FontWeight.Light
            in 400..499 -> FontWeight.Normal
            in 500..599 -> FontWeight.Medium
            in 600..699 -> FontWeight.SemiBold
            in 700..799 -> FontWeight.Bold
            in 800..899 -> FontWeight.ExtraBold
            in 900..999 -> FontWeight.Black
            else -> FontWeight.Normal
        }
    } catch (e: Exception) {
        // Reached when the text is not a number, such as "bold", because toInt then throws
        // NumberFormatException.
        FontWeight.Normal
    }
}
