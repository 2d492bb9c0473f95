package analytics.checkout;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import app.checkout8.CheckoutPathManager;
import com.evtetra.analytics.CheckoutEventHandler;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for InstallmentsTracker. The CheckoutRequestBuilder and AdobeAnalyticsBuilder providers
 * are handed over unresolved, so the tracker can pull a fresh builder for each event. The other
 * three dependencies are resolved once, when get() runs.
 */
public final class ProductViewTrackerFactory implements e_2<InstallmentsTracker> {
    private final j_2<CheckoutEventHandler> analytics;

    private final j_2<CheckoutPathManager> productProvider;

    private final j_2<CheckoutRequestBuilder> provide;

    private final j_2<PreviousPageNameProvider> userProvider;

    private final j_2<AdobeAnalyticsBuilder> eventBuilderProvider;

    private ProductViewTrackerFactory(j_2<CheckoutEventHandler> analytics, j_2<CheckoutPathManager> productProvider, j_2<CheckoutRequestBuilder> provide, j_2<PreviousPageNameProvider> userProvider, j_2<AdobeAnalyticsBuilder> eventBuilderProvider) {
        this.analytics = analytics;
        this.productProvider = productProvider;
        this.provide = provide;
        this.userProvider = userProvider;
        this.eventBuilderProvider = eventBuilderProvider;
    }

    @Override
    public InstallmentsTracker get() {
        // The two builder providers are passed as providers rather than with get(). Resolving them
        // here would leave every event sharing one builder instance.
        return provide(analytics.get(), productProvider.get(), provide, userProvider.get(), eventBuilderProvider);
    }

    public static ProductViewTrackerFactory create(j_2<CheckoutEventHandler> analytics, j_2<CheckoutPathManager> productProvider, j_2<CheckoutRequestBuilder> provide, j_2<PreviousPageNameProvider> userProvider, j_2<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new ProductViewTrackerFactory(analytics, productProvider, provide, userProvider, eventBuilderProvider);
    }

    /**
     * A static entry point that builds the tracker directly from already resolved values, with no
     * provider indirection.
     */
    public static InstallmentsTracker provide(CheckoutEventHandler analytics, CheckoutPathManager productProvider, javax.inject.Provider<CheckoutRequestBuilder> provide, PreviousPageNameProvider userProvider, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider) {
        return new InstallmentsTracker(analytics, productProvider, provide, userProvider, eventBuilderProvider);
    }
}
