package analytics.checkout;

import android.os.Bundle;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds PromoCodeAnalytics, including a Bundle resolved from its provider each time get is
 * called.
 */
public final class CollectionTrackerFactory implements e_2<PromoCodeAnalytics> {
    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<CheckoutPathManager> siteConfig;

    private final j_2<CheckoutRequestBuilder> clickBuilder;

    private final j_2<Bundle> bundleProvider;

    private final j_2<PreviousPageNameProvider> session;

    private final j_2<AdobeAnalyticsBuilder> checkoutBuilder;

    private CollectionTrackerFactory(j_2<CheckoutEventHandler> analytics,
            j_2<CheckoutPathManager> siteConfig,
            j_2<CheckoutRequestBuilder> clickBuilder,
            j_2<Bundle> bundleProvider, j_2<PreviousPageNameProvider> session,
            j_2<AdobeAnalyticsBuilder> checkoutBuilder) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.clickBuilder = clickBuilder;
        this.bundleProvider = bundleProvider;
        this.session = session;
        this.checkoutBuilder = checkoutBuilder;
    }

    @Override
    public PromoCodeAnalytics get() {
        // Both builders stay providers for per-event instances; the Bundle, session, config and
        // handler are resolved now.
        return newInstance(analytics.get(), siteConfig.get(), clickBuilder, bundleProvider.get(), session.get(), checkoutBuilder);
    }

    public static CollectionTrackerFactory create(j_2<CheckoutEventHandler> analytics,
                                                  j_2<CheckoutPathManager> siteConfig,
                                                  j_2<CheckoutRequestBuilder> clickBuilder,
                                                  j_2<Bundle> bundleProvider,
                                                  j_2<PreviousPageNameProvider> session,
                                                  j_2<AdobeAnalyticsBuilder> checkoutBuilder) {
        return new CollectionTrackerFactory(analytics, siteConfig, clickBuilder, bundleProvider, session, checkoutBuilder);
    }

    /**
     * The Bundle is forwarded as it is; this method neither copies nor checks it.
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
