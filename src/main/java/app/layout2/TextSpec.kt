package app.layout2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * The text settings a text element is drawn with; null means not set.
 */
interface TextSpec {
    val textColor: TextIndentProperties?
    val fontFamily: String?
    val textTransform: TextTransform?
    val fontWeight: Int?
    val textColorState: Color?
    val fontSize: Float?
    val lineHeight: Float?
    val horizontalTextAlign: TextAlign?
    val baselineTextAlign: BaselineShift?
    val fontStyle: FontStyle?
    val letterSpacing: Float?
    val textDecoration: TextDecoration?
    val lineLimit: Int?
}
