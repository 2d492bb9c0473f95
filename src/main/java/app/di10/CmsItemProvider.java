package app.di10;

import app.converter.ModuleConverter;
import providers.CmsItemSource;

/**
 * Builds a ModuleConverter from HomepageModule.provideCmsItem, fed with a CmsItemSource.
 */
public final class CmsItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<CmsItemSource> provider;

    private CmsItemProvider(HomepageModule module, dagger.internal.Provider<CmsItemSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CmsItemProvider create(HomepageModule module, dagger.internal.Provider<CmsItemSource> provider) {
        return new CmsItemProvider(module, provider);
    }

    /**
     * Static form for callers that already hold a CmsItemSource.
     */
    public static ModuleConverter provideCmsItem(HomepageModule module, CmsItemSource item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCmsItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Asks the provider for a CmsItemSource on every call. Caching is left to that provider.
        return provideCmsItem(this.module, this.provider.get());
    }
}
