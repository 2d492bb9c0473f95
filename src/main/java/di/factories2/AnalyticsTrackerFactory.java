/*
 * Supplies ShopByCategoryAnalyticsEmitter instances to the dependency graph as a Dagger factory.
 * of() only stores four providers. get() resolves the checkout event handler and the previous page
 * name provider immediately, but it forwards the request-builder and Adobe analytics-builder
 * providers unresolved, so the emitter decides when, and how often, to obtain those. newInstance()
 * is the same construction path without providers, and get() builds a new emitter on every call,
 * with no caching.
 */
package di.factories2;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;

import com.evtetra.analytics.CheckoutEventHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnalyticsTrackerFactory implements Factory<ShopByCategoryAnalyticsEmitter> {
    private final Provider<CheckoutEventHandler> analyticsProvider;
    private final Provider<CheckoutRequestBuilder> configProvider;
    private final Provider<PreviousPageNameProvider> userProvider;
    private final Provider<AdobeAnalyticsBuilder> sessionProvider;

    private AnalyticsTrackerFactory(
            Provider<CheckoutEventHandler> analyticsProvider,
            Provider<CheckoutRequestBuilder> configProvider,
            Provider<PreviousPageNameProvider> userProvider,
            Provider<AdobeAnalyticsBuilder> sessionProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AnalyticsTrackerFactory of(
            Provider<CheckoutEventHandler> analyticsProvider,
            Provider<CheckoutRequestBuilder> configProvider,
            Provider<PreviousPageNameProvider> userProvider,
            Provider<AdobeAnalyticsBuilder> sessionProvider) {
        return new AnalyticsTrackerFactory(analyticsProvider, configProvider, userProvider, sessionProvider);
    }

    /**
     * Takes the request builder and the analytics builder as javax.inject providers, and get()
     * passes the dagger.internal provider fields here directly.
     */
    public static ShopByCategoryAnalyticsEmitter newInstance(CheckoutEventHandler analyticsProvider,
                                                             javax.inject.Provider<CheckoutRequestBuilder> requestProvider,
                                                             PreviousPageNameProvider userInfoProvider, javax.inject.Provider<AdobeAnalyticsBuilder> analyticsSessionProvider) {
        return new ShopByCategoryAnalyticsEmitter(analyticsProvider, requestProvider, userInfoProvider, analyticsSessionProvider);
    }

    @Override
    public ShopByCategoryAnalyticsEmitter get() {
        return newInstance(analyticsProvider.get(), configProvider, userProvider.get(), sessionProvider);
    }
}
