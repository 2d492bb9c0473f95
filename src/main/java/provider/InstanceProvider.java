package provider;

import dagger.internal.Factory;

/**
 * Factory that creates a new {@link ProviderInstance} on every call
 * to {@link #get}.
 */
public final class InstanceProvider implements Factory<ProviderInstance> {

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
    public ProviderInstance get() {
        // Never caches; each get returns a distinct object even through the shared provider.
        return createInstance();
    }

    /**
     *
     * @return New instance of {@link ProviderInstance}
     */
    public static ProviderInstance createInstance() {
        return new ProviderInstance();
    }
}
