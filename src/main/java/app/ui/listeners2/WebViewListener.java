/*
 * UI listener callback that is handed the WebView once it has loaded.
 */
package app.ui.listeners2;

import android.webkit.WebView;

public interface WebViewListener extends UiListener {
    void onWebViewLoaded(final WebView webView);
}
