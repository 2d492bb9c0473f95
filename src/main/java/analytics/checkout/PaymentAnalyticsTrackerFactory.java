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
 * Builds CheckoutAddressAnalytics. The two builder providers are passed unresolved, and the other
 * dependencies are resolved once per get call.
 */
public final class PaymentAnalyticsTrackerFactory implements e_2<CheckoutAddressAnalytics> {
    private final j_2<CheckoutEventHandler> analyticsProvider;

    private final j_2<AdobeAnalyticsBuilder> sessionProvider;

    private final j_2<CheckoutRequestBuilder> clickBuilderProvider;

    private final j_2<CheckoutPathManager> siteConfigProvider;

    private final j_2<PreviousPageNameProvider> checkoutBuilderProvider;

    private PaymentAnalyticsTrackerFactory(j_2<CheckoutEventHandler> analyticsProvider,
            j_2<AdobeAnalyticsBuilder> sessionProvider,
            j_2<CheckoutRequestBuilder> clickBuilderProvider,
            j_2<CheckoutPathManager> siteConfigProvider,
            j_2<PreviousPageNameProvider> checkoutBuilderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.clickBuilderProvider = clickBuilderProvider;
        this.siteConfigProvider = siteConfigProvider;
        this.checkoutBuilderProvider = checkoutBuilderProvider;
    }

    @Override
    public CheckoutAddressAnalytics get() {
        // sessionProvider and clickBuilderProvider are passed as providers, not values, so each
        // event gets its own builder from get.
        return newInstance(analyticsProvider.get(), sessionProvider, clickBuilderProvider, siteConfigProvider.get(), checkoutBuilderProvider.get());
    }

    public static PaymentAnalyticsTrackerFactory create(
            j_2<CheckoutEventHandler> analyticsProvider,
            j_2<AdobeAnalyticsBuilder> sessionProvider,
            j_2<CheckoutRequestBuilder> clickBuilderProvider,
            j_2<CheckoutPathManager> siteConfigProvider,
            j_2<PreviousPageNameProvider> checkoutBuilderProvider) {
        return new PaymentAnalyticsTrackerFactory(analyticsProvider, sessionProvider, clickBuilderProvider, siteConfigProvider, checkoutBuilderProvider);
    }


    /**
     * Each argument is forwarded in the order the CheckoutAddressAnalytics constructor expects.
     */
    public static CheckoutAddressAnalytics newInstance(CheckoutEventHandler analytics,
                                                       Provider<AdobeAnalyticsBuilder> session,
                                                       Provider<CheckoutRequestBuilder> clickBuilder,
                                                       CheckoutPathManager siteConfig, PreviousPageNameProvider checkoutBuilder) {
        return new CheckoutAddressAnalytics(analytics, session, clickBuilder, siteConfig, checkoutBuilder);
    }
}
