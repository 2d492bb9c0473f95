/*
 * Wraps an optional set of widget-defined slider layouts along with fixed size constants in dp and
 * an aspect ratio, and renders the portrait, landscape and tablet layouts as text.
 */
package com.garnora.granifysdk.campaigns.slider

import com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout.WidgetDefinedSliderLayoutSet

class SliderConfiguration(
    val widgetDefinedLayouts: WidgetDefinedSliderLayoutSet? = null,
) {
    val TABLET_WIDTH_DP = 278
    val TABLET_HEIGHT_DP = 487
    val MOBILE_ASPECT_RATIO = 1.3913044f
    val SHADOW_PADDING_SIZE_DP = 8

    /**
     * When widgetDefinedLayouts is null, each of the three lines prints "null".
     */
    override fun toString(): String {
        return "portrait: ${widgetDefinedLayouts?.portraitLayout}\n" +
                "landscape: ${widgetDefinedLayouts?.landscapeLayout}\n" +
                "tablet: ${widgetDefinedLayouts?.tabletLayout}"
    }
}
