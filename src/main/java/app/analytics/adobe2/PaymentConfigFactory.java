/*
 * Dagger-style factory that builds a new AdobeAnalyticsTracker on each get call, taking the
 * AdobeAnalytics dependency from the provider passed to create.
 */
package app.analytics.adobe2;

import app.analytics15.AdobeAnalytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PaymentConfigFactory implements Factory<AdobeAnalyticsTracker> {
    private final Provider<AdobeAnalytics> provider;

    private PaymentConfigFactory(Provider<AdobeAnalytics> provider) {
        this.provider = provider;
    }

    @Override
    public AdobeAnalyticsTracker get() {
        // The provider is asked again on every call, so each tracker wraps whatever instance the
        // provider returns at that moment.
        return createInstance(provider.get());
    }

    public static PaymentConfigFactory create(Provider<AdobeAnalytics> provider) {
        return new PaymentConfigFactory(provider);
    }

    public static AdobeAnalyticsTracker createInstance(AdobeAnalytics analytics) {
        return new AdobeAnalyticsTracker(analytics);
    }
}
