/*
 * Makes a new ItemAnalyticsTracker on every get(); the factory itself is one shared instance
 * reached via getInstance.
 */
package app.analytics6;

import dagger.internal.Factory;

public final class UtilsFactory implements Factory<ItemAnalyticsTracker> {

    /**
     * Created lazily on the first getInstance call; JVM class initialization makes this
     * thread-safe.
     */
    private static final class InstanceHolder {
        static final UtilsFactory instance = new UtilsFactory();
    }

    public static UtilsFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ItemAnalyticsTracker createHelper() {
        return new ItemAnalyticsTracker();
    }

    @Override
    public ItemAnalyticsTracker get() {
        return createHelper();
    }
}
