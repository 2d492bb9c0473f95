/*
 * Turns widget-defined slider layouts reported by the campaign WebView into a SliderConfiguration
 * on the slider view controller, then signals that loading finished.
 */
package com.garnora.granifysdk.campaigns.webview

import com.garnora.granifysdk.campaigns.slider.SliderConfiguration
import com.garnora.granifysdk.campaigns.slider.SliderViewController
import com.garnora.granifysdk.campaigns.slider.widgetDefinedSliderLayout.WidgetDefinedSliderLayoutSet

class SliderWebViewDelegate(sliderViewController: SliderViewController, offerId: String?) :
    BaseWebViewDelegate(sliderViewController, offerId) {

    override val offerId: String? = offerId
    val sliderViewController: SliderViewController = sliderViewController
    override fun campaignWebViewDidFinishLoading(layouts: WidgetDefinedSliderLayoutSet) {
        // load layout from campaign webview
        sliderViewController.sliderConfiguration =
            SliderConfiguration(layouts)
        // Called only after the new configuration is assigned, so it is in place before the
        // parameterless completion callback runs.
        this.campaignWebViewDidFinishLoading()
    }

}
