/*
 * Shows a license agreement page in a WebView when eulaStore.shouldShowEula() asks for it, and
 * otherwise passes straight on to SplashScreenActivity. onCreate injects the fields through the
 * application's EulaPageComponent builder, logs the launch, reports the launching intent's data
 * URI to deepLinkHandler and loads the network error data before choosing between the two paths.
 * Continue accepts the agreement and runs goToSplash, while Decline only finishes the activity.
 * goToSplash first looks for a DEEPLINK_EULA_REDIRECT intent that carries a URI and, if there is
 * one, hands that URI and the original extras to URLNativeHandlerActivity instead of opening the
 * splash screen. The WebView exists only on the agreement path, so the pause and resume callbacks
 * check it for null.
 */
package com.evtetra.EULA;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import app.alarms.NetworkErrorLoader;
import app.capture.ClickTracer;
import app.checkout3.AdobeAnalyticsUtils;
import app.eula.EulaPageComponent;
import app.checkout5.ProductPricing2;
import app.resources9.MainApplication;
import app.resources9.ResourceIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;

import com.evtetra.Home.SplashScreenActivity;
import com.evtetra.analytics.PageViewTracker;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.network.webkit.WebkitActivityHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import com.evtetra.web.URLNativeHandlerActivity;

import javax.inject.Provider;

import eula.EulaAgreement;

import java.util.Map;

import logging.Logger2;

public class EulaPageActivity extends FragmentActivity implements SubcomponentBuilderProvider {

    /**
     * Read in onCreate to choose between building the page and skipping it, and accepted in
     * onContinueClicked. Like the other package-private fields, it is written by
     * EulaPageActivityInjector during injectDependencies, so it must not be used before that call.
     */
    EulaAgreement eulaStore;
    PageViewTracker analytics;
    RemoteHandledExceptionLogger exceptionLogger;
    AdobeAnalyticsUtils deepLinkHandler;
    /**
     * Builders handed out by getSubcomponentBuilder, keyed by builder class.
     */
    Map<Class<?>, Provider<SubcomponentBuilder>> subcomponentBuilders;
    /**
     * Set only by setupEulaView, so it stays null when the agreement is skipped. onDestroy sets it
     * back to null.
     */
    private WebView webView = null;
    private final WebkitActivityHelper webkitHelper = WebkitActivityHelper.create(this);


  /**
   * The agreement is accepted before navigating. If accept throws, goToSplash is skipped, the user
   * stays on the page and the error is only logged.
   */
  private void onContinueClicked(View view) {
        try {
            eulaStore.accept();
            goToSplash();
        } catch (Throwable t) {
            Logger2.exception(t, "btnContinue.onClick");
        }
    }

    /**
     * Declining never touches eulaStore and never starts the splash screen. Only this activity
     * closes.
     */
    private void onDeclineClicked(View view) {
        try {
            finish();
        } catch (Throwable t) {
            Logger2.exception(t, "btnDecline.onClick");
        }
    }

    /** Navigate to the splash screen activity.
     *  If this activity was launched from a deep-link (EULA_REDIRECT),
     *  forward the URI to URLNativeHandlerActivity instead. */
    private void goToSplash() {
        // If this was launched from a deeplink, forward to URL handler
        if (redirectDeepLinkIfNeeded()) {
            // The redirect has already started the URL handler and finished this activity, so the
            // splash screen must not be started as well.
            return;
        }
        startActivity(new Intent(this, SplashScreenActivity.class));
        finish();
        // Passing 0 for both animations replaces the default transition, so the switch to the
        // splash screen has no animation.
        overridePendingTransition(0, 0);
    }

