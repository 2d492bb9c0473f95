/*
 * Shows a web page in a WebView and controls where its links go. onAttach reads the privacy
 * options address from the app settings. onCreateView inflates the binding, sets up the WebView
 * and loads the page named by the fragment argument. Every link the page tries to follow is caught
 * by the inner client. A link whose path matches the privacy address goes to NavigationHelper, and
 * any other link goes to an external viewer. The same client shows the loading view when a page
 * starts and hides it when the page finishes.
 */
package com.evtetra.v2.gdpr.viewer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.alarms.AppSettings2;
import app.binding3.ContentModel;
import app.fragment.BaseScreenFragment;
import app.resources9.MainApplication;
import app.resources9.ResourceIds;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import channels.Channel2;

import cynotor.PrivacyPolicyViewerComponent;

import urls.UrlBuilder;

import app.nav.NavigationHelper;

import okhttp3.HttpUrl;

import logging.Logger2;

import web.UrlTrackingWebViewClient;

public class PrivacyPolicyViewerFragment extends BaseScreenFragment {

    /**
     * Stays null if the "url-privacy-options" setting is missing or if HttpUrl.parse rejects it.
     * In that case isExternalUrl sends every link to the external viewer.
     */
    private HttpUrl privacyUrl;

    /**
     * Set in onCreateView and cleared in onDestroyView. The WebView callbacks check it for null so
     * they skip the loading view once it is cleared.
     */
    private ContentModel binding;

    @Override
    public int getLayoutId() {
        return ResourceIds.LAYOUT_CONTENT_MODEL;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider subcomponentBuilderProvider) {
        subcomponentBuilderProvider.get(PrivacyPolicyViewerComponent.PrivacyPolicyViewerComponentBuilder.class)
            .build()
            .inject(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so privacyUrl is ready before the first page loads or
        // any link is caught.
        String strUrl = AppSettings2.getSetting("url-privacy-options");
        if (strUrl != null) {
            privacyUrl = HttpUrl.parse(strUrl);
        }
    }

    private void bindView(ContentModel binding) {
        // Stored before configureWebView because that method reads binding.webView.
        this.binding = binding;
        configureWebView();
    }

    private String getUrlArgument() {
        Bundle bundle = this.getArguments();
        // With no arguments bundle, an empty string is passed to UrlBuilder. A bundle that lacks
        // the key yields null from getString.
        return bundle != null ? bundle.getString("url_arg_name") : "";
    }

    private void openUrl(String url) {
        if (isExternalUrl(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (final Exception e) {
                Logger2.error(e, "cannot open the URL in the external viewer");
            }
        } else {
            // Internal links are never loaded in this WebView. Control passes to NavigationHelper
            // with a new Channel2 and a null third argument.
            NavigationHelper.navigate(this, Channel2.create(), null);
        }
    }

    private void loadPrivacyPage(String partialUrl) {
        // The shared UrlBuilder expands the partial address into the full one. The QA environment
        // headers are sent only on this first load, because every later link is caught before the
        // WebView follows it.
        final String url = UrlBuilder.getInstance().build(partialUrl);
        binding.webView.loadUrl(url, MainApplication.getAppComponent().qaEnvironmentHeadersProvider()
            .getHeaders());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToParent false, and the container attaches the returned
        // root. bindView configures the WebView before the page is loaded, so the settings and
        // client apply to the first request.
        this.bindView((ContentModel) DataBindingUtil.inflate(inflater, this.getLayoutId(), container, false));
        this.loadPrivacyPage(this.getUrlArgument());
        return this.binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Extends the WebView's default user agent string through the app's provider, rather than
        // replacing it.
        binding.webView.getSettings().setUserAgentString(MainApplication.getAppComponent()
            .getUserAgentProvider()
            .buildUserAgent(binding.webView.getSettings().getUserAgentString()));
        binding.webView.getSettings().setDomStorageEnabled(true);
        // The privacy client is passed through UrlTrackingWebViewClient.create, and the result is
        // what the WebView uses.
        binding.webView.setWebViewClient(UrlTrackingWebViewClient.create(new PrivacyPolicyWebViewClient()));
    }

    // Only the privacy options page itself stays inside this viewer.
    private boolean isExternalUrl(String url) {
        // With no configured privacy address nothing can match, so every link counts as external.
        if (privacyUrl == null) {
            return true;
        } else {
            final HttpUrl httpUrl = HttpUrl.parse(url);
            if (httpUrl == null) {
                // HttpUrl.parse returns null for anything that is not an http or https address,
                // such as a mailto link. Such links go to the external viewer.
                return true;
            } else {
                // Only the encoded paths are compared, so host, query and fragment are ignored. A
                // link on another host with the same path counts as internal.
                return !httpUrl.encodedPath()
                    .equals(privacyUrl.encodedPath());
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before the super call, so callbacks that arrive later find null and leave the
        // loading view alone.
        binding = null;
        super.onDestroyView();
    }

    /**
     * An inner class, so it can call openUrl and read binding on its fragment.
     */
    private class PrivacyPolicyWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true for every address, so the WebView never follows a link itself. Each
            // link goes through openUrl instead.
            openUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (binding != null) {
                binding.loadingView.show();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (binding != null) {
                binding.loadingView.hide();
            }
        }
    }

}
