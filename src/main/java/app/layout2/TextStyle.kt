/*
 * Implements TextSpec the way BoxStyle implements BoxSpec. The text color reference, font family
 * and text transform are fixed at construction. The other text attributes are read from Compose
 * State on every access, so updates are seen wherever they are read. Each of those States holds a
 * nullable value, so every such getter can yield null, and readers must supply their own defaults.
 */
package app.layout2

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

class TextStyle(
    override val textColor: TextIndentProperties?,
    override val fontFamily: String?,
    override val textTransform: TextTransform?,
    private val fontWeightState: State<Int?>,
    textColorState: State<Color?>,
    private val fontSizeState: State<Float?>,
    private val lineHeightState: State<Float?>,
    private val horizontalTextAlignState: State<TextAlign?>,
    private val baselineTextAlignState: State<BaselineShift?>,
    private val fontStyleState: State<FontStyle?>,
    private val letterSpacingState: State<Float?>,
    private val textDecorationState: State<TextDecoration?>,
    private val lineLimitState: State<Int?>
) : TextSpec {
    // Holds the constructor's state so the overriding property can keep its name
    private val textColorStateHolder: State<Color?> = textColorState

    override val lineLimit get() = lineLimitState.value
    override val textDecoration get() = textDecorationState.value
    override val horizontalTextAlign get() = horizontalTextAlignState.value
    override val fontWeight get() = fontWeightState.value
    override val fontStyle get() = fontStyleState.value
    /**
     * Despite its name, this override yields the current nullable Color, not the State that holds
     * it.
     */
    override val textColorState get() = textColorStateHolder.value
    override val lineHeight get() = lineHeightState.value
    override val baselineTextAlign get() = baselineTextAlignState.value
    override val letterSpacing get() = letterSpacingState.value
    override val fontSize get() = fontSizeState.value
}
