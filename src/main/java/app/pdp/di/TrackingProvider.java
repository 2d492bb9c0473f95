/*
 * Dagger factory with no dependencies that supplies the BindingStrategy returned by
 * ProductDetailModule.ProductDetailProviders.provideCatalog(). get() delegates to the static
 * provideTracking(), so both paths give the same value, and instance() returns one shared factory.
 */
package app.pdp.di;

import app.binding.BindingStrategy;

public final class TrackingProvider implements dagger.internal.Factory<BindingStrategy> {
    @Override
    public BindingStrategy get() {
        return provideTracking();
    }

    public static TrackingProvider instance() {
        return TrackingProvider.InstanceHolder.INSTANCE;
    }

    public static BindingStrategy provideTracking() {
        // The companion's result is routed through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(ProductDetailModule.ProductDetailProviders.provideCatalog());
    }

    /**
     * The holder class defers creating INSTANCE until instance() first runs, and JVM class
     * initialization runs that creation once.
     */
    private static final class InstanceHolder {
        static final TrackingProvider INSTANCE = new TrackingProvider();
    }
}
