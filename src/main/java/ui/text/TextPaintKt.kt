/*
 * Copies a Compose SpanStyle onto an Android text paint: size, typeface, locales, font features,
 * scale and skew, colour, brush, shadow, decoration, draw style and letter spacing. The paint
 * cannot hold some parts: Sp letter spacing when the caller asks for it, background and baseline
 * shift. These come back as a smaller SpanStyle, or null when none apply. Size and scale must be
 * set before letter spacing, because Sp spacing is divided by the scaled size. applyTextMotion
 * separately sets the subpixel and linear flags and the hinting.
 */
package ui.text

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import app.emoji.AndroidTextPaint
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

internal fun AndroidTextPaint.applyTextStyle(
    style: SpanStyle,
    resolveTypeface: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface,
    density: Density,
    requiresLetterSpacing : Boolean
): SpanStyle? {
    val fontSize = style.fontSize

    // Sp sets an absolute pixel size, while Em multiplies the current size; for example 16px with
    // 1.5em gives 24px. Any other unit leaves the size unchanged.
    when (fontSize.type) {
        TextUnitType.Sp -> textSize = density.toPx(fontSize)
        TextUnitType.Em -> textSize *= fontSize.value
    }

    if (style.hasFontProperties()) {
        // Runs only when a family, style or weight is set. A missing weight or style falls back to
        // Normal, and a missing synthesis falls back to All.
        val resolvedTypeface = resolveTypeface(
            style.fontFamily,
            style.fontWeight ?: FontWeight.Normal,
            style.fontStyle ?: FontStyle.Normal,
            style.fontSynthesis ?: FontSynthesis.All
        )
        typeface = resolvedTypeface
    }

    val localeList = style.localeList
    // Skipped when the style's locales equal the current default list.
    if (localeList != null && localeList != LocaleList.current) {
        LocaleListHelper.setTextLocales(this, localeList)
    }

    val fontFeatureSettings = style.fontFeatureSettings
    if (!fontFeatureSettings.isNullOrEmpty()) {
        this.fontFeatureSettings = fontFeatureSettings
    }
    style.textGeometricTransform?.let { geometricTransform ->
        if (geometricTransform != TextGeometricTransform.None) {
            // Scale multiplies and skew adds onto the paint's existing values, so applying twice
            // compounds them.
            textScaleX *= geometricTransform.scaleX
            textSkewX += geometricTransform.skewX
        }
    }

    setColor(style.color)
    setBrush(style.brush, Size.Unspecified, style.alpha)
    setShadow(style.shadow)
    setTextDecoration(style.textDecoration)
    setDrawStyle(style.drawStyle)

    when (style.letterSpacing.type) {
        TextUnitType.Sp -> {
            if (style.letterSpacing.value != 0f) {
                // The paint takes spacing in ems, so pixels are divided by the scaled size; for
                // example 2px on a 20px font at scale 1 gives 0.1. A zero size leaves the spacing
                // unchanged, which avoids dividing by zero.
                val scaledFontSize = textSize * textScaleX
                val pxLetterSpacing = density.toPx(style.letterSpacing)
                if (scaledFontSize != 0f) {
                    letterSpacing = pxLetterSpacing / scaledFontSize
                }
            }
        }

        TextUnitType.Em -> {
            // Em values are already relative to the font size, so they pass straight through.
            letterSpacing = style.letterSpacing.value
        }
    }

    return createSpanStyleOverrides(style.letterSpacing, requiresLetterSpacing, style.background, style.baselineShift)

}

internal fun adjustBlurRadius(blurRadius: Float): Float {
    // Zero is replaced with the smallest positive float, so the returned radius is never exactly
    // zero.
    return if (blurRadius == 0f) Float.MIN_VALUE else blurRadius
}

// Returns the parts of the style that the paint cannot apply itself, or null if there are none.
private fun createSpanStyleOverrides(
    letterSpacing: TextUnit,
    requiresLetterSpacing: Boolean,
    background: Color,
    baselineShift: BaselineShift?,
): SpanStyle? {
    // Sp spacing is handed back only when the caller asks for it and the value is nonzero; Em
    // spacing is never handed back.
    val letterSpacingChange = requiresLetterSpacing && letterSpacing.type == TextUnitType.Sp && letterSpacing.value != 0f
    val backgroundColorChange =
        background != Color.Transparent && background != Color.Unspecified
    val baselineShiftChange =
        baselineShift != null && baselineShift != BaselineShift.None

    if (letterSpacingChange || backgroundColorChange || baselineShiftChange) {
        // Parts with no change are left Unspecified or null in the returned style.
        val newLocalSpanStyle = SpanStyle(
            letterSpacing = if (letterSpacingChange) letterSpacing else TextUnit.Unspecified,
            background = if (backgroundColorChange) background else Color.Unspecified,
            baselineShift = if (baselineShiftChange) baselineShift else null
        )
        return newLocalSpanStyle
    }

    return null
}


internal fun SpanStyle.hasFontProperties(): Boolean {
    return this.fontFamily != null || this.fontStyle != null || this.fontWeight != null
}


internal fun AndroidTextPaint.applyTextMotion(textMotion: TextMotion?) {
    // A null motion is treated as Static.
    val textMotion = textMotion ?: TextMotion.Static

    // 0x80: Paint.SUBPIXEL_TEXT_FLAG
    flags = if (textMotion.linearity) {
        // Linearity sets the subpixel flag; otherwise the flag is cleared.
        this.flags or 0x80
    } else {
        this.flags and 0x80.inv()  // Remove the flag
    }

    when (textMotion.hinting) {
        // Full turns on linear text with hinting off. Partial and Basic never clear a linear flag
        // left by an earlier call.
        TextMotion.Hinting.Full -> {
            // 0x40: Paint.LINEAR_TEXT_FLAG
            flags = this.flags or 0x40
            hinting = Paint.HINTING_OFF
        }

        TextMotion.Hinting.Partial ->
            hinting = Paint.HINTING_ON

        TextMotion.Hinting.Basic ->
            hinting = Paint.HINTING_OFF
    }
}
