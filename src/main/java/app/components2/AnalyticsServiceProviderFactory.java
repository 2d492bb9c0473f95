/*
 * Builds a SitePromotionAnalytics for injection. create stores two providers, and each get()
 * resolves the CheckoutEventHandler at that moment. The AdobeAnalyticsBuilder provider is passed
 * through unresolved, so the new object decides when builders are obtained.
 */
package app.components2;

import com.evtetra.analytics.CheckoutEventHandler;

import app.analytics.events.AdobeAnalyticsBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsServiceProviderFactory implements Factory<SitePromotionAnalytics> {
    private final Provider<CheckoutEventHandler> analyticsProvider;

    private final Provider<AdobeAnalyticsBuilder> dataProvider;

    private AnalyticsServiceProviderFactory(Provider<CheckoutEventHandler> provider, Provider<AdobeAnalyticsBuilder> provider2) {
        this.analyticsProvider = provider;
        this.dataProvider = provider2;
    }

    public static AnalyticsServiceProviderFactory create(Provider<CheckoutEventHandler> provider, Provider<AdobeAnalyticsBuilder> provider2) {
        return new AnalyticsServiceProviderFactory(provider, provider2);
    }

    /**
     * Takes a javax.inject.Provider rather than a resolved builder, and get() passes its stored
     * provider in here. Callers outside injection can build the object with any such provider.
     */
    public static SitePromotionAnalytics newInstance(CheckoutEventHandler checkoutEventHandler, javax.inject.Provider<AdobeAnalyticsBuilder> provider) {
        return new SitePromotionAnalytics(checkoutEventHandler, provider);
    }

    @Override
    public SitePromotionAnalytics get() {
        // The builder is handed over as a provider, not resolved here.
        return newInstance(this.analyticsProvider.get(), this.dataProvider);
    }
}
