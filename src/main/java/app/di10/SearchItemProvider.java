/*
 * Supplies a ModuleConverter by passing a LargeStaticImageMapper from its provider to
 * HomepageModule.provideSearchItem and refusing a null result.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.LargeStaticImageMapper;

public final class SearchItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<LargeStaticImageMapper> provider;

    private SearchItemProvider(HomepageModule module, dagger.internal.Provider<LargeStaticImageMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * This is the only way in, since the constructor is private.
     */
    public static SearchItemProvider create(HomepageModule module, dagger.internal.Provider<LargeStaticImageMapper> provider) {
        return new SearchItemProvider(module, provider);
    }

    /**
     * A null from provideSearchItem surfaces as a NullPointerException from
     * checkNotNullFromProvides.
     */
    public static ModuleConverter provideSearchItem(HomepageModule module, LargeStaticImageMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSearchItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Fetches the mapper before the module call, on every invocation.
        return provideSearchItem(this.module, this.provider.get());
    }
}
