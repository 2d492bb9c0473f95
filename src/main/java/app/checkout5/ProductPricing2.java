package app.checkout5;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Tears down web views when their screen goes away.
 */
public final class ProductPricing2 {

    private ProductPricing2() {
    }

    /**
     * Stops the page, detaches the view from its parent and destroys it. Does nothing for null.
     */
    public static void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }

    public static void release(WebView webView) {
        destroyWebView(webView);
    }
}
