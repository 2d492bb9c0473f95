/*
 * Supplies in-memory caches through the Dagger Factory interface; one shared raw-typed provider
 * serves every type pair, and each get builds a new, separate cache.
 */
package pr;

import dagger.internal.Factory;

public final class CacheProvider<P extends LoadingParams, D> implements Factory<MemoryCache<P, D>> {

    public static <P extends LoadingParams, D> CacheProvider<P, D> getInstance() {
        return Holder.INSTANCE;
    }

    public static <P extends LoadingParams, D> MemoryCache<P, D> newCache() {
        return new MemoryCache<>();
    }

    @Override
    public MemoryCache<P, D> get() {
        return newCache();
    }

    private static final class Holder {
        static final CacheProvider INSTANCE = new CacheProvider();
    }
}
