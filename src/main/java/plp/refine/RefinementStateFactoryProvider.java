package plp.refine;

import dagger.internal.Factory;

/**
 * A {@link Factory} implementation that can create {@link
 * RefinementStateFactory} instances.
 */
public final class RefinementStateFactoryProvider implements Factory<RefinementStateFactory> {

    /**
     * Single shared provider, created lazily on first use of instance().
     */
    private static final class InstanceHolder {
        static final RefinementStateFactoryProvider INSTANCE = new RefinementStateFactoryProvider();
    }

    /**
     * Returns a {@link RefinementStateFactoryProvider} instance.
     */
    public static RefinementStateFactoryProvider instance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Creates new {@link RefinementStateFactory} instances.
     */
    public static RefinementStateFactory create() {
        return new RefinementStateFactory();
    }

    /**
     * Creates new {@link RefinementStateFactory} instances.
     */
    @Override
    public RefinementStateFactory get() {
        // A new RefinementStateFactory per call.
        return create();
    }

}
