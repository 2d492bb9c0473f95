/*
 * Produces the Converter from Module to String by giving a ModuleLinkTextConverter from its
 * provider to HomepageModule.provideModuleConverter and rejecting null.
 */
package app.di10;

import app.breadcrumb.ModuleLinkTextConverter;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.utils.converters.Converter;

public final class ModuleConverterProvider implements dagger.internal.Factory<Converter<Module, String>> {
    private final HomepageModule module;
    /**
     * Looked up on each get call, not at construction.
     */
    private final dagger.internal.Provider<ModuleLinkTextConverter> provider;

    private ModuleConverterProvider(HomepageModule module, dagger.internal.Provider<ModuleLinkTextConverter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModuleConverterProvider create(HomepageModule module, dagger.internal.Provider<ModuleLinkTextConverter> provider) {
        return new ModuleConverterProvider(module, provider);
    }

    /**
     * Callers that already hold a ModuleLinkTextConverter can use this directly. A null from the
     * module becomes a NullPointerException.
     */
    public static Converter<Module, String> provideModuleConverter(HomepageModule module, ModuleLinkTextConverter item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideModuleConverter(item));
    }

    @Override
    public Converter<Module, String> get() {
        // No result is kept between calls.
        return provideModuleConverter(this.module, this.provider.get());
    }
}
