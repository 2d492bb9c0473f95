package com.zaldenex.sdk.android.ui

import android.app.Activity
import android.os.Bundle

/**
 * Shows the fit web app that the product widget opens: the page at the intent's `mWebViewURL`,
 * given the colour (`mColor`) and available sizes (`mAvailableSizes`) when the widget passed them.
 * The page's close action finishes the activity.
 */
class TFActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = TfpAppWebView(this)
        setContentView(webView)
        webView.setActionListener { finish() }
        webView.setURL(intent.getStringExtra("mWebViewURL").orEmpty())
        webView.setColor(intent.getStringExtra("mColor"))
        webView.setAvailableSizes(intent.getStringExtra("mAvailableSizes"))
        webView.load()
    }
}
