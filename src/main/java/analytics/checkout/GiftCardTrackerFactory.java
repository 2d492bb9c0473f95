/*
 * Dagger factory for GiftCardTracker. create keeps five providers. Each get resolves the event
 * handler, the CheckoutPathManager and the PreviousPageNameProvider. It forwards the
 * AdobeAnalyticsBuilder and CheckoutRequestBuilder providers untouched, because GiftCardTracker
 * calls them once per tracked event. Every get builds a new tracker; whether the resolved handler
 * or session objects are shared depends on how their own providers are bound.
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;

import com.evtetra.analytics.CheckoutEventHandler;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class GiftCardTrackerFactory implements Factory<GiftCardTracker> {
    private final dagger.internal.Provider<CheckoutEventHandler> analytics;

    private final dagger.internal.Provider<CheckoutPathManager> siteConfig;

    private final dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder;

    private final dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder;

    private final dagger.internal.Provider<PreviousPageNameProvider> session;

    private GiftCardTrackerFactory(dagger.internal.Provider<CheckoutEventHandler> analytics,
            dagger.internal.Provider<CheckoutPathManager> siteConfig,
            dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder,
            dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
            dagger.internal.Provider<PreviousPageNameProvider> session) {
        this.analytics = analytics;
        this.siteConfig = siteConfig;
        this.checkoutBuilder = checkoutBuilder;
        this.clickBuilder = clickBuilder;
        this.session = session;
    }

    @Override
    public GiftCardTracker get() {
        // The argument order is handler, path manager, checkout builder provider, click builder
        // provider, session, which matches the GiftCardTracker constructor. Mixing up the two
        // provider arguments would not compile, because their element types differ.
        return newInstance(analytics.get(), siteConfig.get(), checkoutBuilder, clickBuilder, session.get());
    }

    /**
     * Only stores the providers. Nothing is resolved until get.
     */
    public static GiftCardTrackerFactory create(dagger.internal.Provider<CheckoutEventHandler> analytics,
                                                dagger.internal.Provider<CheckoutPathManager> siteConfig,
                                                dagger.internal.Provider<AdobeAnalyticsBuilder> checkoutBuilder,
                                                dagger.internal.Provider<CheckoutRequestBuilder> clickBuilder,
                                                dagger.internal.Provider<PreviousPageNameProvider> session) {
        return new GiftCardTrackerFactory(analytics, siteConfig, checkoutBuilder, clickBuilder, session);
    }

    /**
     * A direct construction path that needs no Dagger. Callers must supply the resolved handler,
     * path manager and session, plus providers for both builders.
     */
    public static GiftCardTracker newInstance(CheckoutEventHandler analytics,
                                              CheckoutPathManager siteConfig,
                                              Provider<AdobeAnalyticsBuilder> checkoutBuilder,
                                              Provider<CheckoutRequestBuilder> clickBuilder,
                                              PreviousPageNameProvider session) {
        return new GiftCardTracker(analytics, siteConfig, checkoutBuilder, clickBuilder, session);
    }
}
