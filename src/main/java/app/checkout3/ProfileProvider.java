/*
 * Stateless dependency-injection factory, kept as one shared instance, that returns a new
 * StockAvailability on each get.
 */
package app.checkout3;

import dagger.internal.Factory;

public final class ProfileProvider implements Factory<StockAvailability> {
    private static final class InstanceHolder {
        static final ProfileProvider INSTANCE = new ProfileProvider();
    }

    public static ProfileProvider getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * No arguments and no caching, so callers never share a StockAvailability through this
     * factory.
     */
    public static StockAvailability create() {
        return new StockAvailability();
    }

    @Override
    public StockAvailability get() {
        return create();
    }
}
