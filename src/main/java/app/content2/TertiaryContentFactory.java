package app.content2;

import app.branch2.ContentBinding;

import source.ContentSource;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies the module's ContentBinding for a ContentSource that is resolved from its provider on
 * each get().
 */
public final class TertiaryContentFactory implements e_2<ContentBinding> {
    private final ContentModule module;

    private final j_2<ContentSource> sourceProvider;

    private TertiaryContentFactory(ContentModule module, j_2<ContentSource> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static TertiaryContentFactory create(ContentModule module, j_2<ContentSource> sourceProvider) {
        return new TertiaryContentFactory(module, sourceProvider);
    }

    @Override
    public ContentBinding get() {
        return provideBinding(module, sourceProvider.get());
    }

    public static ContentBinding provideBinding(ContentModule module, ContentSource source) {
        // The module's result passes through i_2.d before it is returned.
        return i_2.d(module.createBinding(source));
    }
}
