/*
 * Converts network text-style models into span style properties for Compose text. toTextStyles
 * narrows styled-text sources to their text styling. mapTextStyles runs such a transform over each
 * breakpoint's style box and pairs its default and pressed styles. toSpanStyle then turns each
 * styling object into SpanStyleProperties through the small enum mappers, which translate network
 * enums into Compose values. Missing styles and fields become empty properties or null fields, not
 * errors.
 */
package app.style

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.font.FontStyle as ComposeFontStyle
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration as ComposeTextDecoration
import app.layout2.SpanStyleProperties
import app.layout2.TextIndentProperties
import app.layout2.TextStylePairRange
import app.layout2.TextTransform
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import network.model.BaselineTextAlign
import network.model.FontStyle
import network.model.FontWeight
import network.model.HorizontalTextAlign
import network.model.StyleBox
import network.model.StyledTextSource
import network.model.TextDecoration
import network.model.TextStylingProperties

@Suppress("LongMethod")
internal fun StyleBox<StyledTextSource>.toTextStyles(): StyleBox<TextStylingProperties> =
    mapStyle {
        TextStylingProperties(
            fontFamily = it.text.fontFamily,
            fontSize = it.text.fontSize,
            fontWeight = it.text.fontWeight,
            fontStyle = it.text.fontStyle,
            textDecoration = it.text.textDecoration,
            textTransform = it.text.textTransform,
            horizontalTextAlign = it.text.horizontalTextAlign,
            letterSpacing = it.text.letterSpacing,
            baselineTextAlign = it.text.baselineTextAlign
        )
    }

private fun toBaselineShift(baselineTextAlign: BaselineTextAlign) = when (baselineTextAlign) {
    BaselineTextAlign.Super -> BaselineShift.Superscript
    BaselineTextAlign.Sub -> BaselineShift.Subscript
    // An explicit baseline gives BaselineShift.None, not null, so it overrides any inherited
    // shift.
    BaselineTextAlign.Baseline -> BaselineShift.None
}

private fun toFontStyleValue(fontStyle: FontStyle) = when (fontStyle) {
    FontStyle.Normal -> ComposeFontStyle.Normal
    FontStyle.Italic -> ComposeFontStyle.Italic
}

// noinspection ComplexMethod
@Suppress("LongMethod")
private fun toFontWeightValue(fontWeight: FontWeight) = when (fontWeight) {
    FontWeight.W100 -> ComposeFontWeight.W100.weight
    FontWeight.W200 -> ComposeFontWeight.W200.weight
    FontWeight.W300 -> ComposeFontWeight.W300.weight
    FontWeight.W400 -> ComposeFontWeight.W400.weight
    FontWeight.W500 -> ComposeFontWeight.W500.weight
    FontWeight.W600 -> ComposeFontWeight.W600.weight
    FontWeight.W700 -> ComposeFontWeight.W700.weight
    FontWeight.W800 -> ComposeFontWeight.W800.weight
    FontWeight.W900 -> ComposeFontWeight.W900.weight
}

private fun toTextAlignValue(fontJustification: HorizontalTextAlign) = when (fontJustification) {
    HorizontalTextAlign.Left -> TextAlign.Left
    HorizontalTextAlign.Right -> TextAlign.Right
    HorizontalTextAlign.Center -> TextAlign.Center
    HorizontalTextAlign.Start -> TextAlign.Start
    HorizontalTextAlign.End -> TextAlign.End
    HorizontalTextAlign.Justify -> TextAlign.Justify
}

private fun toTextDecorationValue(textDecoration: TextDecoration) = when (textDecoration) {
    TextDecoration.Underline -> ComposeTextDecoration.Underline
    // The network name StrikeThrough corresponds to Compose's LineThrough.
    TextDecoration.StrikeThrough -> ComposeTextDecoration.LineThrough
    TextDecoration.None -> ComposeTextDecoration.None
}

/**
 * Returns null when the receiver is null or empty. Otherwise it returns one default/pressed pair
 * per element, in order, so three style boxes give three pairs.
 */
fun <T : StyleBox<*>> ImmutableList<T>?.mapTextStyles(
    transformTextStyle: (T) -> StyleBox<TextStylingProperties>
): ImmutableList<TextStylePairRange<SpanStyleProperties>>? {
    val styles = this
        ?.map { transformTextStyle(it) }
        ?.toImmutableList()
    // The size comes from the receiver, which styles mirrors one-to-one, so every index in the
    // loop has a transformed box.
    return this?.takeIf { it.isNotEmpty() }?.let { buildBreakpointStyles(styles, it.size) }
}

private fun buildBreakpointStyles(
    breakpointStyles: ImmutableList<StyleBox<TextStylingProperties>>?,
    size: Int,
): ImmutableList<TextStylePairRange<SpanStyleProperties>> {
    // Pre-sized to the final count, since exactly one pair is added per index.
    val result = ArrayList<TextStylePairRange<SpanStyleProperties>>(size)
    repeat(size) { i ->
        result.add(
            TextStylePairRange(
                toSpanStyle(breakpointStyles?.getOrNull(i)?.defaultStyle),
                toSpanStyle(breakpointStyles?.getOrNull(i)?.pressed)
            )
        )
    }
    return result.toImmutableList()
}

@Suppress("LongMethod", "NestedBlockDepth")
@VisibleForTesting
fun toSpanStyle(textStylingProperties: TextStylingProperties?): SpanStyleProperties {
    // Null input yields default SpanStyleProperties, so callers never receive null.
    return if (textStylingProperties != null) {
        SpanStyleProperties(
            textColor = textStylingProperties.textColor?.let {
                TextIndentProperties(
                    color = it.getHexValue(),
                    darkModeColor = it.getDarkModeHexValue()
                )
            },
            fontFamily = textStylingProperties.fontFamily,
            fontSize = textStylingProperties.fontSize,
            lineHeight = textStylingProperties.lineHeight,
            lineLimit = textStylingProperties.lineLimit,
            fontWeight = textStylingProperties.fontWeight?.let { toFontWeightValue(it) },
            letterSpacing = textStylingProperties.letterSpacing,
            textAlign = textStylingProperties.horizontalTextAlign?.let { toTextAlignValue(it) },
            baselineShift = textStylingProperties.baselineTextAlign?.let { toBaselineShift(it) },
            fontStyle = textStylingProperties.fontStyle?.let { toFontStyleValue(it) },
            textTransform = textStylingProperties.textTransform?.let { toTextTransformValue(it) },
            textDecoration = textStylingProperties.textDecoration?.let { toTextDecorationValue(it) }
        )
    } else {
        SpanStyleProperties()
    }
}

private fun toTextTransformValue(textTransform: app.layout2.TextTransform) = when (textTransform) {
    app.layout2.TextTransform.Capitalize -> TextTransform.Capitalize
    app.layout2.TextTransform.Uppercase -> TextTransform.Uppercase
    app.layout2.TextTransform.Lowercase -> TextTransform.Lowercase
    app.layout2.TextTransform.None -> TextTransform.None
}
