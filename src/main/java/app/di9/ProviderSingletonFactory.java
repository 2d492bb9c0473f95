/*
 * Supplies the TrackingGate returned by CmsPageFactory2.Companion.getTrackingConfig, checked for
 * null, through one shared stateless factory instance.
 */
package app.di9;

import app.alerts.TrackingGate;

public final class ProviderSingletonFactory implements dagger.internal.Factory<TrackingGate> {
    public static ProviderSingletonFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TrackingGate provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(CmsPageFactory2.Companion.getTrackingConfig());
    }

    @Override
    public TrackingGate get() {
        return provide();
    }

    /**
     * INSTANCE is built when create() first touches this holder class, and JVM class
     * initialisation guarantees that happens only once.
     */
    private static final class InstanceHolder {
        static final ProviderSingletonFactory INSTANCE = new ProviderSingletonFactory();
    }
}
