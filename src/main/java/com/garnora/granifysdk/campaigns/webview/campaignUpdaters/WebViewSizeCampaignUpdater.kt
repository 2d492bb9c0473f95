package com.garnora.granifysdk.campaigns.webview.campaignUpdaters

/**
 * Generates JS code to update WebView with its sizes
 */
object WebViewSizeCampaignUpdater {
    /**
     * @param height WebView height in pixels
     * @param width WebView width in pixels
     * @param density display density; an empty script is returned when it is 0
     * @return JS code
     */
    fun getScript(height: Int, width: Int, density: Float): String {
        // Guards the division below; dividing by a zero Float would write Infinity or NaN into the
        // page.
        if (density == 0f)
            return ""

        // Pixels become dp: with height 1920 and density 3.0 the page gets 640.0.
        return """
            GranifySDK.detectedWebWrapperHeight = ${height / density};
            GranifySDK.detectedWebWrapperWidth = ${width / density};
        """.trimIndent()
    }
}
