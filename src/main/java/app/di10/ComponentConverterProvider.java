/*
 * Produces the Converter from Component to String: it obtains a ComponentBreadcrumbConverter and
 * hands it to HomepageModule.provideComponentConverter. The get method repeats that lookup each
 * time it runs.
 */
package app.di10;

import app.breadcrumb.ComponentBreadcrumbConverter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.common.utils.converters.Converter;

public final class ComponentConverterProvider implements dagger.internal.Factory<Converter<Component, String>> {
    private final HomepageModule module;
    private final dagger.internal.Provider<ComponentBreadcrumbConverter> provider;

    private ComponentConverterProvider(HomepageModule module, dagger.internal.Provider<ComponentBreadcrumbConverter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ComponentConverterProvider create(HomepageModule module, dagger.internal.Provider<ComponentBreadcrumbConverter> provider) {
        return new ComponentConverterProvider(module, provider);
    }

    /**
     * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
     * returns null, so callers never receive a null converter.
     */
    public static Converter<Component, String> provideComponentConverter(HomepageModule module, ComponentBreadcrumbConverter item) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideComponentConverter(item));
    }

    @Override
    public Converter<Component, String> get() {
        // No result is cached here; each call goes through the provider and the module again.
        return provideComponentConverter(this.module, this.provider.get());
    }
}
