package websetup;

import android.webkit.CookieManager;
import android.webkit.WebView;

import javax.inject.Inject;

import app.alarms.WebkitCookieHandler;

/**
 * Cookie setup of the app's web views: the shared webkit cookie store takes the site's cookies,
 * third-party ones included, and keeps them as pages load.
 */
public class WebViewSetup {

    @Inject
    public WebViewSetup() {
    }

    /** Before the first load: the web view accepts cookies, third-party ones too. */
    public void configure(WebView webView) {
        CookieManager cookieManager = WebkitCookieHandler.getWebkitCookieManager();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
    }

    /** When a page starts: the cookies set so far are written to storage. */
    public void prepare(WebView webView) {
        WebkitCookieHandler.getWebkitCookieManager().flush();
    }
}
