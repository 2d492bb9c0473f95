package di.factories2;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;

import com.evtetra.analytics.CheckoutEventHandler;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider for ShopByCategoryAnalyticsEmitter; two dependencies are resolved at once and two are
 * handed over lazily.
 */
public final class AnalyticsTrackerFactory implements e_2<ShopByCategoryAnalyticsEmitter> {
    private final j_2<CheckoutEventHandler> analyticsProvider;
    private final j_2<CheckoutRequestBuilder> configProvider;
    private final j_2<PreviousPageNameProvider> userProvider;
    private final j_2<AdobeAnalyticsBuilder> sessionProvider;

    private AnalyticsTrackerFactory(
            j_2<CheckoutEventHandler> analyticsProvider,
            j_2<CheckoutRequestBuilder> configProvider,
            j_2<PreviousPageNameProvider> userProvider,
            j_2<AdobeAnalyticsBuilder> sessionProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
    }

    public static AnalyticsTrackerFactory of(
            j_2<CheckoutEventHandler> analyticsProvider,
            j_2<CheckoutRequestBuilder> configProvider,
            j_2<PreviousPageNameProvider> userProvider,
            j_2<AdobeAnalyticsBuilder> sessionProvider) {
        return new AnalyticsTrackerFactory(analyticsProvider, configProvider, userProvider, sessionProvider);
    }

    /**
     * The request and session builders arrive as lazy handles, so the emitter decides when to
     * obtain them.
     */
    public static ShopByCategoryAnalyticsEmitter newInstance(CheckoutEventHandler analyticsProvider,
                                                             javax.inject.Provider<CheckoutRequestBuilder> requestProvider,
                                                             PreviousPageNameProvider userInfoProvider, javax.inject.Provider<AdobeAnalyticsBuilder> analyticsSessionProvider) {
        return new ShopByCategoryAnalyticsEmitter(analyticsProvider, requestProvider, userInfoProvider, analyticsSessionProvider);
    }

    @Override
    public ShopByCategoryAnalyticsEmitter get() {
        // configProvider and sessionProvider are passed unresolved; only the event handler and
        // page-name provider are fetched here.
        return newInstance(analyticsProvider.get(), configProvider, userProvider.get(), sessionProvider);
    }
}
