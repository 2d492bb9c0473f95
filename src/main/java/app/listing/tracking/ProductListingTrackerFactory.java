/*
 * Creates ProductListingTracker instances for dependency injection through Dagger's Factory
 * interface. create stores six providers. get resolves four of them at call time and passes the
 * two builder providers through unresolved, so the tracker can request a builder for each event.
 * newInstance is the static path that takes already-resolved dependencies and calls the tracker
 * constructor directly.
 */
package app.listing.tracking;

import com.evtetra.common.interfaces.QvcAndroidUniqueAppIdProvider;

import app.alerts.CheckoutRequestBuilder;
import app.analytics.events.AdobeAnalyticsBuilder;
import app.checkout3.PreviousPageNameProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import com.evtetra.analytics.CheckoutEventHandler;
import devicelayout.DeviceMetricsProvider;

public final class ProductListingTrackerFactory implements Factory<ProductListingTracker> {
    private final Provider<DeviceMetricsProvider> clientContextProvider;

    private final Provider<CheckoutEventHandler> analyticsTrackerProvider;

    private final Provider<QvcAndroidUniqueAppIdProvider> appIdProvider;

    private final Provider<CheckoutRequestBuilder> pageViewBuilderProvider;

    private final Provider<AdobeAnalyticsBuilder> eventBuilderProvider;

    private final Provider<PreviousPageNameProvider> visitTrackerProvider;

    /**
     * Private, so instances are made through create.
     */
    private ProductListingTrackerFactory(Provider<DeviceMetricsProvider> clientContextProvider, Provider<CheckoutEventHandler> analyticsTrackerProvider, Provider<QvcAndroidUniqueAppIdProvider> appIdProvider, Provider<CheckoutRequestBuilder> pageViewBuilderProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<PreviousPageNameProvider> visitTrackerProvider) {
        this.clientContextProvider = clientContextProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.appIdProvider = appIdProvider;
        this.pageViewBuilderProvider = pageViewBuilderProvider;
        this.eventBuilderProvider = eventBuilderProvider;
        this.visitTrackerProvider = visitTrackerProvider;
    }

    public static ProductListingTrackerFactory create(Provider<DeviceMetricsProvider> clientContextProvider, Provider<CheckoutEventHandler> analyticsTrackerProvider, Provider<QvcAndroidUniqueAppIdProvider> appIdProvider, Provider<CheckoutRequestBuilder> pageViewBuilderProvider, Provider<AdobeAnalyticsBuilder> eventBuilderProvider, Provider<PreviousPageNameProvider> visitTrackerProvider) {
        return new ProductListingTrackerFactory(clientContextProvider, analyticsTrackerProvider, appIdProvider, pageViewBuilderProvider, eventBuilderProvider, visitTrackerProvider);
    }

    public static ProductListingTracker newInstance(DeviceMetricsProvider contextProvider, CheckoutEventHandler analyticsTracker, QvcAndroidUniqueAppIdProvider idsProvider, javax.inject.Provider<CheckoutRequestBuilder> pageViewBuilderProvider, javax.inject.Provider<AdobeAnalyticsBuilder> eventBuilderProvider, PreviousPageNameProvider visitTracker) {
        return new ProductListingTracker(contextProvider, analyticsTracker, idsProvider, pageViewBuilderProvider, eventBuilderProvider, visitTracker);
    }

    @Override
    public ProductListingTracker get() {
        // Each call builds a new tracker and resolves the context, handler, id and visit providers
        // again. Whether those calls return shared objects depends on the providers' bindings.
        return newInstance(clientContextProvider.get(), analyticsTrackerProvider.get(), appIdProvider.get(), pageViewBuilderProvider, eventBuilderProvider, visitTrackerProvider.get());
    }
}
