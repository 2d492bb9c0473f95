package com.raltetia.roktsdk

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.raltetia.roktux.ThemeMode
import kotlin.math.roundToInt
import app.events5.ColorMode

/**
 * Converts density-independent pixels (dp) to physical pixels (px).
 *
 * @param context The context to access display metrics
 * @return The equivalent pixel value as an integer
 */
private fun Int.dpToPx(context: Context): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        context.resources.displayMetrics,
    ).roundToInt()

/**
 * Measures the view with its measured width as an exact constraint and UNSPECIFIED height,
 * then lays it out at its current bounds.
 */
internal fun View.measureUnspecifiedAndLayout() {
    // Width stays fixed at the last measured value while height may grow to fit its content.
    measure(
        View.MeasureSpec.makeMeasureSpec(this.measuredWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(this.measuredHeight, View.MeasureSpec.UNSPECIFIED)
    )
    // Keeps the current position and bounds; only measured sizes change.
    layout(left, top, right, bottom)
}

/**
 * Converts pixels (px) to density-independent pixels (dp).
 *
 * @return The equivalent dp value as an integer
 */
internal fun Int.pxToDp() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Sets margins on a view using density-independent pixel values.
 *
 * Converts the provided dp values to pixels and applies them to the view's layout params.
 * Only applies margins if the view's layout params support margin layout params.
 *
 * @param start The start margin in dp (left in LTR layouts, right in RTL layouts)
 * @param top The top margin in dp
 * @param end The end margin in dp (right in LTR layouts, left in RTL layouts)
 * @param bottom The bottom margin in dp
 */
fun View.setMarginDp(start: Int, top: Int, end: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        params.marginStart = start.dpToPx(context)
        // Top and bottom are not direction-relative, unlike start and end, which flip in RTL
        // layouts.
        params.topMargin = top.dpToPx(context)
        params.marginEnd = end.dpToPx(context)
        params.bottomMargin = bottom.dpToPx(context)
        // Reassigning layoutParams requests a new layout so the margins take effect.
        layoutParams = params
    }
}

/**
 * Transforms the provided color mode from API to UI theme mode.
 *
 * Maps internal [ColorMode] enum values to [ThemeMode]. If no color mode is provided or it's
 * not [ColorMode.LIGHT] or [ColorMode.DARK], defaults to [ThemeMode.SYSTEM],
 * allowing the widget to follow the device's system theme settings.
 *
 * @param colorMode API color mode configuration (LIGHT, DARK, or null)
 * @return The corresponding theme mode for UI rendering
 */
fun transformColorMode(colorMode: ColorMode?): ThemeMode {
    // Null maps to SYSTEM, as does any value other than LIGHT or DARK.
    return when (colorMode) {
        ColorMode.LIGHT -> { ThemeMode.LIGHT }
        ColorMode.DARK -> { ThemeMode.DARK }
        else -> { ThemeMode.SYSTEM }
    }
}
