/*
 * Supplies a ModuleConverter by feeding a TsvFeatureMapper from its provider into
 * HomepageModule.provideHeroItem, throwing if that returns null.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.TsvFeatureMapper;

public final class HeroItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<TsvFeatureMapper> provider;

    private HeroItemProvider(HomepageModule module, dagger.internal.Provider<TsvFeatureMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * This is the only entry point, since the constructor is private.
     */
    public static HeroItemProvider create(HomepageModule module, dagger.internal.Provider<TsvFeatureMapper> provider) {
        return new HeroItemProvider(module, provider);
    }

    public static ModuleConverter provideHeroItem(HomepageModule module, TsvFeatureMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideHeroItem(item));
    }

    @Override
    public ModuleConverter get() {
        // The mapper is resolved first; if the provider throws, the module method is never
        // reached.
        return provideHeroItem(this.module, this.provider.get());
    }
}
