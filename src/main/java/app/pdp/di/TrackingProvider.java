package app.pdp.di;

import app.binding.BindingStrategy;

/**
 * Stateless provider; every get() asks the module companion again, so no instance is cached here.
 */
public final class TrackingProvider implements yq0.e_2<BindingStrategy> {
    @Override
    public BindingStrategy get() {
        return provideTracking();
    }

    public static TrackingProvider instance() {
        return TrackingProvider.InstanceHolder.INSTANCE;
    }

    public static BindingStrategy provideTracking() {
        // The companion's result is routed through yq0.i_2.d before it is returned.
        return yq0.i_2.d(ProductDetailModule.companion.provideTracking());
    }

    private static final class InstanceHolder {
        static final TrackingProvider INSTANCE = new TrackingProvider();
    }
}
