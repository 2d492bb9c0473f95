/*
 * Hands out the NavigationLink as a ModuleFilter: it takes the link from its provider, passes it
 * through BindingModule.bindNavigationLink, which returns it as is, and null-checks the result.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.navigation5.NavigationLink;

public final class NavigationLinkBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    private final dagger.internal.Provider<NavigationLink> provider;

    private NavigationLinkBindingProvider(BindingModule module, dagger.internal.Provider<NavigationLink> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * This is the only public way to build this factory.
     */
    public static NavigationLinkBindingProvider create(BindingModule module, dagger.internal.Provider<NavigationLink> provider) {
        return new NavigationLinkBindingProvider(module, provider);
    }

    public static ModuleFilter bindNavigationLink(BindingModule module, NavigationLink filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindNavigationLink(filter));
    }

    @Override
    public ModuleFilter get() {
        // Asks the provider on every call; no instance is held here.
        return bindNavigationLink(this.module, this.provider.get());
    }
}
