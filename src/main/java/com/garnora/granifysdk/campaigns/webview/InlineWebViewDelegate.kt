/*
 * Extends the base delegate for inline campaigns. Both sizing overloads of load completion store
 * the reported height or aspect ratio, together with the label, on the inline controller's
 * configuration. They then run the base load-complete path, which logs and publishes completion
 * for the offer.
 */
package com.garnora.granifysdk.campaigns.webview

import com.garnora.granifysdk.campaigns.inline.InlineViewController

class InlineWebViewDelegate(
    private val inlineViewController: InlineViewController,
    override val offerId: String?
) : BaseWebViewDelegate(inlineViewController, offerId) {

    override fun campaignWebViewDidFinishLoading(height: Int, label: String) {
        inlineViewController.inlineConfiguration.apply {
            this.staticHeight = height
            this.inlineViewLabelString = label
        }

        campaignWebViewDidFinishLoading()
    }

    override fun campaignWebViewDidFinishLoading(aspectRatio: Float, label: String) {
        inlineViewController.inlineConfiguration.apply {
            this.aspectRatio = aspectRatio
            this.inlineViewLabelString = label
        }

        campaignWebViewDidFinishLoading()
    }
}
