/*
 * Shows one WebView for a URL taken from the fragment arguments or saved state, and keeps that
 * same WebView for the life of the retained fragment instance. onCreateView builds the WebView
 * once and runs initWebView. initWebView reads the arguments, configures settings, installs a
 * WebViewClient that routes each link through the injected helpers and reacts to a re-logon page,
 * and then chooses the first URL to load. Back presses and activity results step back through
 * WebView history before popping the fragment. Main-thread EventBus subscribers reload after
 * sign-in, hint at sign-in on wishlist pages, and close the screen on sign-out.
 */
package com.evtetra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentManager;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.network.NetworkHostsProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.common.utils.domainvalidation.WebUrlDomainChecker;
import com.evtetra.model.jsonTypes.ContentPanelTypes.NavItem;
import com.evtetra.models.bo.checkout.CheckoutBO;

import app.checkout3.CheckoutPathResolver;

import urls.UrlBuilder;

import app.fragment.BaseScreenFragment;

import app.checkout8.CheckoutPathManager;

import app.cart.CartSettings;
import navigation.Navigator2;
import ui.SnackBarPresenter;
import ui.TitleUpdatable;

import app.links.FeatureFlagChecker;
import app.links.RedirectBackHandler;
import app.links.UrlHandler;
import app.links.NavigationTracker;
import app.links.WebViewReleaser;
import app.links.WebViewUrlProcessor;

import app.webview3.WebViewCleaner;

import websetup.WebViewSetup;

import intents.IntentResolver;

import activitycomponent.ActivityComponent;

import app.nav.FragmentNavigator;

import app.resources9.DrawableIds;
import app.resources9.FullscreenChromeClient;
import app.resources9.MainApplication;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.StringIds;

import app.alarms.AppSettings2;
import app.alarms.BaseActivity;
import app.alarms.SourceCodeHelper;
import app.alarms.WebkitCookieHandler;

import app.checkout11.EmptyMarker;
import app.checkout11.SignInEvent;
import app.checkout11.SignOutEvent;

import app.di15.WebviewSubcomponent;

