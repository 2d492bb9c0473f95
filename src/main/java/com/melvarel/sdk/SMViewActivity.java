/*
 * Shows an in-app message in an SMWebView placed inside the sm_view_container layout. setUpContent
 * runs the parent setup and then setUpWebView, which builds the web view once and loads the
 * message body as an image, as base64-encoded HTML, or as a URL with JavaScript and DOM storage
 * turned on. For URL messages, a WebViewClient sends each navigation through handleUrlNavigation,
 * which lets SMManager's override stop it or hand it off. The same client refreshes the back and
 * forward menu items on every resource load. On a configuration change the same web view is
 * detached and reattached, and its history is saved and restored with the instance state.
 */
package com.melvarel.sdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

/**
 * Activity used to display Url, Html and Image in-app messages
 */
public class SMViewActivity extends MainActivity {

    RelativeLayout container;
    /**
     * Created only when null, so later calls to setUpWebView reattach the existing instance
     * without reloading its content.
     */
    SMWebView webView;

    /***
     * Wrapper around the parent implementation
     * @see SMViewActivity#setUpContent
     */
    void callSuperSetUpContent () {
        super.setUpContent();
    }
    @Override
    void setUpContent() {
        callSuperSetUpContent();
        setUpWebView();
    }

    /**
     * Returns true when the navigation has been consumed and the activity is finishing. Returns
     * false when there is no override or the override picks an option not handled below, so the
     * WebView loads the URL itself.
     */
    boolean handleUrlNavigation(String url, Activity context) {
        if (SMManager.webViewNavigationOverride != null) {
            SMWebViewNavigationOption opt;
            try {
                opt = SMManager.webViewNavigationOverride.shouldHandleURL(context, url);
            } catch (Exception e) {
                SMLog.e("SM_SDK", "An error occured while handling the URL", e);
                // A failing override is logged and treated as ResumeNavigation, which skips both
                // cases and lets the URL load normally.
                opt = SMWebViewNavigationOption.ResumeNavigation;
            }

            switch (opt) {
                case StopNavigationAndExecuteDeeplink:
                    Intent myIntent = new Intent();
                    myIntent.setAction(Intent.ACTION_VIEW);
                    myIntent.setData(Uri.parse(url));
                    try {
                        context.startActivity(myIntent);
                    } catch (ActivityNotFoundException e) {
                        SMLog.e("SM_SDK", "No activity found to handle the URL", e);
                    }
                    context.finish();
                    return true;
                case StopNavigation:
                    context.finish();
                    return true;
            }
        }
        return false;
    }

    void setUpWebView() {
        // Looked up on every call because onConfigurationChanged calls setContentView again, which
        // produces a new container view.
        container = findViewById(R.id.sm_view_container);

        if (webView == null) {
            RelativeLayout.LayoutParams layoutParams = createLayoutParams();
            webView = createWebView();
            webView.setLayoutParams(layoutParams);

            if (inAppMessage != null) {

                if (inAppMessage.type == SMMessageType.Image) {
                    webView.loadImage(inAppMessage.body);
                } else if (inAppMessage.type == SMMessageType.Html) {
                    // The markup is base64-encoded so that loadData receives it under the "base64"
                    // encoding. Characters such as '#' or '%' in the HTML are then not read as URL
                    // syntax.
                    String encodedUrl = Base64.encodeToString(inAppMessage.body.getBytes(), Base64.NO_PADDING);
                    webView.loadData(encodedUrl, "text/html; charset=UTF-8", "base64");
                } else {
                    // Only URL messages get JavaScript, DOM storage and the navigation-aware
                    // clients. Image and HTML messages keep the web view defaults.
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);

                    webView.setWebChromeClient(createChromeClient());
                    webView.setWebViewClient(createWebViewClient());

                    webView.loadUrl(inAppMessage.body);
                }
            }
        }

