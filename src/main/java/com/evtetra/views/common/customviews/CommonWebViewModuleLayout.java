/*
 * Hosts a WebView that loads a page with app-specific settings and user agent, and reports page
 * start and finish through two public callbacks. It also lets Java code call page functions or
 * expose objects to page scripts. loadUrlWithAgent installs the WebViewClient that fires the
 * callbacks, and resetOffset removes it, so the callbacks fire only between those two calls.
 */
package com.evtetra.views.common.customviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.checkout5.OffsetAwareBindingLayout;
import app.checkout5.UserAgentBuilder;

import app.databinding.WebContentBinding;
import app.resources4.LayoutIds;
import viewmodels.PageCallback;

public class CommonWebViewModuleLayout extends OffsetAwareBindingLayout<WebContentBinding> {

    private WebView webView;

    /**
     * Both callbacks may be null; each one is checked when its event fires.
     */
    public PageCallback pageFinishedCallback;

    public PageCallback pageStartedCallback;

    public CommonWebViewModuleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected int getLayoutResourceId() {
        return LayoutIds.web_content;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        webView = binding.webView;
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void enableJavaScript() {
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Configures the WebView before loading: mixed content never allowed, DOM storage on, and the app's
     * suffix added to the default user agent. The callbacks are read when each event fires, so
     * they can be assigned after this call.
     */
    public void loadUrlWithAgent(String toUrl, final UserAgentBuilder agent) {
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.getSettings().setDomStorageEnabled(true);
        // Builds on the user agent currently set, so a second call extends the string that the
        // first call produced.
        webView.getSettings().setUserAgentString(agent.buildUserAgent(webView.getSettings().getUserAgentString()));
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                if(ReferenceCheckerHelper.isNotNull(pageFinishedCallback))
                    pageFinishedCallback.onAction();
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if(ReferenceCheckerHelper.isNotNull(pageStartedCallback))
                    pageStartedCallback.onAction();
            }
        });
        webView.loadUrl(toUrl);
    }

    /**
     * Builds a javascript: URL that calls methodName with one single-quoted argument; for method
     * fn and data a'b the URL becomes javascript:fn('a\'b'). A null argument becomes the text null
     * inside the quotes, and methodName is inserted unchanged.
     */
    public void runScript(final String methodName, final String base64data) {
        // backslashes and quotes are escaped so the argument stays one JavaScript string literal
        final String argument = base64data == null ? null : base64data.replace("\\", "\\\\").replace("'", "\\'");
        webView.loadUrl("javascript:"+methodName+"('" + argument + "')");
    }

    @SuppressLint({"AddJavascriptInterface", "JavascriptInterface", "SetJavaScriptEnabled"})
    public void addJsInterface(Object interfaceObj, String interrfaceString) {
        webView.addJavascriptInterface(interfaceObj, interrfaceString);
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void resetOffset() {
        super.resetOffset();
        // Removing the client stops both page callbacks from firing once the layout is reset.
        webView.setWebViewClient(null);
    }
}
