/*
 * Supplies a ModuleConverter by feeding an ImageTextMapper from its provider into
 * HomepageModule.provideTextItem and null-checking the outcome.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.ImageTextMapper;

public final class TextItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<ImageTextMapper> provider;

    private TextItemProvider(HomepageModule module, dagger.internal.Provider<ImageTextMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * This is the sole way to build one, since the constructor is private.
     */
    public static TextItemProvider create(HomepageModule module, dagger.internal.Provider<ImageTextMapper> provider) {
        return new TextItemProvider(module, provider);
    }

    /**
     * For callers already holding an ImageTextMapper. A null from the module becomes a
     * NullPointerException.
     */
    public static ModuleConverter provideTextItem(HomepageModule module, ImageTextMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideTextItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Resolves the mapper anew on every call.
        return provideTextItem(this.module, this.provider.get());
    }
}
