package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds PaymentMethodTracker. Every get call creates a new tracker, so each gets a fresh
 * once-only promotion flag.
 */
public final class PaymentMethodTrackerFactory implements e_2<PaymentMethodTracker> {
    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<CheckoutPathManager> siteConfig;

    private final j_2<CheckoutRequestBuilder> clickBuilder;

    private final j_2<AdobeAnalyticsBuilder> checkoutBuilder;

    private final j_2<PreviousPageNameProvider> session;

    private PaymentMethodTrackerFactory(j_2<CheckoutEventHandler> analytics,
            j_2<CheckoutPathManager> siteConfig,
            j_2<CheckoutRequestBuilder> clickBuilder,
            j_2<AdobeAnalyticsBuilder> checkoutBuilder,
            j_2<PreviousPageNameProvider> session) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.clickBuilder = clickBuilder;
        this.checkoutBuilder = checkoutBuilder;
        this.session = session;
    }

    @Override
    public PaymentMethodTracker get() {
        // The click builder and checkout builder are passed as providers; the handler, config and
        // session are resolved immediately.
        return newInstance(analytics.get(), siteConfig.get(), clickBuilder, checkoutBuilder, session.get());
    }

    public static PaymentMethodTrackerFactory create(j_2<CheckoutEventHandler> analytics,
                                                     j_2<CheckoutPathManager> siteConfig,
                                                     j_2<CheckoutRequestBuilder> clickBuilder,
                                                     j_2<AdobeAnalyticsBuilder> checkoutBuilder,
                                                     j_2<PreviousPageNameProvider> session) {
        return new PaymentMethodTrackerFactory(analytics, siteConfig, clickBuilder, checkoutBuilder, session);
    }

    public static PaymentMethodTracker newInstance(CheckoutEventHandler analytics,
                                                   CheckoutPathManager siteConfig,
                                                   Provider<CheckoutRequestBuilder> clickBuilder,
                                                   Provider<AdobeAnalyticsBuilder> checkoutBuilder,
                                                   PreviousPageNameProvider session) {
        return new PaymentMethodTracker(analytics, siteConfig, clickBuilder, checkoutBuilder, session);
    }
}
