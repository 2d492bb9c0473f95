/*
 * Computes the size and position of a full-width phone slider in portrait. The slider fills the
 * width between the left and right insets, takes its height from that width through the configured
 * aspect ratio, and rests on the bottom inset. positioning follows the landscape calculation with
 * the axes swapped. It sizes the slider, returns null below the minimum size, places it, and
 * returns null if the slider reaches up into the top inset, then adds the shadow padding. A
 * portrait layout from the widget configuration replaces any value it supplies, and it skips the
 * overlap check.
 */
package com.garnora.granifysdk.campaigns.slider.sliderPositions

import android.content.Context
import android.view.Gravity
import com.garnora.granifysdk.R
import com.garnora.granifysdk.campaigns.LayoutType
import com.garnora.granifysdk.campaigns.slider.SliderConfiguration
import com.garnora.granifysdk.campaigns.slider.SliderPositioning
import com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout.WidgetDefinedSliderLayout
import com.garnora.granifysdk.extensions.getScreen
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.SliderMargins

/**
 * Calculates the position and size of the slider for mobile devices in portrait orientation.
 */
class MobilePortrait : SliderPosition {
    /**
     * By default the slider spans the screen width minus both side insets.
     */
    private fun calculateWidth(
        definedLayout: WidgetDefinedSliderLayout?,
        screenWidth: Float,
        totalHorizontalInsets: Int
    ): Float =
        definedLayout?.width ?:
        (screenWidth - totalHorizontalInsets)

    /**
     * Height divides the width by the ratio. For example, a 1040 px width with a ratio of 2 gives
     * 520 px.
     */
    private fun calculateHeight(
        definedLayout: WidgetDefinedSliderLayout?,
        width: Float,
        sliderConfiguration: SliderConfiguration
    ): Float =
        definedLayout?.height ?:
        (width / sliderConfiguration.MOBILE_ASPECT_RATIO)

    /**
     * When the width is the calculateWidth default, this padding is exactly 0, so the default
     * slider starts at the left inset.
     */
    private fun calculateCenteringPadding(
        screenWidth: Float,
        totalHorizontalInsets: Int,
        width: Float
    ): Float =
        (screenWidth - totalHorizontalInsets - width) / 2

    /**
     * A defined layout derives the left offset from the screen width and the insets. Otherwise the
     * offset is the left inset plus the centering padding.
     */
    private fun calculateLeftMargin(
        definedLayout: WidgetDefinedSliderLayout?,
        margins: SliderMargins,
        screenWidth: Float,
        centeringPadding: Float
    ): Float =
        definedLayout?.calculateLeftPaddingFromXOffset(margins, screenWidth) ?:
        margins.left + centeringPadding

    /**
     * The default placement rests the bottom edge on the bottom inset, which includes the status
     * bar offset. With a 2200 px screen, a 520 px height and a 100 px bottom inset, the top margin
     * is 2200 - 620 = 1580.
     */
    private fun calculateTopMargin(
        definedLayout: WidgetDefinedSliderLayout?,
        margins: SliderMargins,
        context: Context,
        screenHeight: Float,
        height: Float,
    ): Float =
        definedLayout?.calculateTopPaddingFromYOffset(margins, screenHeight, statusBarOffset(context).toFloat()) ?:
        screenHeight - (height + margins.bottom)

    override fun positioning(
        context: Context,
        safeArea: SliderMargins?,
        minimumSize: MinimumSize,
        sliderConfiguration: SliderConfiguration
    ): SliderPositioning? {
        val screenWidth = context.getScreen().metrics.widthPixels.toFloat()
        val screenHeight = context.getScreen().metrics.heightPixels.toFloat()
        // A null safe area becomes zero insets, and the status bar offset is added to the bottom.
        val margins = addStatusBarToMargins(safeArea, context)
        val totalHorizontalInsets = margins.left + margins.right
        val definedLayoutSet = sliderConfiguration.widgetDefinedLayouts
        // Only the portrait entry is used. When it is null, each calculation falls back to its
        // default.
        val definedLayout = definedLayoutSet?.portraitLayout

        val width =
            calculateWidth(
                definedLayout = definedLayout,
                screenWidth = screenWidth,
                totalHorizontalInsets = totalHorizontalInsets,
            )

        val height =
            calculateHeight(
                definedLayout = definedLayout,
                width = width,
                sliderConfiguration = sliderConfiguration,
            )

        // The size check comes before placement, so an undersized slider returns null early.
        if (!minimumSize.isSafe(context, width, height)) {
            Logger.write(
                "Slider does not meet the minimum size in portrait orientation, slider will not be shown",
                Level.ERROR,
            )
            return null
        }

        val centeringPadding =
            calculateCenteringPadding(
                screenWidth = screenWidth,
                totalHorizontalInsets = totalHorizontalInsets,
                width = width,
            )

        val leftMargin =
            calculateLeftMargin(
                definedLayout = definedLayout,
                margins = margins,
                screenWidth = screenWidth,
                centeringPadding = centeringPadding,
            )

        val topMargin =
            calculateTopMargin(
                definedLayout = definedLayout,
                margins = margins,
                context = context,
                screenHeight = screenHeight,
                height = height,
            )

        // A top margin above the top inset means the width-derived height is taller than the space
        // between the insets. Only the default layout is rejected for this.
        if (margins.top > topMargin && definedLayout == null) {
            Logger.write(
                "Slider safe area overlaps slider in portrait orientation, slider will not be shown",
                logLevel = Level.ERROR,
            )
            return null
        }

        // The shadow is one dp size converted to pixels and used on every side.
        val shadowMargins = shadowPadding(context, sliderConfiguration)

        // The slider slides in from the bottom with the WIDE layout type. toInt truncates the
        // values before the shadow padding enlarges the box and moves its top-left corner outward.
        return accountForShadowPadding(
            SliderPositioning(
                width = width.toInt(),
                height = height.toInt(),
                leftMargin = leftMargin.toInt(),
                topMargin = topMargin.toInt(),
                gravity = Gravity.TOP or Gravity.START,
                shadowPadding = shadowMargins,
                animationStyle = R.style.SlideFromBottomAnimation,
                layoutType = LayoutType.WIDE,
            )
        )
    }
}
