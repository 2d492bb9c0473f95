/*
 * Supplies a ModuleConverter on demand: it fetches a HomePageMapper from its provider, passes it
 * to HomepageModule.provideCarouselItem and refuses a null result.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.HomePageMapper;

public final class CarouselItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<HomePageMapper> provider;

    private CarouselItemProvider(HomepageModule module, dagger.internal.Provider<HomePageMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The constructor is private, so create is the only way to build one. It stores the module and
     * the provider without calling either.
     */
    public static CarouselItemProvider create(HomepageModule module, dagger.internal.Provider<HomePageMapper> provider) {
        return new CarouselItemProvider(module, provider);
    }

    public static ModuleConverter provideCarouselItem(HomepageModule module, HomePageMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideCarouselItem(item));
    }

    @Override
    public ModuleConverter get() {
        return provideCarouselItem(this.module, this.provider.get());
    }
}
