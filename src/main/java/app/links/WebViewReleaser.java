package app.links;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Frees a WebView that is no longer used: stops loading, detaches it from its parent and destroys it.
 */
public final class WebViewReleaser {
    private WebViewReleaser() {
    }

    public static void release(WebView webView) {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
