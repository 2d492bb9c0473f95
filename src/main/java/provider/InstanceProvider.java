package provider;

import dagger.internal.Factory;

/**
 * Factory that creates a new {@link RecommendationSource} on every call
 * to {@link #get}.
 */
public final class InstanceProvider implements Factory<RecommendationSource> {

   /**
    * 
    * @return Shared instance of {@link InstanceProvider}
    */
    public static InstanceProvider getInstance() {
        // The holder class is loaded on first call, so the shared instance is created lazily and
        // thread-safely by class initialisation.
        return InstanceHolder.INSTANCE;
    }

    private static final class InstanceHolder {
        static final InstanceProvider INSTANCE = new InstanceProvider();
    }

   /**
    * {@inheritDoc}
    */
    @Override
    public RecommendationSource get() {
        // Never caches; each get returns a distinct object even through the shared provider.
        return createInstance();
    }

    /**
     *
     * @return New instance of {@link RecommendationSource}
     */
    public static RecommendationSource createInstance() {
        return new RecommendationSource();
    }
}
