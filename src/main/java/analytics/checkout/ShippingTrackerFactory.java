/*
 * Builds GenericErrorAnalytics for Dagger. get resolves the event handler and passes the
 * AdobeAnalyticsBuilder provider through, so the tracker can take a new builder per event. Each
 * get returns a new instance.
 */
package analytics.checkout;

import app.analytics.events.AdobeAnalyticsBuilder;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ShippingTrackerFactory implements Factory<GenericErrorAnalytics> {
    private final dagger.internal.Provider<CheckoutEventHandler> analytics;

    private final dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder;

    private ShippingTrackerFactory(dagger.internal.Provider<CheckoutEventHandler> analytics,
            dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        this.analytics = analytics;
        this.checkoutBuilder = checkoutBuilder;
    }

    @Override
    public GenericErrorAnalytics get() {
        // Only the handler is resolved. checkoutBuilder stays a provider.
        return newInstance(analytics.get(), checkoutBuilder);
    }

    public static ShippingTrackerFactory create(dagger.internal.Provider<CheckoutEventHandler> analytics,
                                                dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        return new ShippingTrackerFactory(analytics, checkoutBuilder);
    }

    public static GenericErrorAnalytics newInstance(CheckoutEventHandler analytics,
                                                    Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        return new GenericErrorAnalytics(analytics, checkoutBuilder);
    }
}
