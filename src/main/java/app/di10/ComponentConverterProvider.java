package app.di10;

import app.breadcrumb.ComponentBreadcrumbConverter;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.common.utils.converters.Converter;

/**
 * Supplies the Component-to-String converter, built by HomepageModule.provideComponentConverter
 * from a ComponentBreadcrumbConverter.
 */
public final class ComponentConverterProvider implements yq0.e_2<Converter<Component, String>> {
    private final HomepageModule module;
    private final yq0.j_2<ComponentBreadcrumbConverter> provider;

    private ComponentConverterProvider(HomepageModule module, yq0.j_2<ComponentBreadcrumbConverter> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ComponentConverterProvider create(HomepageModule module, yq0.j_2<ComponentBreadcrumbConverter> provider) {
        return new ComponentConverterProvider(module, provider);
    }

    /**
     * Static form for callers that already hold a ComponentBreadcrumbConverter. The result type is
     * the generic Converter, not the concrete class.
     */
    public static Converter<Component, String> provideComponentConverter(HomepageModule module, ComponentBreadcrumbConverter item) {
        return yq0.i_2.d(module.provideComponentConverter(item));
    }

    @Override
    public Converter<Component, String> get() {
        // Asks for the breadcrumb converter on every call before delegating.
        return provideComponentConverter(this.module, this.provider.get());
    }
}
