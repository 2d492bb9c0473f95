/*
 * Records analytics for an arriving deep link, then hands the URI to the host router step. One
 * landing event goes through CheckoutEventHandler, tagged as a widget landing when a widgetType
 * query parameter is present and as a deep-link landing otherwise. The campaign tracker gets the
 * alternateURL parameter, or the whole URI when that parameter has no text. A first-open page view
 * is posted to the main thread.
 */
package app.navigation2;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.alerts.CheckoutRequestBuilder;
import app.analytics13.AnalyticsTracker;
import app.checkout3.CampaignHolder;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import javax.inject.Provider;

import logging.Logger2;

import deeplink.execution.DeepLinkAction;

class DeepLinkLandingStep implements DeepLinkAction {

    private final Uri uri;
    private final Activity activity;
    private final StepFactory factory;
    private final CheckoutEventHandler analytics;
    private final Provider<CheckoutRequestBuilder> sessionProvider;
    private final CampaignHolder tracker;
    /**
     * Bound to the main looper, so trackScheme runs later on the main thread, not inside next(),
     * whatever thread calls next().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    DeepLinkLandingStep(Uri uri, Activity activity, StepFactory factory, CheckoutEventHandler analytics,
                               Provider<CheckoutRequestBuilder> sessionProvider, CampaignHolder tracker) {
        this.uri = uri;
        this.activity = activity;
        this.factory = factory;
        this.analytics = analytics;
        this.sessionProvider = sessionProvider;
        this.tracker = tracker;
    }

    private void trackDeepLinkLanding() {
        analytics.handle(sessionProvider.get()
                .setOrderId("APP|ANDROID|DEEPLINK LANDING")
                .setSessionId("LPAPPDL")
                .setZipCode("DEEPLINK")
                .build());
    }

    private void trackWidgetLanding() {
        analytics.handle(sessionProvider.get()
                .setOrderId("APP|ANDROID|WIDGET LANDING")
                .setSessionId("LPAPPW")
                .setZipCode("WIDGET")
                .build());
    }

    private void trackScheme(String alternateUrl) {
        String scheme = uri.getScheme();
        trackFirstOpen(scheme, alternateUrl);
    }

    private void trackLandingType(Uri uri) {
        String widgetTypeParameter = uri.getQueryParameter("widgetType");
        // Only presence matters here, so an empty widgetType value still counts as a widget
        // landing.
        if (widgetTypeParameter != null){
            trackWidgetLanding();
        } else {
            trackDeepLinkLanding();
        }
    }

    private void trackFirstOpen(String scheme, String alternateUrl) {
        // Skipped for a null scheme, for the app scheme (compared case-insensitively) and for a
        // blank alternateUrl. For example, an https link with alternateURL set is logged, while an
        // app link never is.
        if (scheme != null && !scheme.equalsIgnoreCase("app") && ReferenceCheckerHelper.hasNonBlankText(alternateUrl)) {
            Logger2.debug("Full URI: " + alternateUrl);
            AnalyticsTracker.trackPageViewWithReferrer(activity, "first.open", alternateUrl);
        }
    }

    private void handleDeepLink() {
        final String alternateUrl = ReferenceCheckerHelper.valueOrEmpty(uri.getQueryParameter("alternateURL"));
        handler.post(() -> trackScheme(alternateUrl));
        trackLandingType(uri);
        if (ReferenceCheckerHelper.hasNonBlankText(alternateUrl)) {
            tracker.track(alternateUrl);
        } else {
            tracker.track(uri.toString());
        }
    }

    @Override
    public DeepLinkAction next() {
        // Tracking runs before the router step is built, so it happens whatever route the URI
        // takes later.
        handleDeepLink();
        return factory.createHostRouterStep(uri);
    }

    @Override
    public ActionPriority priority() {
        return ActionPriority.BACKGROUND;
    }
}
