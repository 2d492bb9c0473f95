/*
 * Builds ReviewAnalyticsTracker instances for Dagger's object graph. A factory made by create
 * holds four providers, and each get call constructs a new tracker through newInstance. Two
 * dependencies are resolved at that moment. The other two are passed on still wrapped as
 * providers, so the tracker decides when, or whether, to build them.
 */
package app.analytics.di;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import analytics.ReviewAnalyticsTracker;
import com.evtetra.analytics.CheckoutEventHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsInfoFactory implements Factory<ReviewAnalyticsTracker> {
    private final Provider<CheckoutEventHandler> analyticsProvider;

    private final Provider<AdobeAnalyticsBuilder> infoProvider;

    private final Provider<CheckoutRequestBuilder> settingsProvider;

    private final Provider<PreviousPageNameProvider> userProvider;

    private AnalyticsInfoFactory(Provider<CheckoutEventHandler> analyticsProvider,
            Provider<AdobeAnalyticsBuilder> infoProvider, Provider<CheckoutRequestBuilder> settingsProvider,
            Provider<PreviousPageNameProvider> userProvider) {
        this.analyticsProvider = analyticsProvider;
        this.infoProvider = infoProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
    }

    @Override
    public ReviewAnalyticsTracker get() {
        // CheckoutEventHandler and PreviousPageNameProvider are resolved here. infoProvider and
        // settingsProvider go through unresolved, which compiles because the dagger.internal
        // Provider is accepted where a javax.inject.Provider is expected.
        return newInstance(analyticsProvider.get(), infoProvider, settingsProvider, userProvider.get());
    }

    public static AnalyticsInfoFactory create(Provider<CheckoutEventHandler> analyticsProvider,
            Provider<AdobeAnalyticsBuilder> infoProvider, Provider<CheckoutRequestBuilder> settingsProvider,
            Provider<PreviousPageNameProvider> userProvider) {
        return new AnalyticsInfoFactory(analyticsProvider, infoProvider, settingsProvider, userProvider);
    }

    /**
     * Can be called without a factory instance. It takes the two deferred dependencies as
     * javax.inject providers and forwards all four arguments in the same order.
     */
    public static ReviewAnalyticsTracker newInstance(CheckoutEventHandler analyticsProvider,
            javax.inject.Provider<AdobeAnalyticsBuilder> infoProvider, javax.inject.Provider<CheckoutRequestBuilder> settingsProvider,
            PreviousPageNameProvider userProvider) {
        return new ReviewAnalyticsTracker(analyticsProvider, infoProvider, settingsProvider, userProvider);
    }
}
