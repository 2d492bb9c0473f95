/*
 * Wires a FenveLinMapper provider to HomepageModule for one ModuleConverter binding. The create
 * method stores both, and each get call fetches the mapper, runs the module method and rejects a
 * null result.
 */
package app.di10;

import app.converter.ModuleConverter;
import app.homepage.FenveLinMapper;

/**
 * Builds a ModuleConverter from provideGridItem, which takes a FenveLinMapper as written.
 */
public final class GridItemProvider implements dagger.internal.Factory<ModuleConverter> {
    private final HomepageModule module;
    private final dagger.internal.Provider<FenveLinMapper> provider;

    private GridItemProvider(HomepageModule module, dagger.internal.Provider<FenveLinMapper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static GridItemProvider create(HomepageModule module, dagger.internal.Provider<FenveLinMapper> provider) {
        return new GridItemProvider(module, provider);
    }

    /**
     * Static entry for an already resolved FenveLinMapper.
     */
    public static ModuleConverter provideGridItem(HomepageModule module, FenveLinMapper item) {
        // A null return from provideGridItem is turned into a NullPointerException by
        // checkNotNullFromProvides instead of being passed on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideGridItem(item));
    }

    @Override
    public ModuleConverter get() {
        return provideGridItem(this.module, this.provider.get());
    }
}
