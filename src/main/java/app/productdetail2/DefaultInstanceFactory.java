/*
 * Dependency-free factory for AnalyticsNameProvider: create() returns one shared factory, while
 * get() and newInstance build a new AnalyticsNameProvider on every call.
 */
package app.productdetail2;

import dagger.internal.Factory;

public final class DefaultInstanceFactory implements Factory<AnalyticsNameProvider> {
    public static DefaultInstanceFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static AnalyticsNameProvider newInstance() {
        return new AnalyticsNameProvider();
    }

    @Override
    public AnalyticsNameProvider get() {
        return newInstance();
    }

    /**
     * Loaded and built on the first create() call.
     */
    private static final class SingletonHolder {
        static final DefaultInstanceFactory INSTANCE = new DefaultInstanceFactory();
    }
}
