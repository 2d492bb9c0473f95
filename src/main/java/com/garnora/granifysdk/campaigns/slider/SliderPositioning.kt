/*
 * Holds the computed size, offsets, gravity, shadow padding and animation style for a slider
 * campaign, and picks the position strategy that computes them. The factory's create reads the
 * device type from the screen. Tablets go to a single strategy with the tablet minimum size, and
 * phones go to a portrait or landscape strategy, chosen by orientation, with the mobile minimum
 * size. Strategies are typed to return a nullable result, and a null is passed back to the caller
 * unchanged.
 */
package com.garnora.granifysdk.campaigns.slider

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.garnora.granifysdk.campaigns.LayoutType
import com.garnora.granifysdk.campaigns.slider.sliderPositions.MinimumSize
import com.garnora.granifysdk.campaigns.slider.sliderPositions.MinimumSizes
import com.garnora.granifysdk.campaigns.slider.sliderPositions.MobileLandscape
import com.garnora.granifysdk.campaigns.slider.sliderPositions.MobilePortrait
import com.garnora.granifysdk.campaigns.slider.sliderPositions.TabletPortraitLandscape
import com.garnora.granifysdk.extensions.getScreen
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger
import com.garnora.granifysdk.models.DeviceType
import com.garnora.granifysdk.models.SliderMargins

/**
 * layoutType is the only var, so it can be reassigned after creation while every other value stays
 * fixed.
 */
data class SliderPositioning(
    val width: Int,
    val height: Int,
    val leftMargin: Int,
    val topMargin: Int,
    val gravity: Int,
    val shadowPadding: SliderMargins,
    val animationStyle: Int,
    var layoutType: LayoutType
) {

    companion object Factory {

        fun create(
            context: Context,
            safeArea: SliderMargins?,
            minimumSizes: MinimumSizes,
            sliderConfiguration: SliderConfiguration
        ): SliderPositioning? {
            // A null safeArea prints null for each side, because each side is read with a safe
            // call.
            Logger.write({
                "<init>: Got params:\n\t" +
                        "(safeArea: top: ${safeArea?.top} bottom: ${safeArea?.bottom} left: ${safeArea?.left} right: ${safeArea?.right})\n\t" +
                        "(minimumSizes: $minimumSizes)\n\t" +
                        "(widgetDefinedLayoutSet: \n$sliderConfiguration\n)"
            }, Level.DEBUG)

            // This when is used as the return value, so it must cover every DeviceType, and adding
            // a device type requires a branch here.
            return when (context.getScreen().deviceType) {
                DeviceType.TABLET -> createForTablet(context, safeArea, minimumSizes.tablet, sliderConfiguration)
                DeviceType.MOBILE -> createForMobile(context, safeArea, minimumSizes.mobile, sliderConfiguration)
            }
        }

        private fun createForTablet(
            context: Context,
            safeArea: SliderMargins?,
            minimumSize: MinimumSize,
            sliderConfiguration: SliderConfiguration
        ): SliderPositioning? {
            // Orientation is not checked for tablets, so this one strategy handles both portrait
            // and landscape.
            val tabletPositioning = TabletPortraitLandscape()
            return tabletPositioning.positioning(context, safeArea, minimumSize, sliderConfiguration)
        }

        private fun createForMobile(
            context: Context,
            safeArea: SliderMargins?,
            minimumSize: MinimumSize,
            sliderConfiguration: SliderConfiguration
        ): SliderPositioning? {
            // Only the phone path branches on orientation; both branches pass the same mobile
            // minimum size.
            return when (context.getScreen().orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    val portrait = MobilePortrait()
                    portrait.positioning(context, safeArea, minimumSize, sliderConfiguration)
                }
                Configuration.ORIENTATION_LANDSCAPE -> {
                    val portrait = MobileLandscape()
                    portrait.positioning(context, safeArea, minimumSize, sliderConfiguration)
                }
                else -> {
                    // Any other orientation value, such as undefined, logs a warning and falls
                    // back to the portrait strategy rather than returning null.
                    Log.w("Granify", "Unsupported screen orientation")
                    val portrait = MobilePortrait()
                    portrait.positioning(context, safeArea, minimumSize, sliderConfiguration)
                }
            }
        }
    }
}
