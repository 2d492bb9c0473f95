package activitycomponent;

import dagger.internal.Factory;

/**
 * Boolean factory backed by the activity configuration flag.
 */
public final class BooleanProvider implements Factory<Boolean> {
    /**
     * Reads the flag again on every call, so changes to the configuration show up.
     */
    public static boolean fetchFlag() {
        return ActivityConfig.Default.isEnabled();
    }

    // Holder
    private static final class InstanceHolder {
        /**
         * Lazy holder: the single instance is made on first use.
         */
        static final BooleanProvider INSTANCE = new BooleanProvider();
    }

    public static BooleanProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the configured flag.
     *
     * @return the flag value
     */
    @Override
    public Boolean get() {
        return fetchFlag();
    }
}
