/*
 * Builds a configured WebView from a layout. forView checks the container, finds the WebView by id
 * and sets scrollbars, JavaScript, overview mode, DOM storage and a user agent taken from the app
 * component. The chained setters then attach a chrome client, which shows a given view until
 * progress reaches 100, and a view client, which routes every navigation through dispatchUrl. The
 * constructor is private and webView is set only in bindWebView, so forView must be called before
 * any setter.
 */
package app.resources9;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.evtetra.R;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import okhttp3.HttpUrl;

public class WebViewBuilder {
    private WebView webView;

    private WebViewBuilder() {
    }

    /**
     * Throws IllegalArgumentException when the id finds nothing; a view that is not a WebView
     * fails the cast with ClassCastException instead.
     */
    private WebViewBuilder bindWebView(View contentView, int contentResId) {
        if (contentView == null) {
            throw new IllegalArgumentException("contentView == null");
        }
        webView = (WebView) contentView.findViewById(contentResId);
        if (webView == null) {
            throw new IllegalArgumentException("Cannot find webview inside content view with id:" + contentResId);
        }
        webView.setHorizontalScrollbarOverlay(true);
        webView.setVerticalScrollbarOverlay(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // The component's provider receives the WebView's default user agent and returns the
        // string to use, so appComponent must already exist.
        webView.getSettings().setUserAgentString(MainApplication.getAppComponent().getUserAgentProvider().buildUserAgent(webView.getSettings().getUserAgentString()));
        webView.getSettings().setDomStorageEnabled(true);

        return this;
    }

    public WebViewBuilder setChromeClient(View contentView) {
        webView.setWebChromeClient(new WebChromeClient() {

            private boolean isLoadComplete(int percentage) {
                // Only exactly 100 counts as complete; any lower value keeps the view visible.
                return percentage == 100;
            }

            // The given view stays visible while the page is loading
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (isLoadComplete(progress)) {
                    contentView.setVisibility(View.GONE);

                } else {
                    contentView.setVisibility(View.VISIBLE);
                }

            }
        });
        return this;
    }

    public WebViewBuilder setViewClient() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                dispatchUrl(view, url);
                // Returning true tells the WebView not to load the URL itself, so dispatchUrl
                // handles every navigation, including same-host ones.
                return true;
            }

        });
        return this;
    }

    // Links to other hosts are handed to an external app, everything else loads in place
    private void dispatchUrl(WebView view, String url) {
        Context context = view.getContext();

        // HttpUrl.parse returns null for anything that is not an http or https URL, so such URLs
        // skip the external branch and load in the WebView.
        final HttpUrl parsedUrl = HttpUrl.parse(url);
        if (parsedUrl != null && !context.getResources().getString(R.string.web_host).equals(parsedUrl.host())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Steps the WebView back one page when it has history, before the external app is
            // launched.
            if (view.canGoBack()) {
                view.goBack();
            }
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // The intent starts only if some activity can handle it; otherwise the link is
                // dropped without notice.
                if (intent.resolveActivity(packageManager) != null) {
                    context.startActivity(intent);
                }
            }
            return;
        }

        // Same-host links load in place, with the QA environment headers from the app component
        // added to the request.
        view.loadUrl(url, MainApplication.getAppComponent().qaEnvironmentHeadersProvider().getHeaders());
    }

    public static WebViewBuilder forView(View contentView, int contentResId) {
        if (ReferenceCheckerHelper.isNull(contentView)) {
            throw new IllegalArgumentException("content view == null");
        }
        return new WebViewBuilder().bindWebView(contentView, contentResId);
    }

    public WebView getWebView() {
        return webView;
    }

}
