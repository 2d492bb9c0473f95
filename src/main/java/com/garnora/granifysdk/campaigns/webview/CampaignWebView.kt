/*
 * A WebView that hosts campaign content with fixed text sizing and all scrolling disabled. Nothing
 * is configured at construction: loadCampaignUrl applies the settings, registers a JavascriptSdk
 * bridge under the name GranifySDK and then loads the URL. Afterwards, notifyLayoutChanged asks
 * the loaded page to redraw its widgets through the page's own Granify object.
 */
package com.garnora.granifysdk.campaigns.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import com.garnora.granifysdk.R
import com.garnora.granifysdk.campaigns.CampaignWidgetViewController
import com.garnora.granifysdk.campaigns.webview.javascript.JavascriptSdk
import com.garnora.granifysdk.logging.Level
import com.garnora.granifysdk.logging.Logger

@SuppressLint("ViewConstructor")
class CampaignWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyleAttr, defStyleRes) {

    private fun configureWebViewSettings() {
        // Lets campaign media start playing without a user tap.
        settings.mediaPlaybackRequiresUserGesture = false

        // prevents user from changing text size
        settings.textZoom = 100

        // prevents special cased font sizes from displaying (ie h1, h2, h3)
        settings.defaultFontSize = 16
        settings.defaultFixedFontSize = 16
        // The page cannot open content or file URLs on the device.
        settings.allowContentAccess = false
        settings.allowFileAccess = false

        // Append the SDK's app name to the default User Agent
        setUserAgent()
        enableJavaScript()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun enableJavaScript() {
        settings.javaScriptEnabled = true
    }

    private fun setUserAgent() {
        val defaultUA = WebSettings.getDefaultUserAgent(context)
        val appName = resources.getString(R.string.user_agent_app_name)
        // The result is the platform default agent, a single space, then the string resource, e.g.
        // "<default> <appName>".
        settings.userAgentString = "$defaultUA $appName"
    }

    /**
     * Returns false without calling the base handling, so no over-scroll movement or effect is
     * applied.
     */
    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean
    ) = false

    override fun computeScroll() {
        // Takes away all scrolling
    }

    override fun scrollTo(x: Int, y: Int) {
        // Takes away all scrolling
    }

    fun loadCampaignUrl(
        assetURL: String,
        campaignWidget: CampaignWidgetViewController,
        delegate: CampaignWebViewDelegate
    ) {
        Logger.write({ "WebView: loading campaign URL: $assetURL" }, Level.DEBUG)
        // Settings and the bridge are applied before loadUrl so the page's scripts can reach the
        // GranifySDK interface on this load.
        configureWebViewSettings()
        val js = JavascriptSdk(campaignWidget, delegate, context)
        addJavascriptInterface(js, "GranifySDK")
        loadUrl(assetURL)
        // loadUrl only starts loading, so this logs when the request is issued, not when the page
        // has finished.
        Logger.write({ "WebView: completed loading campaign" }, Level.DEBUG)
    }

    fun notifyLayoutChanged() {
        Logger.write({ "WebView: redrawing widgets" }, Level.DEBUG)
        // The JavaScript result is ignored because no callback is given.
        evaluateJavascript("Granify.reDrawWidgets();", null)
    }
}
