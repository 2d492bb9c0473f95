/*
 * Supplies a ModuleConverter by passing a StoryMapper from its provider to
 * HomepageModule.provideNavItem, with a null check on the result.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.StoryMapper;

public final class NavItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<StoryMapper> provider;

    private NavItemProvider(HomepageModule module, dagger.internal.Provider<StoryMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static NavItemProvider create(HomepageModule module, dagger.internal.Provider<StoryMapper> provider) {
        return new NavItemProvider(module, provider);
    }

    /**
     * A null from provideNavItem is raised as a NullPointerException rather than returned.
     */
    public static ModuleConverter provideNavItem(HomepageModule module, StoryMapper item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideNavItem(item));
    }

    @Override
    public ModuleConverter get() {
        // The mapper is fetched before the module is called, each time.
        return provideNavItem(this.module, this.provider.get());
    }
}
