package app.cart2;

import app.module.ExtensionRegistryImpl;
import app.cache.Cache;

/**
 * Provider that builds a new CategoryResult each time. Its three dependencies are resolved on
 * every get call and passed in the same order as the constructor expects.
 */
public final class CartServiceFactory implements yq0.e_2<CategoryResult> {
    private final yq0.j_2<ExtensionRegistryImpl> sourceProvider;
    private final yq0.j_2<CmsService> helperProvider;
    private final yq0.j_2<Cache> cacheProvider;

    private CartServiceFactory(yq0.j_2<ExtensionRegistryImpl> sourceProvider, yq0.j_2<CmsService> helperProvider, yq0.j_2<Cache> cacheProvider) {
        this.sourceProvider = sourceProvider;
        this.helperProvider = helperProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public CategoryResult get() {
        return newInstance(sourceProvider.get(), helperProvider.get(), cacheProvider.get());
    }

    public static CartServiceFactory create(yq0.j_2<ExtensionRegistryImpl> sourceProvider, yq0.j_2<CmsService> helperProvider, yq0.j_2<Cache> cacheProvider) {
        return new CartServiceFactory(sourceProvider, helperProvider, cacheProvider);
    }

    /**
     * Proxies {@link CategoryResult#CategoryResult(ExtensionRegistryImpl, CmsService, Cache)}.
     */
    public static CategoryResult newInstance(ExtensionRegistryImpl source, CmsService helper, Cache cache) {
        return new CategoryResult(source, helper, cache);
    }
}
