package app.di10;

import app.converter.ModuleConverter;
import app.homepage.TextTextMapper;

/**
 * Builds a ModuleConverter from provideVideoItem, which takes a TextTextMapper as written.
 */
public final class VideoItemProvider implements yq0.e_2<ModuleConverter> {
    private final HomepageModule module;
    private final yq0.j_2<TextTextMapper> provider;

    private VideoItemProvider(HomepageModule module, yq0.j_2<TextTextMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VideoItemProvider create(HomepageModule module, yq0.j_2<TextTextMapper> provider) {
        return new VideoItemProvider(module, provider);
    }

    /**
     * Static entry for an already resolved TextTextMapper.
     */
    public static ModuleConverter provideVideoItem(HomepageModule module, TextTextMapper item) {
        return yq0.i_2.d(module.provideVideoItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Asks for the mapper on every call before delegating.
        return provideVideoItem(this.module, this.provider.get());
    }
}
