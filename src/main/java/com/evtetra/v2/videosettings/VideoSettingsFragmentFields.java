/*
 * Static setters that assign each injected dependency directly to its package-private field on a
 * VideoSettingsFragment. They must live in the same package to reach those fields. The binding
 * field has no setter here, because the fragment sets it itself in onCreateView.
 */
package com.evtetra.v2.videosettings;

import com.evtetra.analytics.CheckoutEventHandler;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.autoplay.AutoPlayPreference;
import app.checkout3.PreviousPageNameProvider;

public final class VideoSettingsFragmentFields {

    /**
     * Each setter replaces whatever the field held, with no null check.
     */
    public static void setAnalytics(VideoSettingsFragment instance, CheckoutEventHandler analytics) {
        instance.analytics = analytics;
    }

    public static void setClickEventProvider(VideoSettingsFragment instance, javax.inject.Provider<AdobeAnalyticsBuilder> clickEventProvider) {
        instance.clickEventProvider = clickEventProvider;
    }

    public static void setPageEventProvider(VideoSettingsFragment instance, javax.inject.Provider<CheckoutRequestBuilder> pageEventProvider) {
        instance.pageEventProvider = pageEventProvider;
    }

    public static void setSettingsPresenter(VideoSettingsFragment instance, AutoPlayPreference settingsPresenter) {
        instance.settingsPresenter = settingsPresenter;
    }

    public static void setPageTracker(VideoSettingsFragment instance, PreviousPageNameProvider pageTracker) {
        instance.pageTracker = pageTracker;
    }

    public static void setExceptionLogger(VideoSettingsFragment instance, RemoteHandledExceptionLogger exceptionLogger) {
        instance.exceptionLogger = exceptionLogger;
    }
}
