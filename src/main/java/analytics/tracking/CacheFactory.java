/*
 * Builds AdobeDataLayerTracker instances for dependency injection from an AnalyticsTracker and a
 * NetworkUtilsProvider. create wraps the two providers, and each get() call pulls a value from
 * both and passes them to newPageCache, so every call yields a new tracker object.
 */
package analytics.tracking;

import app.analytics.adobe2.AnalyticsTracker;

import com.evtetra.common.network.NetworkUtilsProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CacheFactory implements Factory<AdobeDataLayerTracker> {
    private final Provider<AnalyticsTracker> trackerProvider;
    private final Provider<NetworkUtilsProvider> networkUtilsProvider;

    private CacheFactory(Provider<AnalyticsTracker> trackerProvider, Provider<NetworkUtilsProvider> networkUtilsProvider) {
        this.trackerProvider = trackerProvider;
        this.networkUtilsProvider = networkUtilsProvider;
    }

    public static CacheFactory create(Provider<AnalyticsTracker> trackerProvider, Provider<NetworkUtilsProvider> networkUtilsProvider) {
        return new CacheFactory(trackerProvider, networkUtilsProvider);
    }

    /**
     * Static route that builds the tracker from ready values, without going through the providers.
     */
    public static AdobeDataLayerTracker newPageCache(AnalyticsTracker tracker, NetworkUtilsProvider provider) {
        return new AdobeDataLayerTracker(tracker, provider);
    }

    @Override
    public AdobeDataLayerTracker get() {
        return newPageCache(trackerProvider.get(), networkUtilsProvider.get());
    }
}
