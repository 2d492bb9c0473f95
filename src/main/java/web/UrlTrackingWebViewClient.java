package web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import okhttp3.HttpUrl;

/**
 * Wraps another WebViewClient and remembers the URL of the page that last started loading, so
 * clicks that keep the same path stay in this WebView.
 */
public class UrlTrackingWebViewClient extends DelegatingWebViewClient {

    private HttpUrl lastPageUrl;

    private UrlTrackingWebViewClient(WebViewClient webViewClient) {
        super(webViewClient);
    }

    public static UrlTrackingWebViewClient create(WebViewClient webViewClient) {
        return new UrlTrackingWebViewClient(webViewClient);
    }

    @Override
    public void onPageStarted(WebView view, String urlString, Bitmap bitmap) {
        // HttpUrl.parse returns null for URLs it can't read, such as non-http schemes; a null here
        // turns off the same-path check until the next parseable page starts.
        lastPageUrl = HttpUrl.parse(urlString);
        // The URL is stored before delegating, so the delegate's handling of this event already
        // sees the new page URL.
        super.onPageStarted(view, urlString, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        HttpUrl clickedUrl = HttpUrl.parse(urlString);
        // Only the host and encoded path are compared, so a link that changes just the query or
        // fragment (for example "/cart?step=2" from "/cart") counts as the same page.
        if (clickedUrl != null && lastPageUrl != null
                && clickedUrl.host().equals(lastPageUrl.host())
                && clickedUrl.encodedPath().equals(lastPageUrl.encodedPath())) {
            // False lets the WebView load the URL itself and bypasses the delegate's decision.
            return false;
        } else {
            return super.shouldOverrideUrlLoading(view, urlString);
        }
    }
}
