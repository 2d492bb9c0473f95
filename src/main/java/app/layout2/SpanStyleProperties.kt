package app.layout2

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Text style of a span; a null field keeps the style of the surrounding text. The font weight is
 * its numeric weight (100 to 900).
 */
data class SpanStyleProperties(
    val textColor: TextIndentProperties? = null,
    val fontFamily: String? = null,
    val fontSize: Float? = null,
    val lineHeight: Float? = null,
    val lineLimit: Int? = null,
    val fontWeight: Int? = null,
    val letterSpacing: Float? = null,
    val textAlign: TextAlign? = null,
    val baselineShift: BaselineShift? = null,
    val fontStyle: FontStyle? = null,
    val textTransform: TextTransform? = null,
    val textDecoration: TextDecoration? = null,
)
