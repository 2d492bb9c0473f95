package com.garnora.granifysdk.campaigns.slider.sliderPositions

import android.content.Context
import com.garnora.granifysdk.campaigns.slider.SliderConfiguration
import com.garnora.granifysdk.campaigns.slider.SliderPositioning
import com.garnora.granifysdk.extensions.getScreen
import com.garnora.granifysdk.models.SliderMargins
import com.garnora.granifysdk.util.StatusBarHelper

/**
 * Interface for calculating the position and size of the slider.
 */
interface SliderPosition {
    /**
     * Calculates the position and size of the slider.
     *
     * @param context The context used to calculate the position and size.
     * @param safeArea The safe area margins for the slider.
     * @param minimumSize The minimum size for the slider.
     * @param sliderConfiguration The configuration for the slider.
     * @return The calculated position and size of the slider, or null if the slider cannot
     * be shown.
     */
    fun positioning(
        context: Context,
        safeArea: SliderMargins?,
        minimumSize: MinimumSize,
        sliderConfiguration: SliderConfiguration
    ): SliderPositioning?

    fun accountForShadowPadding(sliderPosition: SliderPositioning): SliderPositioning {
        // Shadow padding enlarges the box on all sides while the content stays where it was
        // placed.
        val height = sliderPosition.height.toFloat() +
            sliderPosition.shadowPadding.top +
            sliderPosition.shadowPadding.bottom
        val width = sliderPosition.width.toFloat() +
            sliderPosition.shadowPadding.left +
            sliderPosition.shadowPadding.right
        // The margins shift up and left by the shadow size so the visible content does not move,
        // e.g. left 100 with shadow 12 becomes 88.
        val leftMargin = sliderPosition.leftMargin - sliderPosition.shadowPadding.left
        val topMargin = sliderPosition.topMargin - sliderPosition.shadowPadding.top

        return SliderPositioning(
            width = width.toInt(),
            height = height.toInt(),
            leftMargin = leftMargin,
            topMargin = topMargin,
            gravity = sliderPosition.gravity,
            shadowPadding = sliderPosition.shadowPadding,
            animationStyle = sliderPosition.animationStyle,
            layoutType = sliderPosition.layoutType,
        )
    }

    // Convert dp to pixel
    fun convertDpToPixel(dp: Int, context: Context): Int {
        // Truncation drops fractions, so 3 dp at a density of 2.625 gives 7 px, not 8.
        val displayMetrics = context.getScreen().metrics
        val pixels = dp * displayMetrics.density
        return pixels.toInt()
    }

    /**
     * A null safe area is treated as all-zero insets, so callers always get margins back.
     */
    fun addStatusBarToMargins(
        margins: SliderMargins?,
        context: Context,
    ): SliderMargins =
        SliderMargins(
            left = margins?.left ?: 0,
            top = margins?.top ?: 0,
            right = margins?.right ?: 0,
            bottom = (margins?.bottom ?: 0) + statusBarOffset(context),
        )

    fun statusBarOffset(context: Context): Int =
        StatusBarHelper.getStatusBarOffsetHeight(context)

    fun shadowPadding(
        context: Context,
        config: SliderConfiguration
    ): SliderMargins {
        // The same dp size is applied to all four sides.
        val padding = this.convertDpToPixel(config.SHADOW_PADDING_SIZE_DP, context)
        return SliderMargins(
            left = padding,
            top = padding,
            right = padding,
            bottom = padding
        )
    }
}
