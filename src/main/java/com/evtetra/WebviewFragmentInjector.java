/*
 * Assigns each injected collaborator directly to a field of WebviewFragment through static
 * setters, one per field. The fields are package-private, so this class must stay in the same
 * package as the fragment. The fragment uses these fields from its first onCreateView, so all of
 * them must be set before its view is created.
 */
package com.evtetra;

import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.network.NetworkHostsProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;
import com.evtetra.models.bo.checkout.CheckoutBO;

import ui.SnackBarPresenter;
import ui.TitleUpdatable;
import app.cart.CartSettings;

import app.links.FeatureFlagChecker;
import app.links.RedirectBackHandler;
import app.links.NavigationTracker;
import app.links.WebViewUrlProcessor;

import app.webview3.WebViewCleaner;

import websetup.WebViewSetup;

public final class WebviewFragmentInjector {
    /**
     * No null check is made. viewTracker is used on every page start, so a null here fails as soon
     * as a page loads.
     */
    public static void setViewTracker(WebviewFragment instance, WebViewCleaner viewTracker) {
        instance.viewTracker = viewTracker;
    }

    public static void setOrderStatus(WebviewFragment instance, RedirectBackHandler orderStatus) {
        instance.orderStatus = orderStatus;
    }

    public static void setCheckoutStorage(WebviewFragment instance,
            Storage<CheckoutBO> checkoutStorage) {
        instance.checkoutStorage = checkoutStorage;
    }

    public static void setSessionManager(WebviewFragment instance, CartSettings sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void setNetworkHostsProvider(WebviewFragment instance,
            NetworkHostsProvider networkHostsProvider) {
        instance.networkHostsProvider = networkHostsProvider;
    }

    public static void setAnalyticsTracker(WebviewFragment instance,
            PageViewTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void setSnackbarHelper(WebviewFragment instance, SnackBarPresenter snackbarHelper) {
        instance.snackbarHelper = snackbarHelper;
    }

    public static void setEventLogger(WebviewFragment instance, TitleUpdatable eventLogger) {
        instance.eventLogger = eventLogger;
    }

    /**
     * webViewHelper is used by every page start, finish, request interception and link override,
     * so it is needed before the first load in initWebView.
     */
    public static void setWebViewHelper(WebviewFragment instance, NavigationTracker webViewHelper) {
        instance.webViewHelper = webViewHelper;
    }

    public static void setDomainChecker(WebviewFragment instance,
            WebUrlDomainChecker domainChecker) {
        instance.domainChecker = domainChecker;
    }

    public static void setNetworkConfig(WebviewFragment instance, FeatureFlagChecker networkConfig) {
        instance.networkConfig = networkConfig;
    }

    public static void setWebViewSetup(WebviewFragment instance, WebViewSetup webViewSetup) {
        instance.webViewSetup = webViewSetup;
    }

    /**
     * urlLoader loads the first page in initWebView and every link the WebView does not hand to
     * UrlHandler.
     */
    public static void setUrlLoader(WebviewFragment instance, WebViewUrlProcessor urlLoader) {
        instance.urlLoader = urlLoader;
    }
}
