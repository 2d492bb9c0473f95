package app.di10;

import app.filter2.ModuleFilter;
import app.homepage.validation.StaticContentValidator;

/**
 * Exposes StaticContentValidator as a ModuleFilter through
 * BindingModule.bindStaticContentValidator.
 */
public final class StaticContentValidatorBindingProvider implements yq0.e_2<ModuleFilter> {
    private final BindingModule module;
    private final yq0.j_2<StaticContentValidator> provider;

    private StaticContentValidatorBindingProvider(BindingModule module, yq0.j_2<StaticContentValidator> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static StaticContentValidatorBindingProvider create(BindingModule module, yq0.j_2<StaticContentValidator> provider) {
        return new StaticContentValidatorBindingProvider(module, provider);
    }

    /**
     * The module returns the validator as is, typed as ModuleFilter.
     */
    public static ModuleFilter bindStaticContentValidator(BindingModule module, StaticContentValidator filter) {
        return yq0.i_2.d(module.bindStaticContentValidator(filter));
    }

    @Override
    public ModuleFilter get() {
        // Asks for the validator on every call. Nothing is cached here.
        return bindStaticContentValidator(this.module, this.provider.get());
    }
}
