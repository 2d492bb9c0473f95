/*
 * Builds AnalyticsService instances for the dependency graph from two providers. get() resolves
 * the CheckoutEventHandler immediately on every call, but passes the ErrorEventBuilder provider
 * through unresolved. create() wraps the providers once, and newInstance() lets callers that
 * already hold the dependencies skip the providers.
 */
package app.analytics.di2;

import com.evtetra.analytics.CheckoutEventHandler;

import app.analytics.ErrorEventBuilder;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsServiceFactory implements Factory<AnalyticsService> {

    /**
     * Queried once per get(), so the handler's scoping decides whether services share one handler.
     */
    private final Provider<CheckoutEventHandler> analyticsProvider;
    private final Provider<ErrorEventBuilder> trackerProvider;

    private AnalyticsServiceFactory(
        Provider<CheckoutEventHandler> analyticsProvider,
        Provider<ErrorEventBuilder> trackerLazy) {
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerLazy;
    }

    public static AnalyticsServiceFactory create(
        Provider<CheckoutEventHandler> analyticsProvider,
        Provider<ErrorEventBuilder> trackerLazy) {
        return new AnalyticsServiceFactory(analyticsProvider, trackerLazy);
    }

    /**
     * Takes the provider rather than an ErrorEventBuilder, so the builder is never created here.
     */
    public static AnalyticsService newInstance(CheckoutEventHandler analytics, javax.inject.Provider<ErrorEventBuilder> trackerLazy) {
        return new AnalyticsService(analytics, trackerLazy);
    }

    @Override
    public AnalyticsService get() {
        // the provider itself is handed over so the tracker is resolved lazily
        return newInstance(analyticsProvider.get(), trackerProvider);
    }
}
