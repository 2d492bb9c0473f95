/*
 * Builds CheckoutAddressAnalytics for Dagger. The provider of AdobeAnalyticsBuilder is stored as
 * sessionProvider, and the provider of PreviousPageNameProvider as checkoutBuilderProvider. get
 * resolves the handler, the CheckoutPathManager and the PreviousPageNameProvider. It passes the
 * AdobeAnalyticsBuilder and CheckoutRequestBuilder providers through unresolved. newInstance
 * forwards its five arguments to the constructor in the same order.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentAnalyticsTrackerFactory implements Factory<CheckoutAddressAnalytics> {
    private final dagger.internal.Provider<CheckoutEventHandler> analyticsProvider;

    private final dagger.internal.Provider<AdobeAnalyticsBuilder> sessionProvider;

    private final dagger.internal.Provider<CheckoutRequestBuilder> clickBuilderProvider;

    private final dagger.internal.Provider<CheckoutPathManager> siteConfigProvider;

    private final dagger.internal.Provider<PreviousPageNameProvider> checkoutBuilderProvider;

    private PaymentAnalyticsTrackerFactory(dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
            dagger.internal.Provider<AdobeAnalyticsBuilder> sessionProvider,
            dagger.internal.Provider<CheckoutRequestBuilder> clickBuilderProvider,
            dagger.internal.Provider<CheckoutPathManager> siteConfigProvider,
            dagger.internal.Provider<PreviousPageNameProvider> checkoutBuilderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.sessionProvider = sessionProvider;
        this.clickBuilderProvider = clickBuilderProvider;
        this.siteConfigProvider = siteConfigProvider;
        this.checkoutBuilderProvider = checkoutBuilderProvider;
    }

    @Override
    public CheckoutAddressAnalytics get() {
        // The second and third arguments stay providers, while the rest are resolved now. The
        // types of newInstance enforce this split, so a resolved builder cannot be passed by
        // mistake.
        return newInstance(analyticsProvider.get(), sessionProvider, clickBuilderProvider, siteConfigProvider.get(), checkoutBuilderProvider.get());
    }

    public static PaymentAnalyticsTrackerFactory create(
            dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
            dagger.internal.Provider<AdobeAnalyticsBuilder> sessionProvider,
            dagger.internal.Provider<CheckoutRequestBuilder> clickBuilderProvider,
            dagger.internal.Provider<CheckoutPathManager> siteConfigProvider,
            dagger.internal.Provider<PreviousPageNameProvider> checkoutBuilderProvider) {
        // Records the providers in declaration order and resolves none of them.
        return new PaymentAnalyticsTrackerFactory(analyticsProvider, sessionProvider, clickBuilderProvider, siteConfigProvider, checkoutBuilderProvider);
    }


    /**
     * The parameter named session is the AdobeAnalyticsBuilder provider, and the one named
     * checkoutBuilder is the resolved PreviousPageNameProvider. Callers must follow the types, not
     * the names.
     */
    public static CheckoutAddressAnalytics newInstance(CheckoutEventHandler analytics,
                                                       Provider<AdobeAnalyticsBuilder> session,
                                                       Provider<CheckoutRequestBuilder> clickBuilder,
                                                       CheckoutPathManager siteConfig, PreviousPageNameProvider checkoutBuilder) {
        return new CheckoutAddressAnalytics(analytics, session, clickBuilder, siteConfig, checkoutBuilder);
    }
}
