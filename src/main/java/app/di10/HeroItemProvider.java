package app.di10;

import app.converter.ModuleConverter;
import app.homepage.TsvFeatureMapper;

/**
 * Builds a ModuleConverter from provideHeroItem, which takes a TsvFeatureMapper as written.
 */
public final class HeroItemProvider implements yq0.e_2<ModuleConverter> {
    private final HomepageModule module;
    private final yq0.j_2<TsvFeatureMapper> provider;

    private HeroItemProvider(HomepageModule module, yq0.j_2<TsvFeatureMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HeroItemProvider create(HomepageModule module, yq0.j_2<TsvFeatureMapper> provider) {
        return new HeroItemProvider(module, provider);
    }

    /**
     * Static entry for a TsvFeatureMapper the caller already holds.
     */
    public static ModuleConverter provideHeroItem(HomepageModule module, TsvFeatureMapper item) {
        return yq0.i_2.d(module.provideHeroItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Asks for the mapper on each call. Any reuse is up to the injected provider.
        return provideHeroItem(this.module, this.provider.get());
    }
}
