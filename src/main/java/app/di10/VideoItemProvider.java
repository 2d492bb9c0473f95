/*
 * Supplies a ModuleConverter by handing a TextTextMapper from its provider to
 * HomepageModule.provideVideoItem and rejecting a null outcome.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.TextTextMapper;

public final class VideoItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<TextTextMapper> provider;

    private VideoItemProvider(HomepageModule module, dagger.internal.Provider<TextTextMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The constructor is private, so this is the entry point.
     */
    public static VideoItemProvider create(HomepageModule module, dagger.internal.Provider<TextTextMapper> provider) {
        return new VideoItemProvider(module, provider);
    }

    /**
     * Direct form for a TextTextMapper already in hand; the same null rule applies.
     */
    public static ModuleConverter provideVideoItem(HomepageModule module, TextTextMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideVideoItem(item));
    }

    @Override
    public ModuleConverter get() {
        // No converter is cached; each call goes through the provider and the module.
        return provideVideoItem(this.module, this.provider.get());
    }
}