    /** Pads the bottom of one view and the top of another by the system bar insets. */
    private void applyWindowInsets(){
         // Only the bottom padding of resIdA2 is replaced, and its other three paddings are kept,
         // so its content sits above the bottom system bar.
         ViewCompat.setOnApplyWindowInsetsListener(findViewById(ResourceIdsPrimary2.resIdA2), (v, insets) -> {
            Insets bars =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets paddings to the view.
            v.setPadding(
                    v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    bars.bottom
            );
            // The insets are returned as received rather than consumed, so they are still
            // dispatched to the rest of the view tree.
            return insets;
        });

        // resIdH8 takes only the top inset. Together the two listeners pad the top and the bottom
        // of the screen in different views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(ResourceIdsPrimary2.resIdH8), (v, insets) -> {
            Insets bars =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets paddings to the view.
            v.setPadding(
                    v.getPaddingLeft(),
                    bars.top,
                    v.getPaddingRight(),
                    v.getPaddingBottom()
            );
            return insets;
        });
    }

    private void setupEulaView() {
        // The layout must be set before the findViewById calls below, which look up views inside
        // it.
        setContentView(ResourceIds.resIdLowerJ);
        // The page view is tracked only when the agreement is actually shown, never on the skip
        // path.
        analytics.trackPageView("END USER");
        webView = (WebView) findViewById(ResourceIdsPrimary2.resIdLua);
        // The provider builds the new user agent from the WebView's default one, so the default is
        // read before it is replaced.
        webView.getSettings().setUserAgentString(MainApplication.getAppComponent().getUserAgentProvider().buildUserAgent(webView.getSettings().getUserAgentString()));
        webView.getSettings().setJavaScriptEnabled(true);
        // The agreement text is a page bundled in the app's assets, not fetched over the network.
        webView.loadUrl("file:///android_asset/QVC_EULA.htm");
        webView.reload();
        webView.setWebViewClient(new WebViewClient() {
            // resIdA2 is the same container that gets the bottom inset in applyWindowInsets, and
            // it is revealed here.
            private void showEulaContent() {
                findViewById(ResourceIdsPrimary2.resIdA2).setVisibility(View.VISIBLE);
            }

            // The no-argument Handler binds to the calling thread's looper. WebViewClient
            // callbacks run on the UI thread, so the visibility change runs there too.
            @Override
            public void onPageFinished(WebView view, String url) {
                // Show the content 400 ms after the page has finished loading
                new Handler().postDelayed(this::showEulaContent, 400);
            }
        });

        Button btnContinue = (Button) findViewById(ResourceIdsPrimary2.resIdLi2);
        Button btnDecline = (Button) findViewById(ResourceIdsPrimary2.resIdLm2);
        // The lambdas capture this activity and pass it to the static handlers, which wrap each
        // click in ClickTracer enter and exit calls.
        EulaPageActivity activity = this;
        btnContinue.setOnClickListener(view -> handleContinueClick(activity, view));
        btnDecline.setOnClickListener(view -> handleDeclineClick(activity, view));
        btnContinue.setVisibility(View.VISIBLE);
        btnDecline.setVisibility(View.VISIBLE);

        applyWindowInsets();
    }

    /**
     * The URI is passed on as is, so it is null when the intent has no data. This runs on every
     * onCreate, whichever path follows.
     */
    private void handleDeepLink() {
        Uri launchUri = this.getLaunchUri();
        this.deepLinkHandler.trackDeepLink(launchUri);
    }

    // Returns the data URI of the launching intent.
    private Uri getLaunchUri() {
        Intent intent = this.getIntent();
        return intent.getData();
    }

    /**
     * If this activity was launched with an EULA_REDIRECT deep link intent,
     * forward to URLNativeHandlerActivity with the original URI so the URL can
     * be resolved. Otherwise return false.
     */
    private boolean redirectDeepLinkIfNeeded() {
        Intent intent = getIntent();
        if (intent == null) return false;

        Uri uri = intent.getData();
        // Both conditions must hold. A matching action without a URI returns false, and goToSplash
        // then opens the splash screen. The constant is compared first, so a null action simply
        // gives false.
        if ("com.evtetra.web.DEEPLINK_EULA_REDIRECT".equals(intent.getAction()) && uri != null) {
            // Launched from a deeplink — forward URI to URLNativeHandler
            Intent handleIntent = new Intent(Intent.ACTION_VIEW, uri, this, URLNativeHandlerActivity.class);
            if (intent.getExtras() != null) {
                // The extras are copied, so URLNativeHandlerActivity gets whatever the deep link
                // intent carried.
                handleIntent.putExtras(intent.getExtras());
            }
            startActivity(handleIntent);
            // Finishing here takes the agreement page off the back stack, so returning from the
            // handler does not show it again.
            finish();
            return true;
        }
        return false;
    }

     /**
      * Must run before any injected field is read, which is why onCreate calls it right after
      * super.onCreate. The cast requires the Application to implement SubcomponentBuilderProvider
      * and to return an EulaPageComponent.Builder for that class.
      */
     private  void injectDependencies() {
        ((EulaPageComponent.Builder) ((SubcomponentBuilderProvider) getApplication()).getSubcomponentBuilder(EulaPageComponent.Builder.class)).build().inject(this);
    }

    /**
     * Static, so the listener lambdas capture only the activity. The finally block pairs
     * onClickExit with onClickEnter even if the click code throws.
     */
    private static void handleContinueClick(EulaPageActivity activity, View view) {
        ClickTracer.onClickEnter(view);
        try {
            activity.onContinueClicked(view);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    private static void handleDeclineClick(EulaPageActivity activity, View view) {
        ClickTracer.onClickEnter(view);
        try {
            activity.onDeclineClicked(view);
        } finally {
            ClickTracer.onClickExit();
        }
    }

    @Override
    public SubcomponentBuilder<?> getSubcomponentBuilder(Class<?> builderClass) {
        // An unknown class is an error rather than a null result. Callers get either a freshly
        // provided builder or an IllegalArgumentException.
        Provider<SubcomponentBuilder> provider = subcomponentBuilders.get(builderClass);
        if (provider == null) {
            throw new IllegalArgumentException("Unknown subcomponent builder class: " + builderClass);
        } else {
            return provider.get();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.injectDependencies();
        exceptionLogger.logMessage("Launching End User License Agreement");
        this.handleDeepLink();
        // A RuntimeException from loading the network error data is only logged, so the agreement
        // or splash path still runs.
        try { NetworkErrorLoader.load(this); } catch (RuntimeException e) {
            Logger2.error(this.getString(ResourceIdsPrimary.resIdE2) + "== onCreate ==", new Object[]{e});
        }

        // When shouldShowEula() is true the agreement page is shown; otherwise it goes straight to the
        // splash screen without building the view.
        if (eulaStore.shouldShowEula()) {
            setupEulaView();
        } else {
            goToSplash();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu is empty.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The WebView is handed to ProductPricing2.destroyWebView before the reference is dropped
        // and super.onDestroy runs.
        ProductPricing2.destroyWebView(webView);
        webView = null;
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers the skip path, where setupEulaView never created the WebView.
        if (webView != null) webView.onPause();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) webView.onResume();
    }

    @Override
    public boolean onSearchRequested() {
        // Returning false turns down search requests while this page is shown.
        return false;
    }

}
