package app.di10;

import app.converter.ModuleConverter;
import providers.SimpleItemSource;

/**
 * Builds a ModuleConverter for the graph from HomepageModule.provideSimpleItem, fed with a
 * SimpleItemSource.
 */
public final class SimpleItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<SimpleItemSource> provider;

    private SimpleItemProvider(HomepageModule module, dagger.internal.Provider<SimpleItemSource> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SimpleItemProvider create(HomepageModule module, dagger.internal.Provider<SimpleItemSource> provider) {
        return new SimpleItemProvider(module, provider);
    }

    /**
     * The static form lets callers that already hold a SimpleItemSource build the converter without a
     * provider instance.
     */
    public static ModuleConverter provideSimpleItem(HomepageModule module, SimpleItemSource item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSimpleItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Asks the provider for a fresh SimpleItemSource on every call, so scoping is decided by that
        // provider, not here.
        return provideSimpleItem(this.module, this.provider.get());
    }
}
