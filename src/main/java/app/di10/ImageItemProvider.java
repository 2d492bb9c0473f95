/*
 * Gives out a ModuleConverter by handing a TextFullMapper from its provider to
 * HomepageModule.provideImageItem, rejecting a null outcome.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.TextFullMapper;

public final class ImageItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<TextFullMapper> provider;

    private ImageItemProvider(HomepageModule module, dagger.internal.Provider<TextFullMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ImageItemProvider create(HomepageModule module, dagger.internal.Provider<TextFullMapper> provider) {
        return new ImageItemProvider(module, provider);
    }

    /**
     * Usable without a factory instance when a TextFullMapper is already at hand; the same null
     * check applies.
     */
    public static ModuleConverter provideImageItem(HomepageModule module, TextFullMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideImageItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Nothing is stored between calls, so scoping rests with the provider and the module.
        return provideImageItem(this.module, this.provider.get());
    }
}
