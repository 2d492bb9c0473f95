package app.layout2

import k1.o1_2
import t0.x2_2

/**
 * Text settings that can change at runtime are read through state getters; colour, font family and
 * transform are fixed at construction.
 */
class TextStyle(
    override val textColor: TextIndentProperties?,
    override val fontFamily: String?,
    override val textTransform: TextTransform?,
    private val fontWeightState: x2_2<Int?>,
    textColorState: x2_2<o1_2?>,
    private val fontSizeState: x2_2<Float?>,
    private val lineHeightState: x2_2<Float?>,
    private val horizontalTextAlignState: x2_2<w2.j_2?>,
    private val baselineTextAlignState: x2_2<w2.a_2?>,
    private val fontStyleState: x2_2<p2.b0_2?>,
    private val letterSpacingState: x2_2<Float?>,
    private val textDecorationState: x2_2<w2.k_2?>,
    private val lineLimitState: x2_2<Int?>
) : TextSpec {
    // Holds the constructor's state so the overriding property can keep its name
    private val textColorStateHolder: x2_2<o1_2?> = textColorState

    /**
     * Each getter reads the current state value, so changes show on the next access; any of these
     * may return null.
     */
    override val lineLimit get() = lineLimitState.value
    override val textDecoration get() = textDecorationState.value
    override val horizontalTextAlign get() = horizontalTextAlignState.value
    override val fontWeight get() = fontWeightState.value
    override val fontStyle get() = fontStyleState.value
    /**
     * This returns the colour value now held in state, not the state object passed to the
     * constructor.
     */
    override val textColorState get() = textColorStateHolder.value
    override val lineHeight get() = lineHeightState.value
    override val baselineTextAlign get() = baselineTextAlignState.value
    override val letterSpacing get() = letterSpacingState.value
    override val fontSize get() = fontSizeState.value
}
