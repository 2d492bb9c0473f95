/*
 * Supplies DirectDebitAnalytics through Dagger. create stores seven providers. get resolves six of
 * them at call time and passes only the AdobeAnalyticsBuilder provider through unresolved, so the
 * tracker can obtain a builder per event. newInstance takes already resolved values and forwards
 * them to the constructor in the same order. The wiring has to follow the parameter types and
 * their order, because paymentProvider yields FieldLabels and shopperProvider a MessageFormatter.
 */
package analytics.checkout;

import app.alerts.CheckoutSource;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.CartItemFilter;
import app.checkout3.FieldLabels;
import app.checkout3.MessageFormatter;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CheckoutTrackerFactory implements Factory<DirectDebitAnalytics> {
    private final dagger.internal.Provider<CheckoutEventHandler> analyticsProvider;

    private final dagger.internal.Provider<CheckoutSource> eventBuilderProvider;

    private final dagger.internal.Provider<CheckoutPathManager> siteConfigProvider;

    private final dagger.internal.Provider<CartItemFilter> cartProvider;

    private final dagger.internal.Provider<FieldLabels> paymentProvider;

    private final dagger.internal.Provider<MessageFormatter> shopperProvider;

    private final dagger.internal.Provider<AdobeAnalyticsBuilder> trackerProvider;

    private CheckoutTrackerFactory(dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
            dagger.internal.Provider<CheckoutSource> eventBuilderProvider,
            dagger.internal.Provider<CheckoutPathManager> siteConfigProvider,
            dagger.internal.Provider<CartItemFilter> cartProvider, dagger.internal.Provider<FieldLabels> paymentProvider,
            dagger.internal.Provider<MessageFormatter> shopperProvider,
            dagger.internal.Provider<AdobeAnalyticsBuilder> trackerProvider) {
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
        // The argument order must match newInstance exactly: handler, CheckoutSource,
        // CheckoutPathManager, CartItemFilter, FieldLabels, MessageFormatter, then the tracker
        // provider. Java evaluates the six get calls left to right, so a provider that throws
        // stops construction before any later provider is touched.
        return newInstance(analyticsProvider.get(), eventBuilderProvider.get(), siteConfigProvider.get(), cartProvider.get(), paymentProvider.get(), shopperProvider.get(), trackerProvider);
    }

    /**
     * Stores the providers without calling any of them. Resolution is deferred to each get, so the
     * graph can be assembled before the dependencies exist.
     */
    public static CheckoutTrackerFactory create(dagger.internal.Provider<CheckoutEventHandler> analyticsProvider,
                                                dagger.internal.Provider<CheckoutSource> eventBuilderProvider,
                                                dagger.internal.Provider<CheckoutPathManager> siteConfigProvider,
                                                dagger.internal.Provider<CartItemFilter> cartProvider,
                                                dagger.internal.Provider<FieldLabels> paymentProvider,
                                                dagger.internal.Provider<MessageFormatter> shopperProvider,
                                                dagger.internal.Provider<AdobeAnalyticsBuilder> trackerProvider) {
        return new CheckoutTrackerFactory(analyticsProvider, eventBuilderProvider, siteConfigProvider, cartProvider, paymentProvider, shopperProvider, trackerProvider);
    }

    /**
     * The last parameter is a javax.inject.Provider, while get passes a dagger.internal.Provider.
     * That compiles only because the Dagger type is a subtype of the javax one.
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
