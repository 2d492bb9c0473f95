package links;

import java.io.ByteArrayInputStream;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.evtetra.common.utils.domainvalidation.InvalidUrlException;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;

/**
 * Guards what an in-app web page loads: a request to a whitelisted domain gets the web view's own
 * response, any other request (or one whose address cannot be read) gets an empty response, so
 * nothing from outside domains is shown.
 */
public class LinkInterceptor {

    private final WebUrlDomainChecker domainChecker;

    public LinkInterceptor(WebUrlDomainChecker domainChecker) {
        this.domainChecker = domainChecker;
    }

    public WebResourceResponse intercept(WebResourceResponse defaultResponse, WebView view, WebResourceRequest request) {
        final String url = request == null || request.getUrl() == null ? null : request.getUrl().toString();
        try {
            if (url != null && domainChecker.isWhitelistedUrl(url)) {
                return defaultResponse;
            }
        } catch (InvalidUrlException e) {
            // An unreadable address is treated as an outside one.
        }
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }
}
