/*
 * Provides NavigationTile as a ModuleFilter via BindingModule.bindNavigationTileExtra, the Extra
 * of its two bindings. The tile comes from the provider on each get, and null is rejected.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.navigation5.NavigationTile;

public final class NavigationTileExtraBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    private final dagger.internal.Provider<NavigationTile> provider;

    private NavigationTileExtraBindingProvider(BindingModule module, dagger.internal.Provider<NavigationTile> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * Stores both arguments; nothing is resolved yet.
     */
    public static NavigationTileExtraBindingProvider create(BindingModule module, dagger.internal.Provider<NavigationTile> provider) {
        return new NavigationTileExtraBindingProvider(module, provider);
    }

    /**
     * The binding adds nothing to the tile, so a NullPointerException here traces back to the
     * provider.
     */
    public static ModuleFilter bindNavigationTileExtra(BindingModule module, NavigationTile filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindNavigationTileExtra(filter));
    }

    @Override
    public ModuleFilter get() {
        return bindNavigationTileExtra(this.module, this.provider.get());
    }
}
