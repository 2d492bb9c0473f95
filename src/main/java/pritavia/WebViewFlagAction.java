/*
 * Listener action that delivers a WebView and a boolean to WebViewFlagListener.onWebViewScroll.
 */
package pritavia;

import android.webkit.WebView;

import app.ui.listeners2.WebViewFlagListener;

public final class WebViewFlagAction extends ListenerAction<WebViewFlagListener> {

    private final WebView webView;
    private final boolean enabled;



    /**
     * No null check is made here, so a null view reaches the listener as it is, together with the
     * given boolean.
     */
    public WebViewFlagAction(WebView webView, boolean enabled) {
        super(WebViewFlagListener.class);

        this.webView = webView;
        this.enabled = enabled;
    }

    @Override
    public void dispatch(WebViewFlagListener listener) {
        listener.onWebViewScroll(webView, enabled);
    }

}
