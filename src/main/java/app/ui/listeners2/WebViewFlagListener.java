/*
 * UI listener callback told which WebView scrolled and whether it is still scrolling.
 */
package app.ui.listeners2;

import android.webkit.WebView;

public interface WebViewFlagListener extends UiListener {

    void onWebViewScroll(final WebView webView, final boolean isScrolling);
}
