package app.analytics.di2;

import com.evtetra.analytics.CheckoutEventHandler;

import app.analytics.ErrorEventBuilder;
import yq0.e_2;
import yq0.j_2;

/**
 * Builds the analytics service; the checkout handler is resolved at once, the error builder
 * deferred.
 */
public final class AnalyticsServiceFactory implements e_2<AnalyticsService> {

    private final j_2<CheckoutEventHandler> analyticsProvider;
    private final j_2<ErrorEventBuilder> trackerProvider;

    private AnalyticsServiceFactory(
        j_2<CheckoutEventHandler> analyticsProvider,
        j_2<ErrorEventBuilder> trackerLazy) {
        this.analyticsProvider = analyticsProvider;
        this.trackerProvider = trackerLazy;
    }

    public static AnalyticsServiceFactory create(
        j_2<CheckoutEventHandler> analyticsProvider,
        j_2<ErrorEventBuilder> trackerLazy) {
        return new AnalyticsServiceFactory(analyticsProvider, trackerLazy);
    }

    /**
     * The second argument is a lazy handle, so the builder is created only when the service asks
     * for it.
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
