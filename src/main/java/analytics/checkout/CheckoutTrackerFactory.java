package analytics.checkout;

import app.alerts.CheckoutSource;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.CartItemFilter;
import app.checkout3.FieldLabels;
import app.checkout3.MessageFormatter;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import yq0.e_2;
import yq0.j_2;

/**
 * Produces DirectDebitAnalytics. Six dependencies are resolved on every get call, while the
 * tracker builder stays a provider so a new builder can be taken per event.
 */
public final class CheckoutTrackerFactory implements e_2<DirectDebitAnalytics> {
    private final j_2<CheckoutEventHandler> analyticsProvider;

    private final j_2<CheckoutSource> eventBuilderProvider;

    private final j_2<CheckoutPathManager> siteConfigProvider;

    private final j_2<CartItemFilter> cartProvider;

    private final j_2<FieldLabels> paymentProvider;

    private final j_2<MessageFormatter> shopperProvider;

    private final j_2<AdobeAnalyticsBuilder> trackerProvider;

    private CheckoutTrackerFactory(j_2<CheckoutEventHandler> analyticsProvider,
            j_2<CheckoutSource> eventBuilderProvider,
            j_2<CheckoutPathManager> siteConfigProvider,
            j_2<CartItemFilter> cartProvider, j_2<FieldLabels> paymentProvider,
            j_2<MessageFormatter> shopperProvider,
            j_2<AdobeAnalyticsBuilder> trackerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.siteConfigProvider = siteConfigProvider;
        this.cartProvider = cartProvider;
        this.paymentProvider = paymentProvider;
        this.shopperProvider = shopperProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public DirectDebitAnalytics get() {
        // trackerProvider is deliberately left unresolved; every other provider is called here.
        return newInstance(analyticsProvider.get(), eventBuilderProvider.get(), siteConfigProvider.get(), cartProvider.get(), paymentProvider.get(), shopperProvider.get(), trackerProvider);
    }

    public static CheckoutTrackerFactory create(j_2<CheckoutEventHandler> analyticsProvider,
                                                j_2<CheckoutSource> eventBuilderProvider,
                                                j_2<CheckoutPathManager> siteConfigProvider,
                                                j_2<CartItemFilter> cartProvider,
                                                j_2<FieldLabels> paymentProvider,
                                                j_2<MessageFormatter> shopperProvider,
                                                j_2<AdobeAnalyticsBuilder> trackerProvider) {
        return new CheckoutTrackerFactory(analyticsProvider, eventBuilderProvider, siteConfigProvider, cartProvider, paymentProvider, shopperProvider, trackerProvider);
    }

    /**
     * Arguments are forwarded positionally, so reordering the parameters would silently swap
     * same-typed values only if their types matched. Their types differ, so the compiler catches
     * mistakes.
     */
    public static DirectDebitAnalytics newInstance(CheckoutEventHandler analytics,
                                                   CheckoutSource eventBuilder,
                                                   CheckoutPathManager siteConfig,
                                                   CartItemFilter cart,
                                                   FieldLabels labels,
                                                   MessageFormatter helper,
                                                   Provider<AdobeAnalyticsBuilder> tracker
    ) {
        return new DirectDebitAnalytics(analytics, eventBuilder, siteConfig, cart, labels, helper, tracker);
    }
}
