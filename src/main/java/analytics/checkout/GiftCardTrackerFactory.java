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
 * Resolves the handler, site config and session, and passes the builders as providers into a new
 * GiftCardTracker.
 */
public final class GiftCardTrackerFactory implements e_2<GiftCardTracker> {
    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<CheckoutPathManager> siteConfig;

    private final j_2<AdobeAnalyticsBuilder> checkoutBuilder;

    private final j_2<CheckoutRequestBuilder> clickBuilder;

    private final j_2<PreviousPageNameProvider> session;

    private GiftCardTrackerFactory(j_2<CheckoutEventHandler> analytics,
            j_2<CheckoutPathManager> siteConfig,
            j_2<AdobeAnalyticsBuilder> checkoutBuilder,
            j_2<CheckoutRequestBuilder> clickBuilder,
            j_2<PreviousPageNameProvider> session) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.checkoutBuilder = checkoutBuilder;
        this.clickBuilder = clickBuilder;
        this.session = session;
    }

    @Override
    public GiftCardTracker get() {
        // The argument order follows the GiftCardTracker constructor: the builder providers come
        // before the session.
        return newInstance(analytics.get(), siteConfig.get(), checkoutBuilder, clickBuilder, session.get());
    }

    public static GiftCardTrackerFactory create(j_2<CheckoutEventHandler> analytics,
                                                j_2<CheckoutPathManager> siteConfig,
                                                j_2<AdobeAnalyticsBuilder> checkoutBuilder,
                                                j_2<CheckoutRequestBuilder> clickBuilder,
                                                j_2<PreviousPageNameProvider> session) {
        return new GiftCardTrackerFactory(analytics, siteConfig, checkoutBuilder, clickBuilder, session);
    }

    /**
     * Both builders are passed through as providers so the tracker can take a new builder for each
     * event.
     */
    public static GiftCardTracker newInstance(CheckoutEventHandler analytics,
                                              CheckoutPathManager siteConfig,
                                              Provider<AdobeAnalyticsBuilder> checkoutBuilder,
                                              Provider<CheckoutRequestBuilder> clickBuilder,
                                              PreviousPageNameProvider session) {
        return new GiftCardTracker(analytics, siteConfig, checkoutBuilder, clickBuilder, session);
    }
}