        // Runs whether or not the web view was just created. onConfigurationChanged removes it
        // from the old container first, because a view can have only one parent.
        container.addView(webView);
    }


    void updateMenuItem(int id, boolean enabled) {
        // The tint multiplies the icon's colours, so a lighter colour keeps the icon bright and a
        // darker one dims it.
        int tint = enabled ? enabledIconColor : disabledIconColor;

        if (optionsMenu != null) {
            MenuItem bItem = optionsMenu.findItem(id);
            bItem.setEnabled(enabled);

            // Both branches apply the same MULTIPLY filter. From API 29 the filter object is built
            // directly, because setColorFilter(int, Mode) is deprecated there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Drawable d = bItem.getIcon();
                d.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.MULTIPLY));
            } else {
                bItem.getIcon().setColorFilter(tint, PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    void updateNavigationButtons() {
        if (webView != null) {
            // Called from the client's onLoadResource, so the buttons follow the history as pages
            // and their resources load.
            updateMenuItem(R.id.sm_action_navigation_back, webView.canGoBack());
            updateMenuItem(R.id.sm_action_navigation_forward, webView.canGoForward());
        }
    }

    // Wrapper around the device manager
    DeviceManager createDeviceManager() {
        return new DeviceManager();
    }

    // Wrapper around RelativeLayout.LayoutParams
    RelativeLayout.LayoutParams createLayoutParams() {
        return new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    // Wrapper around WebChromeClient
    WebChromeClient createChromeClient() {
        return new WebChromeClient();
    }

    // Wrapper around our WebView
    SMWebView createWebView() {
        return new SMWebView(this);
    }


    // Wrapper around WebViewClient, picking the URL callback matching the API level
    WebViewClient createWebViewClient() {
        DeviceManager dm = createDeviceManager();
        // The WebResourceRequest overload of shouldOverrideUrlLoading exists only from API 24.
        // Older devices call just the String variant, so each level gets a client that overrides
        // the callback it actually receives.
        if (dm.getApiLevel() < 24){
            // Captured so that handleUrlNavigation can launch intents from, and finish, this
            // activity.
            final SMViewActivity act = this;
            return new WebViewClient() {
                @Override
                public void onLoadResource(WebView view, String url) {
                    updateNavigationButtons();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    if (handleUrlNavigation(url, act))
                        return true;

                    // The default returns false here, so the WebView performs the load itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            };
        } else {
            final SMViewActivity act = this;
            return new WebViewClient() {
                @Override
                public void onLoadResource(WebView view, String url) {
                    updateNavigationButtons();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();

                    if (handleUrlNavigation(url, act))
                        return true;

                    return super.shouldOverrideUrlLoading(view, request);
                }
            };
        }
    }


    void navigateBack() {
        if (webView != null)
            webView.goBack();
    }

    void navigateForward() {
        if (webView != null)
            webView.goForward();
    }



    /** The configuration has changed.  Rebuild the layout and webview. */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The web view must leave the old container before setContentView swaps the layout, so
        // that setUpContent can add the same instance to the new container.
        if(webView != null) {
            container.removeView(webView);
        }
        handleConfigurationChanged(newConfig);
        setContentView(R.layout.activity_view);
        setUpContent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.initializeActivity(savedInstanceState, R.layout.activity_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.sm_action_navigation_back) {
            navigateBack();
        } else if(id == R.id.sm_action_navigation_forward) {
            navigateForward();
        } else {
            handleMenuAction(id);
        }
        // Back and forward fall through to handleOptionsItemSelected after navigating, as do other
        // actions. Only the home button returns right away.
        return handleOptionsItemSelected(item);
    }

    /***
     * Wrapper around the parent implementation
     * @see SMViewActivity#onRestoreInstanceState
     */
    void callSuperRestoreInstanceState (Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /** Restore the WebView. */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        callSuperRestoreInstanceState(savedInstanceState);
        // Skipped when the web view has not been built yet. Otherwise its back and forward history
        // is restored from the bundle.
        if (webView != null)
            webView.restoreState(savedInstanceState);
    }

    /***
     * Wrapper around the parent implementation
     * @see SMViewActivity#onSaveInstanceState
     */
    void callSuperSaveInstanceState (Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    /** Save the WebView. */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        callSuperSaveInstanceState(outState);
        if (webView != null)
            webView.saveState(outState);
    }

    /***
     * Wrapper around the parent implementation
     * @see SMViewActivity#onCreateOptionsMenu
     * @param menu menu to be passed to super#onCreateOptionsMenu
     * @return the result of super#onCreateOptionsMenu
     */
    public boolean superOnCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu, R.menu.menu_view);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean ret = superOnCreateOptionsMenu(menu);
        // The back/forward group is shown only for Url messages, the only type whose web view gets
        // the navigation-aware client.
        if (inAppMessage != null) {
            if (inAppMessage.type == SMMessageType.Url)
                menu.setGroupVisible(R.id.sm_action_url_navigation_group, true);
        }
        return ret;
    }
 }
