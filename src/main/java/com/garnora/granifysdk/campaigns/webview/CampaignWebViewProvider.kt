/*
 * Builds a new CampaignWebView on each call, and the class is open so subclasses can supply
 * another view.
 */
package com.garnora.granifysdk.campaigns.webview

import android.content.Context

open class CampaignWebViewProvider {

    open fun getCampaignWebView(context: Context) = CampaignWebView(context)
}
