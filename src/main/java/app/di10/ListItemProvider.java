/*
 * Supplies a ModuleConverter by passing an ImageImageMapper from its provider to
 * HomepageModule.provideListItem and null-checking what comes back.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.ImageImageMapper;

public final class ListItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<ImageImageMapper> provider;

    private ListItemProvider(HomepageModule module, dagger.internal.Provider<ImageImageMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The constructor is private, so instances come only from here.
     */
    public static ListItemProvider create(HomepageModule module, dagger.internal.Provider<ImageImageMapper> provider) {
        return new ListItemProvider(module, provider);
    }

    /**
     * Throws a NullPointerException via checkNotNullFromProvides if provideListItem yields null.
     */
    public static ModuleConverter provideListItem(HomepageModule module, ImageImageMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideListItem(item));
    }

    @Override
    public ModuleConverter get() {
        // Resolves the mapper first, then calls the module.
        return provideListItem(this.module, this.provider.get());
    }
}
