/*
 * Exposes the NavigationValidator as a ModuleFilter. The get method obtains it from the provider,
 * runs it through BindingModule.bindNavigationValidator unchanged and null-checks the result.
 */
package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.NavigationValidator;

public final class NavigationValidatorBindingProvider implements dagger.internal.Factory<ModuleFilter> {
    private final BindingModule module;
    /**
     * Used anew on each get call. BindingModule also has bindNavigationValidatorExtra as a second
     * binding for the same type.
     */
    private final dagger.internal.Provider<NavigationValidator> provider;

    private NavigationValidatorBindingProvider(BindingModule module, dagger.internal.Provider<NavigationValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    /**
     * The constructor is private, so use this.
     */
    public static NavigationValidatorBindingProvider create(BindingModule module, dagger.internal.Provider<NavigationValidator> provider) {
        return new NavigationValidatorBindingProvider(module, provider);
    }

    public static ModuleFilter bindNavigationValidator(BindingModule module, NavigationValidator filter) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.bindNavigationValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        return bindNavigationValidator(this.module, this.provider.get());
    }
}
