/*
 * Looks up the slider's constraint layout, web view and close button by id inside an already
 * inflated view. Each getter searches again on every call, and !! throws a NullPointerException if
 * the id is missing from the layout.
 */
package com.garnora.granifysdk.campaigns.slider

import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.garnora.granifysdk.R
import com.garnora.granifysdk.campaigns.webview.CampaignWebView

internal class SliderViews(private val inflatedView: View) {

    fun getConstraintLayout(): ConstraintLayout =
        inflatedView.findViewById<ConstraintLayout>(R.id.granifySliderConstraintLayout)!!

    fun getWebView(): CampaignWebView =
        inflatedView.findViewById<CampaignWebView>(R.id.granifySliderWebView)!!

    fun getCloseButton(): ImageButton =
        inflatedView.findViewById<ImageButton>(R.id.granifySliderCloseButton)!!
}
