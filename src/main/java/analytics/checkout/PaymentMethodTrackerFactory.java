/*
 * Dagger factory for PaymentMethodTracker. create keeps five providers. get resolves the event
 * handler, the CheckoutPathManager and the PreviousPageNameProvider, and passes the
 * CheckoutRequestBuilder and AdobeAnalyticsBuilder providers through so the tracker can build one
 * event per call. Each get returns a new tracker, so the once-only flag inside
 * PaymentMethodTracker starts fresh for every instance.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentMethodTrackerFactory implements Factory<PaymentMethodTracker> {
    private final dagger.internal.Provider<CheckoutEventHandler> analytics;

    private final dagger.internal.Provider<CheckoutPathManager> siteConfig;

    private final dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder;

    private final dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder;

    private final dagger.internal.Provider<PreviousPageNameProvider> session;

    private PaymentMethodTrackerFactory(dagger.internal.Provider<CheckoutEventHandler> analytics,
            dagger.internal.Provider<CheckoutPathManager> siteConfig,
            dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
            dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder,
            dagger.internal.Provider<PreviousPageNameProvider> session) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.clickBuilder = clickBuilder;
        this.checkoutBuilder = checkoutBuilder;
        this.session = session;
    }

    @Override
    public PaymentMethodTracker get() {
        // Every call makes a new PaymentMethodTracker whose promoSent is true. The once-only
        // checkout event is therefore limited per instance, not across all gets.
        return newInstance(analytics.get(), siteConfig.get(), clickBuilder, checkoutBuilder, session.get());
    }

    /**
     * Stores the providers without resolving them, so the factory can be built before its
     * dependencies are ready.
     */
    public static PaymentMethodTrackerFactory create(dagger.internal.Provider<CheckoutEventHandler> analytics,
                                                     dagger.internal.Provider<CheckoutPathManager> siteConfig,
                                                     dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
                                                     dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder,
                                                     dagger.internal.Provider<PreviousPageNameProvider> session) {
        return new PaymentMethodTrackerFactory(analytics, siteConfig, clickBuilder, checkoutBuilder, session);
    }

    /**
     * The argument order is handler, path manager, click builder provider, checkout builder
     * provider, session. The two providers come in the reverse order from GiftCardTracker's
     * constructor.
     */
    public static PaymentMethodTracker newInstance(CheckoutEventHandler analytics,
                                                   CheckoutPathManager siteConfig,
                                                   Provider<CheckoutRequestBuilder> clickBuilder,
                                                   Provider<AdobeAnalyticsBuilder> checkoutBuilder,
                                                   PreviousPageNameProvider session) {
        return new PaymentMethodTracker(analytics, siteConfig, clickBuilder, checkoutBuilder, session);
    }
}
