package com.zaldenex.sdk.android.ui;

import android.webkit.WebViewClient;

/**
 * The fit web view's client: pages the web view opens load in the web view itself rather than in
 * a browser.
 */
class TfpAppWebViewClient extends WebViewClient {
}
