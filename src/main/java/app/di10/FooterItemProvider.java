/*
 * Creates a ModuleConverter by passing a StaticContentMapper from its provider to
 * HomepageModule.provideFooterItem, with a null check on the outcome.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.StaticContentMapper;

public final class FooterItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    /**
     * Queried once per get call, not at construction.
     */
    private final dagger.internal.Provider<StaticContentMapper> provider;

    private FooterItemProvider(HomepageModule module, dagger.internal.Provider<StaticContentMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FooterItemProvider create(HomepageModule module, dagger.internal.Provider<StaticContentMapper> provider) {
        return new FooterItemProvider(module, provider);
    }

    /**
     * Static form of the same step, for callers that already hold a StaticContentMapper. A null
     * from provideFooterItem becomes a NullPointerException.
     */
    public static ModuleConverter provideFooterItem(HomepageModule module, StaticContentMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFooterItem(item));
    }

    @Override
    public ModuleConverter get() {
        return provideFooterItem(this.module, this.provider.get());
    }
}
