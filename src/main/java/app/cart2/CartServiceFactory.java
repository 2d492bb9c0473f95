package app.cart2;

import app.module.ExtensionRegistryImpl;
import app.cache.Cache;

/**
 * Provider that builds a new CategoryResult each time. Its three dependencies are resolved on
 * every get call and passed in the same order as the constructor expects.
 */
public final class CartServiceFactory implements dagger.internal.Factory<CategoryResult> {
    private final dagger.internal.Provider<ExtensionRegistryImpl> sourceProvider;
    private final dagger.internal.Provider<CmsService> helperProvider;
    private final dagger.internal.Provider<Cache> cacheProvider;

    private CartServiceFactory(dagger.internal.Provider<ExtensionRegistryImpl> sourceProvider, dagger.internal.Provider<CmsService> helperProvider, dagger.internal.Provider<Cache> cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public CategoryResult get() {
        return newInstance(sourceProvider.get(), helperProvider.get(), cacheProvider.get());
    }

    public static CartServiceFactory create(dagger.internal.Provider<ExtensionRegistryImpl> sourceProvider, dagger.internal.Provider<CmsService> helperProvider, dagger.internal.Provider<Cache> cacheProvider) {
        return new CartServiceFactory(sourceProvider, helperProvider, cacheProvider);
    }

    /**
     * Proxies {@link CategoryResult#CategoryResult(ExtensionRegistryImpl, CmsService, Cache)}.
     */
    public static CategoryResult newInstance(ExtensionRegistryImpl source, CmsService helper, Cache cache) {
        return new CategoryResult(source, helper, cache);
    }
}
