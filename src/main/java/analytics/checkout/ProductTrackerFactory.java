/*
 * Creates TelsaTiaAnalytics for Dagger from six providers: the event handler, a
 * CheckoutMessageHelper, a CheckoutPathManager, a CheckoutSource, a CheckoutRequestBuilder
 * provider and the PreviousPageNameProvider. get builds a new instance on every call. create only
 * records the providers. newInstance gives non-Dagger callers the same construction, taking
 * resolved values for all but the click builder.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.alerts.CheckoutSource;
import app.checkout3.CheckoutMessageHelper;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds TelsaTiaAnalytics. Five dependencies are resolved per get call, and only the click
 * builder stays a provider.
 */
public final class ProductTrackerFactory implements Factory<TelsaTiaAnalytics> {
    private final dagger.internal.Provider<CheckoutEventHandler> analytics;

    private final dagger.internal.Provider<CheckoutMessageHelper> helperProvider;

    private final dagger.internal.Provider<CheckoutPathManager> siteConfigProvider;

    private final dagger.internal.Provider<CheckoutSource> eventBuilderProvider;

    /**
     * Kept as a provider and forwarded as one, so TelsaTiaAnalytics decides when
     * CheckoutRequestBuilder instances are created.
     */
    private final dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder;

    private final dagger.internal.Provider<PreviousPageNameProvider> session;

    private ProductTrackerFactory(dagger.internal.Provider<CheckoutEventHandler> analytics,
            dagger.internal.Provider<CheckoutMessageHelper> helperProvider,
            dagger.internal.Provider<CheckoutPathManager> siteConfigProvider,
            dagger.internal.Provider<CheckoutSource> eventBuilderProvider,
            dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
            dagger.internal.Provider<PreviousPageNameProvider> session) {
        this.analytics = analytics;
        this.helperProvider = helperProvider;
        this.siteConfigProvider = siteConfigProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.clickBuilder = clickBuilder;
        this.session = session;
    }

    @Override
    public TelsaTiaAnalytics get() {
        // The five get calls run left to right before the constructor runs. If one throws, the
        // later providers are not called and no tracker is built.
        return newInstance(analytics.get(), helperProvider.get(), siteConfigProvider.get(), eventBuilderProvider.get(), clickBuilder, session.get());
    }

    /**
     * No provider is called here, so construction of the factory cannot fail on a missing
     * dependency.
     */
    public static ProductTrackerFactory create(dagger.internal.Provider<CheckoutEventHandler> analytics,
                                               dagger.internal.Provider<CheckoutMessageHelper> helperProvider,
                                               dagger.internal.Provider<CheckoutPathManager> siteConfigProvider,
                                               dagger.internal.Provider<CheckoutSource> eventBuilderProvider,
                                               dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
                                               dagger.internal.Provider<PreviousPageNameProvider> session) {
        return new ProductTrackerFactory(analytics, helperProvider, siteConfigProvider, eventBuilderProvider, clickBuilder, session);
    }

    /**
     * Parameters are forwarded in the order the TelsaTiaAnalytics constructor declares them.
     */
    public static TelsaTiaAnalytics newInstance(CheckoutEventHandler analytics,
                                                   CheckoutMessageHelper helper,
                                                   CheckoutPathManager siteConfig,
                                                   CheckoutSource eventBuilderProvider,
                                                   Provider<CheckoutRequestBuilder> clickBuilder,
                                                   PreviousPageNameProvider session) {
        // The CheckoutSource argument is already resolved. Only clickBuilder reaches the tracker
        // as a provider.
        return new TelsaTiaAnalytics(analytics, helper, siteConfig, eventBuilderProvider, clickBuilder, session);
    }
}
