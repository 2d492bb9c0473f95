/*
 * Dagger factory that builds an InstallmentsTracker from five providers. create() stores them;
 * get() resolves the handler, path manager and page-name holder and passes the two builder
 * providers through unresolved so the tracker can fetch a builder per event. The static provide()
 * is the single constructor call, with arguments in the same order as create().
 */
package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductViewTrackerFactory implements Factory<InstallmentsTracker> {
    private final Provider<CheckoutEventHandler> analytics;

    private final Provider<CheckoutPathManager> productProvider;

    /**
     * This field and the static method share the name provide; in get(), provide(...) is the
     * method call and the bare provide argument is this field.
     */
    private final Provider<CheckoutRequestBuilder> provide;

    private final Provider<PreviousPageNameProvider> userProvider;

    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;

    private ProductViewTrackerFactory(Provider<CheckoutEventHandler> analytics, Provider<CheckoutPathManager> productProvider, Provider<CheckoutRequestBuilder> provide, Provider<PreviousPageNameProvider> userProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        this.analytics = analytics;
        this.productProvider = productProvider;
        this.provide = provide;
        this.userProvider = userProvider;
        this.eventBuilderProvider = eventBuilderProvider;
    }

    @Override
    public InstallmentsTracker get() {
        // A new InstallmentsTracker is returned on each call.
        return provide(analytics.get(), productProvider.get(), provide, userProvider.get(), eventBuilderProvider);
    }

    public static ProductViewTrackerFactory create(Provider<CheckoutEventHandler> analytics, Provider<CheckoutPathManager> productProvider, Provider<CheckoutRequestBuilder> provide, Provider<PreviousPageNameProvider> userProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new ProductViewTrackerFactory(analytics, productProvider, provide, userProvider, eventBuilderProvider);
    }

    public static InstallmentsTracker provide(CheckoutEventHandler analytics, CheckoutPathManager productProvider, javax.inject.Provider<CheckoutRequestBuilder> provide, PreviousPageNameProvider userProvider, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new InstallmentsTracker(analytics, productProvider, provide, userProvider, eventBuilderProvider);
    }
}
