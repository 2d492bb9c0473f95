package analytics.checkout;

import app.analytics.events.AdobeAnalyticsBuilder;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds GenericErrorAnalytics. The handler is resolved per get call, and the builder stays a
 * provider.
 */
public final class ShippingTrackerFactory implements e_2<GenericErrorAnalytics> {
    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<AdobeAnalyticsBuilder> checkoutBuilder;

    private ShippingTrackerFactory(j_2<CheckoutEventHandler> analytics,
            j_2<AdobeAnalyticsBuilder> checkoutBuilder) {
        this.analytics = analytics;
        this.checkoutBuilder = checkoutBuilder;
    }

    @Override
    public GenericErrorAnalytics get() {
        return newInstance(analytics.get(), checkoutBuilder);
    }

    public static ShippingTrackerFactory create(j_2<CheckoutEventHandler> analytics,
                                                j_2<AdobeAnalyticsBuilder> checkoutBuilder) {
        return new ShippingTrackerFactory(analytics, checkoutBuilder);
    }

    /**
     * The checkout builder is passed as a provider so each error event can use its own builder.
     */
    public static GenericErrorAnalytics newInstance(CheckoutEventHandler analytics,
                                                    Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        return new GenericErrorAnalytics(analytics, checkoutBuilder);
    }
}
