package app.analytics.adobe2;

import app.analytics15.AdobeAnalytics;

import yq0.e_2;
import yq0.j_2;

/**
 * Each get() builds a new AdobeAnalyticsTracker around the AdobeAnalytics that provider.get()
 * returns at that call.
 */
public final class PaymentConfigFactory implements e_2<AdobeAnalyticsTracker> {
    private final j_2<AdobeAnalytics> provider;

    private PaymentConfigFactory(j_2<AdobeAnalytics> provider) {
        this.provider = provider;
    }

    @Override
    public AdobeAnalyticsTracker get() {
        return createInstance(provider.get());
    }

    public static PaymentConfigFactory create(j_2<AdobeAnalytics> provider) {
        return new PaymentConfigFactory(provider);
    }

    public static AdobeAnalyticsTracker createInstance(AdobeAnalytics analytics) {
        return new AdobeAnalyticsTracker(analytics);
    }
}
