/*
 * Dagger factory for BillingOptionsTracker; each get() builds a new tracker. The payment-offer
 * tracker, event handler, path manager, previous-page helper and shipping-list converter are
 * resolved at that time. The CheckoutRequestBuilder and AdobeAnalyticsBuilder providers are passed
 * through unresolved, so the tracker takes a new builder for every page load or click it sends.
 */
package analytics.checkout;

import com.evtetra.analytics.CheckoutEventHandler;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.ShippingListAnalyticsConverter;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BillingOptionsTrackerFactory implements Factory<BillingOptionsTracker> {
    private final Provider<PaymentOfferTracker> paymentTracker;
    private final Provider<CheckoutEventHandler> analytics;
    private final Provider<CheckoutRequestBuilder> pageBuilderProvider;
    private final Provider<CheckoutPathManager> siteConfig;
    private final Provider<PreviousPageNameProvider> sessionHelper;
    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;
    private final Provider<ShippingListAnalyticsConverter> cartHelper;

    private BillingOptionsTrackerFactory(Provider<PaymentOfferTracker> paymentTracker, Provider<CheckoutEventHandler> analytics, Provider<CheckoutRequestBuilder> pageBuilderProvider, Provider<CheckoutPathManager> siteConfig, Provider<PreviousPageNameProvider> sessionHelper, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<ShippingListAnalyticsConverter> cartHelper) {
        this.paymentTracker = paymentTracker;
        this.analytics = analytics;
        this.pageBuilderProvider = pageBuilderProvider;
        this.siteConfig = siteConfig;
        this.sessionHelper = sessionHelper;
        this.eventBuilderProvider = eventBuilderProvider;
        this.cartHelper = cartHelper;
    }

    @Override
    public BillingOptionsTracker get() {
        // The argument order must match newInstance, with the two builder providers in the third
        // and sixth positions. A failure to resolve any of the other five throws here, before a
        // tracker exists.
        return newInstance(paymentTracker.get(), analytics.get(), pageBuilderProvider, siteConfig.get(), sessionHelper.get(), eventBuilderProvider, cartHelper.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static BillingOptionsTrackerFactory create(Provider<PaymentOfferTracker> paymentTracker, Provider<CheckoutEventHandler> analytics, Provider<CheckoutRequestBuilder> pageBuilderProvider, Provider<CheckoutPathManager> siteConfig, Provider<PreviousPageNameProvider> sessionHelper, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<ShippingListAnalyticsConverter> cartHelper) {
        return new BillingOptionsTrackerFactory(paymentTracker, analytics, pageBuilderProvider, siteConfig, sessionHelper, eventBuilderProvider, cartHelper);
    }

    /**
     * Direct construction for callers that already hold resolved dependencies; get() delegates
     * here.
     */
    public static BillingOptionsTracker newInstance(PaymentOfferTracker paymentTracker, CheckoutEventHandler analytics, javax.inject.Provider<CheckoutRequestBuilder> pageBuilderProvider, CheckoutPathManager siteConfig, PreviousPageNameProvider sessionHelper, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider, ShippingListAnalyticsConverter cartHelper) {
        return new BillingOptionsTracker(paymentTracker, analytics, pageBuilderProvider, siteConfig, sessionHelper, eventBuilderProvider, cartHelper);
    }
}
