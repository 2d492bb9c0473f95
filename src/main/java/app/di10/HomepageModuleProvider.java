/*
 * Provides the ModuleItemConverter for Module: it asks its provider for a ModuleTypeResolver,
 * passes it to HomepageModule.provideModuleSource and null-checks the result.
 */
package app.di10;

import app.converter.ModuleItemConverter;
import app.module.ModuleTypeResolver;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;

public final class HomepageModuleProvider implements dagger.internal.Factory<ModuleItemConverter<Module>> {
    private final HomepageModule module;
    private final dagger.internal.Provider<ModuleTypeResolver> provider;

    private HomepageModuleProvider(HomepageModule module, dagger.internal.Provider<ModuleTypeResolver> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HomepageModuleProvider create(HomepageModule module, dagger.internal.Provider<ModuleTypeResolver> provider) {
        return new HomepageModuleProvider(module, provider);
    }

    /**
     * The static method is called provideHomepageModule but delegates to provideModuleSource, so
     * search for both names when tracing this binding.
     */
    public static ModuleItemConverter<Module> provideHomepageModule(HomepageModule module, ModuleTypeResolver item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideModuleSource(item));
    }

    @Override
    public ModuleItemConverter<Module> get() {
        // Each call resolves the ModuleTypeResolver again.
        return provideHomepageModule(this.module, this.provider.get());
    }
}
