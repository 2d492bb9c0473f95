package app.di10;

import app.converter.ModuleConverter;
import app.homepage.HomePageMapper;

/**
 * Builds a ModuleConverter from provideCarouselItem, which takes a HomePageMapper as written.
 */
public final class CarouselItemProvider implements yq0.e_2<ModuleConverter> {
    private final HomepageModule module;
    private final yq0.j_2<HomePageMapper> provider;

    private CarouselItemProvider(HomepageModule module, yq0.j_2<HomePageMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static CarouselItemProvider create(HomepageModule module, yq0.j_2<HomePageMapper> provider) {
        return new CarouselItemProvider(module, provider);
    }

    /**
     * Static entry for an already resolved HomePageMapper.
     */
    public static ModuleConverter provideCarouselItem(HomepageModule module, HomePageMapper item) {
        return yq0.i_2.d(module.provideCarouselItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Asks the provider each time. The lifetime of the mapper is decided there.
        return provideCarouselItem(this.module, this.provider.get());
    }
}
