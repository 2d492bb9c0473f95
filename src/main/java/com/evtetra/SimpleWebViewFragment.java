/*
 * Screen fragment that shows one web page: the base class inflates its layout, a WebView is wired
 * with a view client and a chrome client given the progress bar, its user agent is rebuilt, and a
 * URL built from the arguments is loaded. Dependencies come from a subcomponent obtained through
 * the supplied provider.
 */
package com.evtetra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import urls.UrlBuilder;

import app.fragment.BaseScreenFragment;

import core.Layouts;
import app.resources9.MainApplication;
import core.ViewIds;
import app.resources9.WebViewBuilder;

public class SimpleWebViewFragment extends BaseScreenFragment {

    @Override
    public int getLayoutId() {
        return Layouts.simpleWebViewFragment;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
        subcomponentBuilderProvider.get(SimpleWebViewComponent.Builder.class)
                .build()
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ProgressBar progressBar = (ProgressBar) v.findViewById(ViewIds.progressBar);
        WebView webView = WebViewBuilder.forView(v, ViewIds.webView)
                                        .setViewClient()
                                        .setChromeClient(progressBar)
                                        .getWebView();
        // The WebView's current default user agent is handed to the provider, so the new string is
        // derived from it.
        webView.getSettings().setUserAgentString(MainApplication.getAppComponent().getUserAgentProvider().buildUserAgent(webView.getSettings().getUserAgentString()));
        // Needs an arguments bundle; when none was set, getArguments() returns null and this line
        // throws.
        webView.loadUrl(UrlBuilder.getInstance().build(getArguments().getString("web_view_url")));

        return v;
    }
}
