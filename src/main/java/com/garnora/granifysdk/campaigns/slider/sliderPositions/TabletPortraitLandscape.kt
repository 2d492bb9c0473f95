/*
 * Computes the size and position of a fixed-size slider on tablets in either orientation. The size
 * comes from configured dp dimensions, the slider is centred vertically between the top and bottom
 * insets, and it sits against the right inset. Unlike the phone variants, the screen size comes
 * from DecorViewHelper, and the slider is not shown when no dimensions are available. positioning
 * sizes the slider, returns null below the minimum size, and places it. For the default layout it
 * also returns null if the top, bottom or left edge crosses an inset, and it then adds the shadow
 * padding. A tablet layout from the widget configuration replaces any value it supplies.
 */
package com.garnora.granifysdk.campaigns.slider.sliderPositions

import android.content.Context
import android.view.Gravity
import com.garnora.granifysdk.R
import com.garnora.granifysdk.campaigns.LayoutType
import com.garnora.granifysdk.campaigns.slider.SliderConfiguration
import com.garnora.granifysdk.campaigns.slider.SliderPositioning
import com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout.WidgetDefinedSliderLayout
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.util.DecorViewHelper

/**
 * Calculates the position and size of the slider for tablet devices in portrait and landscape
 * orientations.
 */
class TabletPortraitLandscape : SliderPosition {
    /**
     * The configured dp height is converted to whole pixels before becoming a Float, so the
     * default height is truncated.
     */
    private fun calculateHeight(
        definedLayout: WidgetDefinedSliderLayout?,
        sliderConfiguration: SliderConfiguration,
        context: Context
    ): Float =
        definedLayout?.height ?:
        convertDpToPixel(
            sliderConfiguration.TABLET_HEIGHT_DP,
            context,
        ).toFloat()

    /**
     * The width is truncated to whole pixels the same way and does not depend on the screen size.
     */
    private fun calculateWidth(
        definedLayout: WidgetDefinedSliderLayout?,
        sliderConfiguration: SliderConfiguration,
        context: Context,
    ): Float =
        definedLayout?.width ?:
        convertDpToPixel(
            sliderConfiguration.TABLET_WIDTH_DP,
            context,
        ).toFloat()

    /**
     * This splits the space left after both vertical insets and the height evenly above and below
     * the slider. With a 1200 px screen, insets of 0 and 60, and a 600 px slider, the padding is
     * (1200 - 60 - 600) / 2 = 270. A slider taller than that space gives a negative padding.
     */
    private fun calculateCenteringPadding(
        screenHeight: Float,
        margins: SliderMargins,
        height: Float
    ): Float =
        (
            screenHeight -
                (margins.top + margins.bottom) - height
            ) / 2

    /**
     * The default left margin puts the right edge exactly on the right inset.
     */
    private fun calculateLeftMargin(
        definedLayout: WidgetDefinedSliderLayout?,
        margins: SliderMargins,
        screenWidth: Float,
        width: Float,
    ): Float =
        definedLayout?.calculateLeftPaddingFromXOffset(margins, screenWidth) ?:
        (screenWidth - width - margins.right)

    /**
     * A defined layout derives its top offset from the screen height and the status bar offset.
     * Otherwise the slider sits at the top inset plus the centering padding.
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

    /**
     * Returns true when the top, bottom or left edge crosses its inset. The right edge is not
     * tested.
     */
    private fun isSafeAreaOverlapping(
        screenHeight: Float,
        margins: SliderMargins,
        leftMargin: Float,
        topMargin: Float,
        bottomLeftY: Float
    ) = topMargin < margins.top ||
        bottomLeftY > (screenHeight - margins.bottom) ||
        leftMargin < margins.left

    override fun positioning(
        context: Context,
        safeArea: SliderMargins?,
        minimumSize: MinimumSize,
        sliderConfiguration: SliderConfiguration,
    ): SliderPositioning? {
        // The decor view size is used as the screen size. A null result means the dimensions are
        // unknown and is handled in the else branch.
        val decorViewWidthHeight = DecorViewHelper.getDecorViewWidthHeight(context)
        if (decorViewWidthHeight != null) {
            val screenWidth = decorViewWidthHeight.width.toFloat()
            val screenHeight = decorViewWidthHeight.height.toFloat()
            // A null safe area becomes zero insets, and the status bar offset is added to the
            // bottom.
            val margins = addStatusBarToMargins(safeArea, context)
            val definedLayoutSet = sliderConfiguration.widgetDefinedLayouts
            // Only the tablet entry is used. When it is null, each calculation uses the dp
            // defaults.
            val definedLayout = definedLayoutSet?.tabletLayout

            val height =
                calculateHeight(
                    definedLayout = definedLayout,
                    sliderConfiguration = sliderConfiguration,
                    context = context,
                )

            val width =
                calculateWidth(
                    definedLayout = definedLayout,
                    sliderConfiguration = sliderConfiguration,
                    context = context,
                )

            // The fixed or defined size is checked before placement, so an undersized slider
            // returns null early.
            if (!minimumSize.isSafe(context, width, height)) {
                Logger.write(
                    "Slider does not meet the minimum size in tablet orientation," +
                        " slider will not be shown",
                    logLevel = Level.ERROR,
                )
                return null
            }

            val centeringPadding =
                calculateCenteringPadding(
                    screenHeight = screenHeight,
                    margins = margins,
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

            // bottomLeftY is the slider's bottom edge. In the 270 px example it is 270 + 600 =
            // 870, which is within 1200 - 60 = 1140, so the default slider is accepted. A negative
            // padding puts the top above the top inset and is rejected here.
            if (isSafeAreaOverlapping(
                    screenHeight = screenHeight,
                    margins = margins,
                    leftMargin = leftMargin,
                    topMargin = topMargin,
                    bottomLeftY = topMargin + height,
                ) &&
                definedLayout == null
            ) {
                Logger.write(
                    "Slider safe area overlaps slider in tablet orientation," +
                        " slider will not be shown",
                    logLevel = Level.ERROR,
                )
                return null
            }

            val shadowMargins = shadowPadding(context, sliderConfiguration)

            // The slider uses the TALL layout type and slides in from the right. Values are
            // truncated to Int before the shadow padding enlarges the box and moves its corner
            // outward.
            return accountForShadowPadding(
                SliderPositioning(
                    width = width.toInt(),
                    height = height.toInt(),
                    leftMargin = leftMargin.toInt(),
                    topMargin = topMargin.toInt(),
                    gravity = Gravity.TOP or Gravity.START,
                    shadowPadding = shadowMargins,
                    animationStyle = R.style.SlideFromRightAnimation,
                    layoutType = LayoutType.TALL,
                )
            )
        } else {
            // With no screen dimensions nothing can be placed, so the slider is dropped after an
            // error log.
            Logger.write(
                "Unable to determine screen dimensions. Slider will not display.",
                logLevel = Level.ERROR,
            )
            return null
        }
    }
}