import logging.Logger2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebviewFragment extends BaseScreenFragment {

    NavigationTracker webViewHelper;

    WebViewSetup webViewSetup;

    WebUrlDomainChecker domainChecker;

    WebViewUrlProcessor urlLoader;

    NetworkHostsProvider networkHostsProvider;

    CartSettings sessionManager;

    TitleUpdatable eventLogger;

    PageViewTracker analyticsTracker;

    WebViewCleaner viewTracker;

    FeatureFlagChecker networkConfig;

    RedirectBackHandler orderStatus;

    SnackBarPresenter snackbarHelper;

    Storage<CheckoutBO> checkoutStorage;

    /**
     * Set by onPageStarted only while null, so it holds the first URL that started loading. It is
     * also set from the URL argument after a re-logon redirect, and onActivityResult compares it
     * against the WebView history.
     */
    private String pendingUrl;

    /**
     * Set true only by a successful request-8 activity result and cleared by every onPageStarted.
     * While true, a state restore in initWebView loads pendingUrl.
     */
    private boolean reloadPending;

    private CheckoutPathManager signInHandler;

    private RemoteHandledExceptionLogger exceptionLogger;

    /**
     * Copy of the last state written by saveWebViewState; onCreateView discards it.
     */
    private Bundle historyBundle;

    /**
     * While false, any activity result other than request code 8 pops this fragment.
     */
    private boolean signOutRequested = false;

    /**
     * Taken from the VISIBLE argument. View.GONE keeps the WebView hidden and makes the fragment
     * pop itself once a page finishes.
     */
    private int visibility = View.VISIBLE;
    String title2 = "";

    /**
     * loginRedirect marks that the re-logon page was reached. loginDialogShown limits its dialog
     * to once per onCreate, which resets it.
     */
    boolean loginRedirect = false;
    boolean loginDialogShown = false;

    private final CheckoutPathResolver urlMatcher = new CheckoutPathResolver();
    private WebView webView;

    private String url = "";
    private NavItem navItem;

    /**
     * Must run after webView is created and dependencies are injected, because webViewSetup and
     * the client's helpers are used at once. Any exception is caught and logged, so a failure
     * leaves the WebView only partly set up rather than crashing the view.
     */
    private void initWebView(Bundle savedInstanceState) {
        try {
            Bundle args = getArguments();
            if (args != null) {
                if (args.containsKey("title_arg_name")) {
                    title2 = args.getString("title_arg_name");
                }
                if (args.containsKey("url_arg_name")) {
                    url = args.getString("url_arg_name");
                }
                if (args.containsKey("NAVIGATION_ITEM")) {
                    navItem = args.getParcelable("NAVIGATION_ITEM");
                }
                if (args.containsKey("VISIBLE")) {
                    visibility = args.getInt("VISIBLE", View.VISIBLE);
                }
            }

            // A URL saved by onSaveInstanceState takes precedence over the url argument; a missing
            // key keeps the argument value.
            if (savedInstanceState != null) {
                url = savedInstanceState.getString("SAVED_URL_ARG", url);
            }

            webViewSetup.configure(webView);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            // The app's user agent is built from the WebView default rather than replacing it.
            webSettings.setUserAgentString(MainApplication.getAppComponent().getUserAgentProvider().buildUserAgent(webSettings.getUserAgentString()));
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            webSettings.setTextSize(WebSettings.TextSize.SMALLER);
            webView.setVisibility(visibility);

            webView.setWebChromeClient(new FullscreenChromeClient(requireActivity()));

            webView.setWebViewClient(new WebViewClient() {

                // Resets both AppSettings2 counters to 1 and restarts HomePageActivity with
                // CLEAR_TOP. Request code 1 reaches this fragment's onActivityResult, where a
                // non-8 code pops the fragment unless signOutRequested is set.
                private void restartApp(final Activity thisActivity, final DialogInterface dialog, final int pressedButton) {
                    AppSettings2.requestCount = 1;
                    AppSettings2.retryCount = 1;
                    final Intent returnIntent = new Intent(thisActivity, HomePageActivity.class);
                    returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Result is delivered to the fragment
                    startActivityForResult(returnIntent, 1);
                }

                @Override
                public void onPageFinished(final WebView view, final String loadedUrl) {
                    webViewHelper.markNavigationEnd();

                    // The re-logon page stops loading, clears the cart session and shows a
                    // non-cancelable choice between going back and restarting. The dialog flag is
                    // set only when an activity exists, so without one the dialog is tried again
                    // on the next finished page.
                    if (loadedUrl.contains("/ReLogonFormView")) {
                        if (!loginDialogShown) {
                            loginRedirect = true;
                            view.stopLoading();
                            pausePresenter();
                            sessionManager.clearSession();
                            // Cookies are cleared only when the "flag-merge-cookies" setting
                            // equals "Y".
                            if (AppSettings2.getSetting("flag-merge-cookies").equals("Y")) {
                                WebkitCookieHandler.clearAllCookies();
                            }
                            final Activity thisActivity = getActivity();
                            if (ReferenceCheckerHelper.isNotNull(thisActivity)) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(thisActivity);
                                builder.setCancelable(false);
                                builder.setMessage(ResourceIdsPrimary.reLogonMessage);
                                builder.setPositiveButton(getString(ResourceIdsPrimary.goBackLabel), (dialog, which) -> {
                                    if (thisActivity instanceof BaseActivity) {
                                        final Navigator2 navigator = ((BaseActivity) thisActivity).getPageTracker();
                                        if (ReferenceCheckerHelper.isNotNull(navigator)) {
                                            navigator.navigateBack();
                                        }
                                    }
                                });
                                builder.setNegativeButton(getString(ResourceIdsPrimary.restartLabel), (dialog, which) -> restartApp(thisActivity, dialog, which));
                                builder.create().show();
                                loginDialogShown = true;
                            }
                        }
                    }

                    // A hidden fragment pops itself after each finished page, so it lives only for
                    // one load.
                    if(visibility == View.GONE){
                        popFragment();
                    }

                    Logger2.debug("onPageFinished, browser history: " + view.copyBackForwardList().getSize());

                    // Pairs with resumePresenter in onPageStarted, so the presenter runs only
                    // while a page is loading.
                    pausePresenter();
                }

                @Override
                public void onPageStarted(final WebView view, final String loadedUrl, final Bitmap favicon) {
                    webViewHelper.markNavigationStart();

                    viewTracker.clearWebView(view);
                    reloadPending = false;
                    // Only the first started URL is kept; later pages leave pendingUrl unchanged.
                    if (null == pendingUrl) {
                        pendingUrl = loadedUrl;
                    }
                    resumePresenter();

                    webViewSetup.prepare(webView);

                    Logger2.debug("onPageStarted, url: " + loadedUrl);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest request) {
                    Logger2.debug("shouldInterceptRequest url: %s", request.getUrl().toString());

                    // The default response from super is handed to webViewHelper, which returns
                    // the final response or null to let the WebView load normally.
                    return webViewHelper.interceptRequest(super.shouldInterceptRequest(view, request), view, request);
                }

                @Override
                public boolean shouldOverrideUrlLoading(final WebView view, final String loadedUrl) {
                    // When the helper reports this URL as pending, the navigation is cancelled and
                    // the fragment steps back in history, or pops if there is none.
                    if (webViewHelper.isPendingUrl(loadedUrl)) {
                        goBackOrPopFragment();
                        return true;
                    }

                    // The URL is recorded first, so getLastUrl is read after the recording.
                    // handleSignInRedirect uses it as the page to return to after sign-in.
                    webViewHelper.recordUrl(loadedUrl);
                    handleSignInRedirect(webViewHelper.getLastUrl(), loadedUrl);

                    // A true result means UrlHandler dealt with the URL itself, for example by
                    // leaving the WebView, so nothing is loaded here.
                    if (UrlHandler.handleUrlInternal(loadedUrl, view, getActivity(), false, getPageName(), domainChecker, networkConfig.isFeatureEnabled())) {
                        return true;
                    }

                    // Every remaining URL is resolved and loaded through urlLoader. Because the
                    // method always returns true, the WebView never follows a link by itself.
                    urlLoader.loadUrl(resolveUrl(loadedUrl), view);

                    return true;
                }
            });

            // After a re-logon redirect, the original URL argument becomes pendingUrl so it can be
            // reloaded, and the flag is cleared.
            if (loginRedirect) {
                if (args != null && args.containsKey("url_arg_name")) {
                    pendingUrl = args.getString("url_arg_name");
                }
                loginRedirect = false;
            }

            // With saved state, a null history means the restore failed, so the resolved argument
            // or saved URL loads. Otherwise a pending reload wins. Failing both, the restored
            // current URL is reloaded as it is, without resolveUrl.
            if (savedInstanceState != null) {
                final WebBackForwardList history = webView.restoreState(savedInstanceState);

                if (ReferenceCheckerHelper.isNull(history)) {
                    urlLoader.loadUrl(resolveUrl(url), webView);
                } else if (reloadPending) {
                    urlLoader.loadUrl(resolveUrl(pendingUrl), webView);
                } else {
                    urlLoader.loadUrl(ReferenceCheckerHelper.isNotNull(webView.getUrl()) ? webView.getUrl() : url, webView);
                }
            } else {
                urlLoader.loadUrl(resolveUrl(url), webView);
            }

        } catch (final Exception exception) {
            Logger2.error(exception, "onCreateView");
        }
    }

    private void popBackStackWithLog() {
        Logger2.debug("onActivityResult, popBackStack");
        popFragment();
    }

    /**
     * Does nothing without a fragment manager; an exception from popBackStack is logged as a
     * warning and not rethrown.
     */
    private void popFragment() {
        final FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            try {
                fragmentManager.popBackStack();
            } catch (Exception e) {
                Logger2.warn(e, "popFragment");
            }

        }
    }

    private String resolveUrl(String url) {
        return UrlBuilder.getInstance().resolve(url);
    }

    /**
     * Detaching and reattaching in one transaction recreates this fragment's view. onCreateView
     * then reuses the same WebView, so the loaded page is kept.
     */
    private void removeSelf() {
        FragmentManager fragmentManager = getFragmentManager();
        if (ReferenceCheckerHelper.isNotNull(fragmentManager)) {
            fragmentManager.beginTransaction().detach(this).attach(this).commit();
        }
    }
    /**
     * Stores the current URL under SAVED_URL_ARG beside the WebView state. When called with a
     * fresh Bundle from onActivityResult, only historyBundle keeps the result.
     */
    private void saveWebViewState(final Bundle outState) {
        if (webView != null) {
            outState.putString("SAVED_URL_ARG", webView.getUrl());
            webView.saveState(outState);
            historyBundle = new Bundle(outState);
        }
    }

    /**
     * Saves a return path only for URLs whose path contains "/signin", and only when the host
     * activity supplied signInHandler in onCreateView.
     */
    private void handleSignInRedirect(final String previousUrl, final String loadedUrl) {
        if (IntentResolver.getUrlPath(loadedUrl).contains("/signin")) {
            if (ReferenceCheckerHelper.isNotNull(signInHandler)) {
                signInHandler.saveSignInPath(urlMatcher.resolvePath(previousUrl));
            }
        }
    }

    private void handleAccountRedirect() {
        if (isAccountPage()) {
            removeSelf();
        }
    }

    /**
     * post_webview_signout_action defaults to 1. A value of 2 pops only this fragment; 1 or any
     * other value pops through FragmentNavigator on the activity.
     */
    private void handleSignOut() {
        Bundle args = getArguments();
        int closeScreenIndex = ReferenceCheckerHelper.isNotNull(args) ? args.getInt("post_webview_signout_action", 1) : 1;

        if (closeScreenIndex == 2) {
            popFragment();
        } else {
            FragmentNavigator.popBackStack(requireActivity());
        }
    }

    private void goBackOrPopFragment() {
        pausePresenter();
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            popFragment();
        }
    }

    /**
     * Checks the URL argument rather than the current page, case-insensitively. For example,
     * ".../MyAccount" gives true, and a missing argument gives false.
     */
    public boolean isAccountPage(){
        Bundle bundle = getArguments();

        if (ReferenceCheckerHelper.isNotNull(bundle) && bundle.containsKey("url_arg_name")){
            String url = bundle.getString("url_arg_name", "");

            return url.toLowerCase().contains("account");
        }

        return false;
    }

    public void trackScreenFromArguments() {
        Bundle args = getArguments();

        // A missing arguments bundle or key counts as not on order confirmation.
        boolean onOrderConfirmation = args != null && args.containsKey("WEBVIEW_ON_ORDER_CONFIRMATION_KEY")
                ? args.getBoolean("WEBVIEW_ON_ORDER_CONFIRMATION_KEY") : false;

        trackScreen(onOrderConfirmation);
    }

    public void trackScreen(boolean onOrderConfirmation) {
        // A null title leaves the toolbar untouched; order confirmation adds the fixed subtitle
        // and icon.
        if (title2 != null) {
            if (onOrderConfirmation) {
                eventLogger.setTitleWithIcon(
                        title2,
                        StringIds.orderConfirmationTitle,
                        StringIds.orderConfirmationSubtitle,
                        DrawableIds.orderConfirmationIcon);
            } else {
                eventLogger.setTitle(title2);
            }
        }

        // RemoteHandledException
        if (ReferenceCheckerHelper.isNotNull(exceptionLogger)) {
            String screenName;
            // Blank or null titles are reported as "WEBVIEW_PAGE_NO_TITLE", so the SCREEN key is
            // always set when the logger exists.
            if (ReferenceCheckerHelper.hasNonBlankText(title2)) {
                screenName = title2;
            }
            else {
                screenName = "WEBVIEW_PAGE_NO_TITLE";
            }
            exceptionLogger.setCustomKey("SCREEN", screenName);
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.webviewLayout;
    }

    @Override
    public void injectDependencies(SubcomponentBuilderProvider builder) {
        builder.get(WebviewSubcomponent.Builder.class).build().inject(this);
    }

    @Override
    public boolean onBackPressed2() {
        // Relies on an attached activity, since getActivity() is dereferenced without a check.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // Back stack is empty
            trackScreenFromArguments();
        }

        if (webView != null && webView.canGoBack()) {
            // Back first skips redirect and payment entries; when none qualifies, it steps back once.
            if (!orderStatus.goBackPastRedirects(webView)) {
                webView.goBack();
            }
            // Back is consumed whenever the WebView has history, so the fragment is popped only
            // when the WebView is on its first page.
            return true;
        }
        return super.onBackPressed2();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        Logger2.debug("onActivityResult");

        // Results are ignored when there is no WebView or when the returned extras name a fragment
        // to open.
        if (webView != null && !(data != null && data.getExtras() != null && data.getExtras().containsKey("OPEN_FRAGMENT_NAME_ARG"))) {
            if (requestCode == 8) {
                // On a failed or cancelled result, the WebView steps back if it can. With a single
                // history entry whose URL differs from pendingUrl, or when pendingUrl is null, the
                // state is saved. Otherwise the fragment pops.
                if (resultCode != Activity.RESULT_OK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        Logger2.debug("onActivityResult, goes back");
                    } else {
                        if (webView.copyBackForwardList().getSize() == 1 && !webView.copyBackForwardList().getItemAtIndex(webView.copyBackForwardList().getSize() - 1).getUrl().equals(pendingUrl)) {
                            saveWebViewState(new Bundle());
                            Logger2.debug("onActivityResult, reload from history");
                        } else {
                            // The pop runs on the current thread's looper after 10 ms rather than
                            // inside the result callback.
                            new Handler().postDelayed(this::popBackStackWithLog, 10);
                        }
                    }
                } else {
                    // On success the state is saved and reloadPending is set, so a later state
                    // restore loads pendingUrl. The WebView then steps back if it can.
                    saveWebViewState(new Bundle());
                    reloadPending = true;
                    Logger2.debug("onActivityResult, update history and reload previous");
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                }
                trackScreenFromArguments();
            } else {
                if (!signOutRequested) {
                    popFragment();
                    Logger2.debug("onActivityResult, popBackStack");
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Because the instance is retained, the WebView field survives configuration changes, and
        // onCreateView reuses it.
        setRetainInstance(true);

        loginDialogShown = false;
        SourceCodeHelper.save(null);

        // Sticky sign-in and back-from-sign-in events posted before this screen are dropped, so
        // the sticky subscribers below do not react to stale ones.
        EventBus.getDefault().removeStickyEvent(SignInEvent.class);
        EventBus.getDefault().removeStickyEvent(EmptyMarker.class);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Logger2.debug("onCreateView");

        // The WebView is built and configured only on the first call; later view creations reuse
        // it.
        if (webView == null) {
            webView = new WebView(requireContext());
            initWebView(savedInstanceState);
        }

        // A view can have only one parent, so the retained WebView is detached from its old
        // container before it is returned again.
        final ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }

        // Both handlers are set only under HomePageActivity. Elsewhere they stay null, and the
        // sign-in path save and SCREEN key are skipped.
        if (getActivity() instanceof HomePageActivity) {
            ActivityComponent component = ((HomePageActivity) getActivity()).getHomeComponent();
            signInHandler = component.getAnalyticsTracker();
            exceptionLogger = component.getErrorLogger();
        }

        if (historyBundle != null) {
            historyBundle = null;
            Logger2.debug("onCreateView, update browser history");
        }

        return webView;
    }

    @Override
    public void onDestroy() {
        // The WebView is released and nulled here, so later lifecycle calls that use webView must
        // not run after onDestroy.
        if (webView != null) {
            WebViewReleaser.release(webView);
            webView = null;
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Detaching keeps the retained WebView from holding on to the destroyed layout.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
        }

        super.onDestroyView();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final SignOutEvent message) {
        handleSignOut();
    }

    @Override
    public void onPause() {
        webView.onPause();
        super.onPause();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPressBackButtonFromSignInScreenEvent(final EmptyMarker event) {
        // The sticky event is consumed so it fires once. The prompt appears only on a wishlist URL
        // when the stored checkout has a blank user id.
        EventBus.getDefault().removeStickyEvent(event);

        if (ReferenceCheckerHelper.isNotNull(webView.getUrl()) && webView.getUrl().contains("wishlist")) {
            if (ReferenceCheckerHelper.isBlankSequence(checkoutStorage.get().globalUserId)) {
                snackbarHelper.show(getString(ResourceIdsPrimary.wishlistSignInMessage));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        webView.onResume();
        trackScreenFromArguments();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // WebView state is written before super so it travels with the fragment's saved state.
        saveWebViewState(outState);
        super.onSaveInstanceState(outState);
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSignInEvent(final SignInEvent message) {
        // Consumed once, then the current page is reloaded, or the argument URL if nothing is
        // loaded, without resolveUrl. Account screens are then recreated through removeSelf.
        EventBus.getDefault().removeStickyEvent(message);

        String url = ReferenceCheckerHelper.isNotNull(webView.getUrl()) ? webView.getUrl() : this.url;
        urlLoader.loadUrl(url, webView);

        handleAccountRedirect();
    }
}
