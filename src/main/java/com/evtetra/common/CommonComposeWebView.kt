/*
 * Hosts a WebView in Compose with JavaScript enabled and a user agent patched by the given
 * builder. The factory runs only when the view is created, so a later url value does not reload
 * the page.
 */
package com.evtetra.common

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import app.checkout5.UserAgentBuilder

@Composable
fun CommonComposeWebView(
    url : String,
    userAgentPatcher: UserAgentBuilder
) {

    AndroidView(factory = { context ->
        createWebView(userAgentPatcher, url, context)
    })
}

private fun createWebView(userAgentPatcher: UserAgentBuilder, url: String, context: Context): WebView =
    WebView(context).apply {
    webViewClient = WebViewClient()
    settings.javaScriptEnabled = true
    // Set before loadUrl so the first request already carries the patched agent.
    settings.userAgentString = userAgentPatcher.buildUserAgent(settings.userAgentString)
    loadUrl(url)
}
