package app.content2;

import source.ContentConfig;
import source.ContentSource;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the ContentSource from the module, resolving the config provider only when get() is
 * called.
 */
public final class PrimaryContentFactory implements e_2<ContentSource> {
    private final ContentModule module;

    private final j_2<ContentConfig> configProvider;

    private PrimaryContentFactory(ContentModule module,
                                  j_2<ContentConfig> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public ContentSource get() {
        return provideContent(module, configProvider.get());
    }

    public static ContentSource provideContent(ContentModule module, ContentConfig config) {
        // The module's result passes through i_2.d before it is returned; provideContent does no
        // other checking itself.
        return i_2.d(module.createSource(config));
    }

    public static PrimaryContentFactory create(ContentModule module,
                                               j_2<ContentConfig> configProvider) {
        return new PrimaryContentFactory(module, configProvider);
    }
}
