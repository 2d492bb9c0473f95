/*
 * Creates Model objects for the Dagger graph from five dependencies: a view callback, a search
 * event listener, the shop-by-category analytics emitter, a Glide RequestManager and device
 * metrics. of() captures the providers, and get() resolves all five on each call. newInstance()
 * then passes them straight to the Model constructor, so every get() returns a separate Model.
 * ModelFactory wraps Models of this type into builders.
 */
package di.factories2;

import app.callbacks.ViewCallback;
import app.listing.tracking.SearchEventListener;

import devicelayout.DeviceMetricsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImageLoaderFactory implements Factory<Model> {
    private final Provider<ViewCallback> analyticsProvider;
    private final Provider<SearchEventListener> networkProvider;
    /**
     * If this is an AnalyticsTrackerFactory, each Model gets its own freshly built emitter,
     * because that factory does not cache.
     */
    private final Provider<ShopByCategoryAnalyticsEmitter> trackerProvider;
    private final Provider<com.bumptech.glide.RequestManager> glideProvider;
    private final Provider<DeviceMetricsProvider> resourceProvider;

    private ImageLoaderFactory(
            Provider<ViewCallback> analyticsProvider,
            Provider<SearchEventListener> networkProvider,
            Provider<ShopByCategoryAnalyticsEmitter> trackerProvider,
            Provider<com.bumptech.glide.RequestManager> glideProvider,
            Provider<DeviceMetricsProvider> resourceProvider) {
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.trackerProvider = trackerProvider;
        this.glideProvider = glideProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ImageLoaderFactory of(
            Provider<ViewCallback> analyticsProvider,
            Provider<SearchEventListener> networkProvider,
            Provider<ShopByCategoryAnalyticsEmitter> trackerProvider,
            Provider<com.bumptech.glide.RequestManager> glideProvider,
            Provider<DeviceMetricsProvider> resourceProvider) {
        return new ImageLoaderFactory(analyticsProvider, networkProvider, trackerProvider, glideProvider, resourceProvider);
    }

    public static Model newInstance(ViewCallback analyticsListener,
                                    SearchEventListener searchEventListener, ShopByCategoryAnalyticsEmitter analyticsEmitter,
                                    com.bumptech.glide.RequestManager glideRequests, DeviceMetricsProvider resourceProvider) {
        return new Model(analyticsListener, searchEventListener, analyticsEmitter, glideRequests, resourceProvider);
    }

    @Override
    public Model get() {
        // Resolves the providers in constructor order and passes the Glide RequestManager through
        // without configuring it.
        return newInstance(analyticsProvider.get(), networkProvider.get(), trackerProvider.get(),
                glideProvider.get(), resourceProvider.get());
    }
}
