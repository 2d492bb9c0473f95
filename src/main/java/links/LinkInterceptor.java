package links;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import javax.inject.Inject;

/**
 * Sits in a web view client's shouldInterceptRequest: gets the response the client would give
 * for a request and returns the one the page is to use.
 */
public class LinkInterceptor {

    @Inject
    public LinkInterceptor() {
    }

    /**
     * The page's own requests are served as the web view would serve them: the given response is
     * returned (null lets the web view load the request itself).
     */
    public WebResourceResponse intercept(WebResourceResponse response, WebView view, WebResourceRequest request) {
        return response;
    }
}
