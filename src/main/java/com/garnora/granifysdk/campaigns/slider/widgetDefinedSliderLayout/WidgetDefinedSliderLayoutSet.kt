/*
 * Groups the three parsed slider layouts for portrait, landscape and tablet screens.
 */
package com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout

class WidgetDefinedSliderLayoutSet(val portraitLayout: WidgetDefinedSliderLayout, val landscapeLayout: WidgetDefinedSliderLayout, val tabletLayout: WidgetDefinedSliderLayout)
