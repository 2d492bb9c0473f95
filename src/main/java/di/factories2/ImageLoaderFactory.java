package di.factories2;

import app.callbacks.ViewCallback;
import app.listing.tracking.SearchEventListener;

import devicelayout.DeviceMetricsProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider for Model; glideProvider supplies the image request object passed to Model as
 * glideRequests.
 */
public final class ImageLoaderFactory implements e_2<Model> {
    private final j_2<ViewCallback> analyticsProvider;
    private final j_2<SearchEventListener> networkProvider;
    private final j_2<ShopByCategoryAnalyticsEmitter> trackerProvider;
    private final j_2<com.bumptech.glide.RequestManager> glideProvider;
    private final j_2<DeviceMetricsProvider> resourceProvider;

    private ImageLoaderFactory(
            j_2<ViewCallback> analyticsProvider,
            j_2<SearchEventListener> networkProvider,
            j_2<ShopByCategoryAnalyticsEmitter> trackerProvider,
            j_2<com.bumptech.glide.RequestManager> glideProvider,
            j_2<DeviceMetricsProvider> resourceProvider) {
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.trackerProvider = trackerProvider;
        this.glideProvider = glideProvider;
        this.resourceProvider = resourceProvider;
    }

    public static ImageLoaderFactory of(
            j_2<ViewCallback> analyticsProvider,
            j_2<SearchEventListener> networkProvider,
            j_2<ShopByCategoryAnalyticsEmitter> trackerProvider,
            j_2<com.bumptech.glide.RequestManager> glideProvider,
            j_2<DeviceMetricsProvider> resourceProvider) {
        return new ImageLoaderFactory(analyticsProvider, networkProvider, trackerProvider, glideProvider, resourceProvider);
    }

    public static Model newInstance(ViewCallback analyticsListener,
                                    SearchEventListener searchEventListener, ShopByCategoryAnalyticsEmitter analyticsEmitter,
                                    com.bumptech.glide.RequestManager glideRequests, DeviceMetricsProvider resourceProvider) {
        // Parameter order must match the Model constructor.
        return new Model(analyticsListener, searchEventListener, analyticsEmitter, glideRequests, resourceProvider);
    }

    @Override
    public Model get() {
        // All five providers are resolved on each call, so each Model gets whatever instances
        // those providers return at that moment.
        return newInstance(analyticsProvider.get(), networkProvider.get(), trackerProvider.get(),
                glideProvider.get(), resourceProvider.get());
    }
}
