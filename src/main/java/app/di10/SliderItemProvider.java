/*
 * Supplies a ModuleConverter by passing a FourContainerMapper from its provider to
 * HomepageModule.provideSliderItem, with the result null-checked.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.FourContainerMapper;

public final class SliderItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<FourContainerMapper> provider;

    private SliderItemProvider(HomepageModule module, dagger.internal.Provider<FourContainerMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The constructor is private, so create is the entry point.
     */
    public static SliderItemProvider create(HomepageModule module, dagger.internal.Provider<FourContainerMapper> provider) {
        return new SliderItemProvider(module, provider);
    }

    /**
     * checkNotNullFromProvides throws a NullPointerException if provideSliderItem returns null.
     */
    public static ModuleConverter provideSliderItem(HomepageModule module, FourContainerMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSliderItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Fetches the mapper, then calls the module, on every call; nothing is cached.
        return provideSliderItem(this.module, this.provider.get());
    }
}
