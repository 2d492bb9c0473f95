package app.di10;

import app.filter2.ModuleFilter;
import app.navigation5.NavigationLink;

/**
 * A second ModuleFilter binding for NavigationLink, separate from NavigationLinkBindingProvider,
 * through bindNavigationLinkExtra.
 */
public final class NavigationLinkExtraBindingProvider implements yq0.e_2<ModuleFilter> {
    private final BindingModule module;
    private final yq0.j_2<NavigationLink> provider;

    private NavigationLinkExtraBindingProvider(BindingModule module, yq0.j_2<NavigationLink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static NavigationLinkExtraBindingProvider create(BindingModule module, yq0.j_2<NavigationLink> provider) {
        return new NavigationLinkExtraBindingProvider(module, provider);
    }

    /**
     * bindNavigationLinkExtra returns the same NavigationLink it receives.
     */
    public static ModuleFilter bindNavigationLinkExtra(BindingModule module, NavigationLink filter) {
        return yq0.i_2.d(module.bindNavigationLinkExtra(filter));
    }

    @Override
    public ModuleFilter get() {
        // Asks for the NavigationLink on each get(). No instance is kept here.
        return bindNavigationLinkExtra(this.module, this.provider.get());
    }
}
