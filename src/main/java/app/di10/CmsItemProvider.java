package app.di10;

import app.converter.ModuleConverter;
import app.checkout.contract.ItemMapper;

/**
 * Builds a ModuleConverter from HomepageModule.provideCmsItem, fed with an ItemMapper.
 */
public final class CmsItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<ItemMapper> provider;

    private CmsItemProvider(HomepageModule module, dagger.internal.Provider<ItemMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CmsItemProvider create(HomepageModule module, dagger.internal.Provider<ItemMapper> provider) {
        return new CmsItemProvider(module, provider);
    }

    /**
     * Static form for callers that already hold an ItemMapper.
     */
    public static ModuleConverter provideCmsItem(HomepageModule module, ItemMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCmsItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Asks the provider for an ItemMapper on every call. Caching is left to that provider.
        return provideCmsItem(this.module, this.provider.get());
    }
}
