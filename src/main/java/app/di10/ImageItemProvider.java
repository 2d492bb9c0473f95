package app.di10;

import app.converter.ModuleConverter;
import app.homepage.TextFullMapper;

/**
 * Builds a ModuleConverter from provideImageItem, which takes a TextFullMapper as written.
 */
public final class ImageItemProvider implements yq0.e_2<ModuleConverter> {
    private final HomepageModule module;
    private final yq0.j_2<TextFullMapper> provider;

    private ImageItemProvider(HomepageModule module, yq0.j_2<TextFullMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ImageItemProvider create(HomepageModule module, yq0.j_2<TextFullMapper> provider) {
        return new ImageItemProvider(module, provider);
    }

    /**
     * Static entry for a TextFullMapper the caller already holds.
     */
    public static ModuleConverter provideImageItem(HomepageModule module, TextFullMapper item) {
        return yq0.i_2.d(module.provideImageItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Asks for the mapper on each call before delegating.
        return provideImageItem(this.module, this.provider.get());
    }
}
