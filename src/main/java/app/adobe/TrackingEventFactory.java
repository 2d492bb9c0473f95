/*
 * Wires three injected dependencies into WelteRenRecommendations. create is the entry point used
 * to build the factory, and newInstance can be called directly when the dependencies are already
 * at hand.
 */
package app.adobe;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates a new WelteRenRecommendations per get() from feature flags, the params factory and a
 * String id.
 */
public final class TrackingEventFactory implements Factory<WelteRenRecommendations> {
    private final Provider<AdobeFeatureFlags> featureFlagsProvider;

    private final Provider<AdobeParamsFactory> trackerProvider;

    private final Provider<String> idProvider;

    private TrackingEventFactory(Provider<AdobeFeatureFlags> featureFlagsProvider, Provider<AdobeParamsFactory> trackerProvider, Provider<String> idProvider) {
        this.featureFlagsProvider = featureFlagsProvider;
        this.trackerProvider = trackerProvider;
        this.idProvider = idProvider;
    }

    public static TrackingEventFactory create(Provider<AdobeFeatureFlags> featureFlagsProvider, Provider<AdobeParamsFactory> trackerProvider, Provider<String> idProvider) {
        return new TrackingEventFactory(featureFlagsProvider, trackerProvider, idProvider);
    }

    public static WelteRenRecommendations newInstance(AdobeFeatureFlags featureFlags, AdobeParamsFactory tracker, String id) {
        return new WelteRenRecommendations(featureFlags, tracker, id);
    }

    @Override
    public WelteRenRecommendations get() {
        // Java evaluates the arguments left to right, so the flags provider is queried before the
        // params factory and the id provider; nothing is cached between calls.
        return newInstance(featureFlagsProvider.get(), trackerProvider.get(), idProvider.get());
    }
}
