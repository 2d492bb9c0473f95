package di.factories2;

import app.callbacks.ViewCallback;
import app.listing.tracking.SearchEventListener;
import devicelayout.DeviceMetricsProvider;

/**
 * The model ImageLoaderFactory builds (its listeners, analytics emitter, Glide requests and device
 * metrics) and whose ModelBuilder ModelFactory wraps around it. Written from those two factories,
 * its only callers: no member of either is called yet, so they only hold what they are built with.
 */
public class Model {

    private final ViewCallback analyticsListener;

    private final SearchEventListener searchEventListener;

    private final ShopByCategoryAnalyticsEmitter analyticsEmitter;

    private final com.bumptech.glide.RequestManager glideRequests;

    private final DeviceMetricsProvider resourceProvider;

    public Model(ViewCallback analyticsListener, SearchEventListener searchEventListener,
            ShopByCategoryAnalyticsEmitter analyticsEmitter, com.bumptech.glide.RequestManager glideRequests,
            DeviceMetricsProvider resourceProvider) {
        this.analyticsListener = analyticsListener;
        this.searchEventListener = searchEventListener;
        this.analyticsEmitter = analyticsEmitter;
        this.glideRequests = glideRequests;
        this.resourceProvider = resourceProvider;
    }

    public static class ModelBuilder {

        private final Model model;

        public ModelBuilder(Model model) {
            this.model = model;
        }
    }
}
