package analytics.tracking;

import app.analytics.adobe2.AnalyticsTracker;

import com.evtetra.common.network.NetworkUtilsProvider;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new AdobeDataLayerTracker on every get(), pulling a fresh tracker and network utils
 * from their providers each time.
 */
public final class CacheFactory implements e_2<AdobeDataLayerTracker> {
    private final j_2<AnalyticsTracker> trackerProvider;
    private final j_2<NetworkUtilsProvider> networkUtilsProvider;

    private CacheFactory(j_2<AnalyticsTracker> trackerProvider, j_2<NetworkUtilsProvider> networkUtilsProvider) {
        this.trackerProvider = trackerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    public static CacheFactory create(j_2<AnalyticsTracker> trackerProvider, j_2<NetworkUtilsProvider> networkUtilsProvider) {
        return new CacheFactory(trackerProvider, networkUtilsProvider);
    }

    /**
     * Static so callers that already hold both dependencies can build the tracker without going
     * through providers.
     */
    public static AdobeDataLayerTracker newPageCache(AnalyticsTracker tracker, NetworkUtilsProvider provider) {
        return new AdobeDataLayerTracker(tracker, provider);
    }

    @Override
    public AdobeDataLayerTracker get() {
        return newPageCache(trackerProvider.get(), networkUtilsProvider.get());
    }
}
