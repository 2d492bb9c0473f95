/*
 * Hands out one shared factory from getInstance(), whose get() builds a new display tracker on
 * every call.
 */
package app.services;

import dagger.internal.Factory;

public final class AdapterFactory implements Factory<RecommendDisplayTracker> {
    @Override
    public RecommendDisplayTracker get() {
        return newInstance();
    }

    public static AdapterFactory getInstance() {
        return AdapterHolder.INSTANCE;
    }

    public static RecommendDisplayTracker newInstance() {
        return new RecommendDisplayTracker();
    }

    /**
     * Loaded on first use, so the shared instance is created lazily, once.
     */
    private static final class AdapterHolder {
        static final AdapterFactory INSTANCE = new AdapterFactory();
    }
}
