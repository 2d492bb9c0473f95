/*
 * Hosts a WebView that loads the service contract page named by the URL argument. onCreateView
 * enables JavaScript, DOM storage and network images, sets a user agent built from the default
 * one, then loads the URL through UrlBuilder with extra request headers; resumePresenter runs
 * before the load and pausePresenter when a page finishes. Links with http or https stay in the
 * WebView, safari links open outside it, tel links are dropped and JavaScript alerts are confirmed
 * without being shown.
 */
package com.evtetra.ServiceContracts;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.Ids;
import app.Layouts;
import app.resources9.MainApplication;
import app.injection.contracts.ServiceContractWebViewSubcomponent;
import app.fragment.BaseScreenFragment;

import com.evtetra.common.di.SubcomponentBuilderProvider;

import urls.UrlBuilder;

import logging.Logger2;

public class ServiceContractWebView extends BaseScreenFragment {


    @Override
    public int getLayoutId() {
        return Layouts.service_contract_web_view;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider builderProvider){
        ((ServiceContractWebViewSubcomponent.ServiceContractWebViewSubcomponentBuilder) builderProvider.getSubcomponentBuilder(ServiceContractWebViewSubcomponent.ServiceContractWebViewSubcomponentBuilder.class)).build().inject(this);
    }


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Every setup step is inside this try, so an exception from any of them, such as absent
        // arguments, is only logged and the inflated view is still returned, possibly with no page
        // loaded.
        try {
            Logger2.debug("== onCreate ==");
            resumePresenter();

            String webUrl = getArguments().getString("URL");
            String deviceProdNbr = getArguments().getString("PRODUCT_NUMBER");
            String deviceProdName = getArguments().getString("PRODUCT_SHORT_DESC");
            String scProdNbr = getArguments().getString("SERVICE_CONTRACT_PROD_NBR");;
            String disclaiomerUrl = getArguments().getString("SERVICE_CONTRACT_HELP_URL");;

            WebView webView = (WebView) findChildView(Ids.web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            // The app's user agent is built from the WebView's default string, which is passed in.
            webView.getSettings().setUserAgentString(MainApplication.getAppComponent().getUserAgentProvider().buildUserAgent(webView.getSettings().getUserAgentString()));
            /** allow network images in HTML pages.*/
            webView.getSettings().setBlockNetworkImage(false);
            /** Turn ON DomStorage to allow the support for webStorage*/
            webView.getSettings().setDomStorageEnabled(true);


            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Called for every finished page load, including later navigations inside the
                    // WebView, not only the first.
                    pausePresenter();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView load web links itself.
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        return false;
                    }

                    // Otherwise allow the OS to handle it
                    if (url.startsWith("safari:")) {
                        Logger2.debug("WebView override URL" + url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.replaceFirst("safari", "http")));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("tel:")) {
                        // Returning true consumes tel links: neither the WebView nor any other app
                        // opens them.
                        return true;
                    }

                    // Any other scheme is left to the WebView to load.
                    return false;
                }
            });

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(
                        WebView view, String url, String message,
                        final JsResult result) {
                    // Confirming the result and returning true means JavaScript alerts are
                    // swallowed and never shown.
                    result.confirm();
                    return true;
                }
            });

            String loadURL = webUrl;
            Logger2.debug("Loading URL: " + loadURL);
            // adding header to webview service call

            webView.loadUrl(UrlBuilder.getInstance().build(loadURL), MainApplication.getAppComponent().qaEnvironmentHeadersProvider().getHeaders());
        } catch (Exception ex) {
            Logger2.error(ex, "== onCreate ==");

        }
        return v;

    }
}
