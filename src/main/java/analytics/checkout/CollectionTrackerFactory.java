/*
 * Builds PromoCodeAnalytics for Dagger from six providers. Each get resolves the event handler,
 * the CheckoutPathManager, an Android Bundle and the previous-page-name holder. The
 * CheckoutRequestBuilder and AdobeAnalyticsBuilder providers pass through unresolved, so the
 * tracker creates builders only when it sends events. create only records the providers.
 * newInstance is the plain constructor call behind get.
 */
package analytics.checkout;

import android.os.Bundle;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CollectionTrackerFactory implements Factory<PromoCodeAnalytics> {
    private final dagger.internal.Provider<CheckoutEventHandler> analytics;

    private final dagger.internal.Provider<CheckoutPathManager> siteConfig;

    private final dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder;

    private final dagger.internal.Provider<Bundle> bundleProvider;

    private final dagger.internal.Provider<PreviousPageNameProvider> session;

    private final dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder;

    private CollectionTrackerFactory(dagger.internal.Provider<CheckoutEventHandler> analytics,
            dagger.internal.Provider<CheckoutPathManager> siteConfig,
            dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
            dagger.internal.Provider<Bundle> bundleProvider, dagger.internal.Provider<PreviousPageNameProvider> session,
            dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.clickBuilder = clickBuilder;
        this.bundleProvider = bundleProvider;
        this.session = session;
        this.checkoutBuilder = checkoutBuilder;
    }

    @Override
    public PromoCodeAnalytics get() {
        // A Bundle is pulled from its provider on every get, so each PromoCodeAnalytics receives
        // whatever Bundle the graph supplies at that moment. The two builder providers are
        // forwarded as is, and the argument order follows the newInstance signature rather than
        // the field order.
        return newInstance(analytics.get(), siteConfig.get(), clickBuilder, bundleProvider.get(), session.get(), checkoutBuilder);
    }

    public static CollectionTrackerFactory create(dagger.internal.Provider<CheckoutEventHandler> analytics,
                                                  dagger.internal.Provider<CheckoutPathManager> siteConfig,
                                                  dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
                                                  dagger.internal.Provider<Bundle> bundleProvider,
                                                  dagger.internal.Provider<PreviousPageNameProvider> session,
                                                  dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder) {
        // No provider is called here, so creating the factory has no side effects on the graph.
        return new CollectionTrackerFactory(analytics, siteConfig, clickBuilder, bundleProvider, session, checkoutBuilder);
    }

    /**
     * Takes the Bundle itself rather than a provider. Only the click and checkout builder
     * parameters remain providers.
     */
    public static PromoCodeAnalytics newInstance(CheckoutEventHandler analytics,
                                                 CheckoutPathManager siteConfig,
                                                 Provider<CheckoutRequestBuilder> clickBuilder,
                                                 Bundle bundleProvider,
                                                 PreviousPageNameProvider session,
                                                 Provider<AdobeAnalyticsBuilder> checkoutBuilder
    ) {
        return new PromoCodeAnalytics(analytics, siteConfig, clickBuilder, bundleProvider, session, checkoutBuilder);
    }
}
