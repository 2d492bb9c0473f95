/*
 * Second ModuleFilter binding for NavigationLink, through BindingModule.bindNavigationLinkExtra.
 * The get method fetches the link, passes it through unchanged and throws if it is null.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.navigation5.NavigationLink;

public final class NavigationLinkExtraBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    /**
     * The scoping of this provider decides whether this binding and NavigationLinkBindingProvider
     * yield the same object, since both bindings return their argument.
     */
    private final dagger.internal.Provider<NavigationLink> provider;

    private NavigationLinkExtraBindingProvider(BindingModule module, dagger.internal.Provider<NavigationLink> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static NavigationLinkExtraBindingProvider create(BindingModule module, dagger.internal.Provider<NavigationLink> provider) {
        return new NavigationLinkExtraBindingProvider(module, provider);
    }

    /**
     * Direct form for a NavigationLink already in hand.
     */
    public static ModuleFilter bindNavigationLinkExtra(BindingModule module, NavigationLink filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindNavigationLinkExtra(filter));
    }

    @Override
    public ModuleFilter get() {
        return bindNavigationLinkExtra(this.module, this.provider.get());
    }
}
