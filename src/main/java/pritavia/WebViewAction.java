/*
 * Listener action that delivers a non-null WebView to WebViewListener.onWebViewLoaded.
 */
package pritavia;

import android.webkit.WebView;

import app.ui.listeners2.WebViewListener;

public class WebViewAction extends ListenerAction<WebViewListener> {

    private final WebView webView;

    /**
     * A null view throws IllegalArgumentException, so dispatch always passes a real view.
     */
    public WebViewAction(WebView webView) {
        super(WebViewListener.class);

        this.webView = webView;
        if (webView == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public void dispatch(WebViewListener listener) {
        listener.onWebViewLoaded(webView);
    }

}
