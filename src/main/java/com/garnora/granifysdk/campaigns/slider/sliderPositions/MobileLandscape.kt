/*
 * Computes the size and position of a full-height phone slider in landscape. The slider fills the
 * height between the top and bottom insets, takes its width from that height through the
 * configured aspect ratio, and sits against the right inset. positioning reads the screen metrics
 * and insets, then sizes the slider and returns null if it is below the minimum size. It then
 * places the slider and returns null if it reaches into the left inset, and finally grows the box
 * by the shadow padding using the shared SliderPosition helpers. A landscape layout from the
 * widget configuration replaces any value it supplies, and it skips the overlap check.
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
 * Calculates the position and size of the slider for mobile devices in landscape orientation.
 */
class MobileLandscape : SliderPosition {
    /**
     * Without a widget-defined height, the slider takes all the height left after both insets. The
     * bottom inset already includes the status bar offset added by addStatusBarToMargins.
     */
    private fun calculateHeight(
        definedLayout: WidgetDefinedSliderLayout?,
        screenHeight: Float,
        totalVerticalInsets: Int
    ): Float =
        definedLayout?.height ?: (screenHeight - totalVerticalInsets)

    /**
     * Width is derived from the height. For example, a 920 px height with a ratio of 0.6 gives 552
     * px, while a width from the defined layout takes precedence.
     */
    private fun calculateWidth(
        definedLayout: WidgetDefinedSliderLayout?,
        height: Float,
        sliderConfiguration: SliderConfiguration
    ): Float =
        definedLayout?.width ?:
        (height * sliderConfiguration.MOBILE_ASPECT_RATIO)

    /**
     * When the height comes from calculateHeight's default, it equals this same remaining space,
     * so the padding comes out as exactly 0 and the default slider starts at the top inset.
     */
    private fun calculateCenteringPadding(
        screenHeight: Float,
        totalVerticalInsets: Int,
        height: Float
    ): Float =
        (screenHeight - totalVerticalInsets - height) / 2

    /**
     * The default placement puts the slider's right edge on the right inset. With a 2000 px
     * screen, a 552 px width and a 40 px right inset, the left margin is 2000 - 592 = 1408.
     */
    private fun calculateLeftMargin(
        definedLayout: WidgetDefinedSliderLayout?,
        margins: SliderMargins,
        screenWidth: Float,
        width: Float
    ): Float =
        definedLayout?.calculateLeftPaddingFromXOffset(margins, screenWidth) ?:
        (screenWidth - (width + margins.right))

    /**
     * The defined layout derives its top offset from the screen height and the status bar offset.
     * Otherwise the slider starts at the top inset plus the centering padding.
     */
    private fun calculateTopMargin(
        definedLayout: WidgetDefinedSliderLayout?,
        margins: SliderMargins,
        context: Context,
        screenHeight: Float,
        centeringPadding: Float
    ): Float =
        definedLayout?.calculateTopPaddingFromYOffset(margins, screenHeight, statusBarOffset(context).toFloat()) ?:
        margins.top + centeringPadding

    override fun positioning(
        context: Context,
        safeArea: SliderMargins?,
        minimumSize: MinimumSize,
        sliderConfiguration: SliderConfiguration
    ): SliderPositioning? {
        // Both dimensions are the current screen's display metrics in pixels.
        val screenWidth = context.getScreen().metrics.widthPixels.toFloat()
        val screenHeight = context.getScreen().metrics.heightPixels.toFloat()
        // A null safe area becomes zero insets, and the status bar offset is added to the bottom
        // inset only.
        val margins = addStatusBarToMargins(safeArea, context)
        val totalVerticalInsets = margins.top + margins.bottom

        val definedLayoutSet = sliderConfiguration.widgetDefinedLayouts
        // Only the landscape entry is used. When it is null, each calculation falls back to its
        // computed default.
        val definedLayout = definedLayoutSet?.landscapeLayout

        val height =
            calculateHeight(
                definedLayout = definedLayout,
                screenHeight = screenHeight,
                totalVerticalInsets = totalVerticalInsets,
            )

        val width =
            calculateWidth(
                definedLayout = definedLayout,
                height = height,
                sliderConfiguration = sliderConfiguration,
            )

        // The size check runs before any placement, so an undersized slider returns null without a
        // position.
        if (!minimumSize.isSafe(context, width, height)) {
            Logger.write(
                "Slider does not meet the minimum size in landscape orientation," +
                    " slider will not be shown",
                logLevel = Level.ERROR,
            )
            return null
        }

        val centeringPadding =
            calculateCenteringPadding(
                screenHeight = screenHeight,
                totalVerticalInsets = totalVerticalInsets,
                height = height,
            )

        val leftMargin =
            calculateLeftMargin(
                definedLayout = definedLayout,
                margins = margins,
                screenWidth = screenWidth,
                width = width,
            )

        val topMargin =
            calculateTopMargin(
                definedLayout = definedLayout,
                margins = margins,
                context = context,
                screenHeight = screenHeight,
                centeringPadding = centeringPadding,
            )

        // A left margin below the left inset means the height-derived width is too wide for the
        // room right of that inset. Only the default layout is rejected for this, since a defined
        // layout skips the check.
        if (margins.left > leftMargin && definedLayout == null) {
            Logger.write(
                "Slider safe area overlaps slider in landscape orientation," +
                    " slider will not be shown",
                logLevel = Level.ERROR,
            )
            return null
        }

        // The shadow padding is one dp size converted to pixels and used on all four sides.
        val shadowMargins = shadowPadding(context, sliderConfiguration)

        // toInt truncates the fractional pixels. accountForShadowPadding then widens the box by
        // the shadow on each side and moves its corner back by the left and top padding, so the
        // content stays where it was computed. The TOP or START gravity measures both margins from
        // the top-left corner.
        return accountForShadowPadding(
            SliderPositioning(
                width = width.toInt(),
                height = height.toInt(),
                leftMargin = leftMargin.toInt(),
                topMargin = topMargin.toInt(),
                gravity = Gravity.TOP or Gravity.START,
                shadowPadding = shadowMargins,
                animationStyle = R.style.SlideFromRightAnimation,
                layoutType = LayoutType.WIDE,
            )
        )
    }
}
