/*
 * Supplies a ContentSource for dependency injection by delegating to ContentModule.createSource
 * with a ContentConfig. create stores the module and a config provider; every get() fetches a
 * config and hands both to the static provideContent, which can also be called directly with ready
 * values.
 */
package app.content2;

import modules.ContentModule;

import source.ContentConfig;
import content.ContentSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PrimaryContentFactory implements Factory<ContentSource> {
    private final ContentModule module;

    private final Provider<ContentConfig> configProvider;

    private PrimaryContentFactory(ContentModule module,
                                  Provider<ContentConfig> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public ContentSource get() {
        return provideContent(module, configProvider.get());
    }

    /**
     * Throws NullPointerException when createSource returns null, which is how Dagger's
     * provides-check reports a null binding.
     */
    public static ContentSource provideContent(ContentModule module, ContentConfig config) {
        // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned; provideContent does no
        // other checking itself.
        return Preconditions.checkNotNullFromProvides(module.createSource(config));
    }

    public static PrimaryContentFactory create(ContentModule module,
                                               Provider<ContentConfig> configProvider) {
        return new PrimaryContentFactory(module, configProvider);
    }
}
