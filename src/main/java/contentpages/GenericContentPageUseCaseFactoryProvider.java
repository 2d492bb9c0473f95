/*
 * Generic Dagger-style provider for GenericContentPageUseCaseFactory, holding one Provider for
 * each of the seven dependencies. The static create fixes P by type inference at the call site and
 * stores the providers. The get method resolves them all and builds a new factory through
 * newInstance on every call. The dependencies do not involve P, so one set of providers can serve
 * any request subtype.
 */
package contentpages;

import app.checkout5.SearchQueryBuilder;
import app.converter.BreadcrumbData;
import app.converter.ModuleItemConverter;
import com.evtetra.cms.StringMapper;
import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.cms.datalayer.restapi.AemContentApi;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.utils.converters.Converter;

import app.content.ContentRequest;
import contentquery.ContentUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GenericContentPageUseCaseFactoryProvider<P extends ContentRequest> implements Factory<GenericContentPageUseCaseFactory<P>> {
    /**
     * The fields follow the parameter order of the factory constructor, and get depends on that
     * order when it calls newInstance.
     */
    private final Provider<AemContentApi> contentApiProvider;
    private final Provider<Converter<PageContentData, BreadcrumbData>> converterProvider;
    private final Provider<ModuleItemConverter<Module>> moduleMapperProvider;
    private final Provider<SettingsRegistry> settingsProvider;
    private final Provider<StringMapper> pathResolverProvider;
    private final Provider<ContentUrlBuilder> urlBuilderProvider;
    private final Provider<SearchQueryBuilder> dispatcherProvider;

    /**
     * Kept private, so instances come only through create.
     */
    private GenericContentPageUseCaseFactoryProvider(
            Provider<AemContentApi> contentApiProvider,
            Provider<Converter<PageContentData, BreadcrumbData>> converterProvider,
            Provider<ModuleItemConverter<Module>> moduleMapperProvider,
            Provider<SettingsRegistry> settingsProvider,
            Provider<StringMapper> pathResolverProvider,
            Provider<ContentUrlBuilder> urlBuilderProvider,
            Provider<SearchQueryBuilder> dispatcherProvider
    ) {
        this.contentApiProvider = contentApiProvider;
        this.converterProvider = converterProvider;
        this.moduleMapperProvider = moduleMapperProvider;
        this.settingsProvider = settingsProvider;
        this.pathResolverProvider = pathResolverProvider;
        this.urlBuilderProvider = urlBuilderProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * The type parameter is inferred from the assignment target. Only the providers are stored
     * here, and none is resolved until get is called.
     */
    public static <P extends ContentRequest> GenericContentPageUseCaseFactoryProvider<P> create(
            Provider<AemContentApi> contentApiProvider,
            Provider<Converter<PageContentData, BreadcrumbData>> converterProvider,
            Provider<ModuleItemConverter<Module>> moduleMapperProvider,
            Provider<SettingsRegistry> settingsProvider,
            Provider<StringMapper> pathResolverProvider,
            Provider<ContentUrlBuilder> urlBuilderProvider,
            Provider<SearchQueryBuilder> dispatcherProvider
    ) {
        return new GenericContentPageUseCaseFactoryProvider<>(
                contentApiProvider, converterProvider, moduleMapperProvider, settingsProvider, pathResolverProvider, urlBuilderProvider, dispatcherProvider
        );
    }

    /**
     * Passes its arguments in constructor order. The types differ, so a mix-up fails to compile
     * and cannot slip through at runtime.
     */
    public static <P extends ContentRequest> GenericContentPageUseCaseFactory<P> newInstance(
            AemContentApi contentApi,
            Converter<PageContentData, BreadcrumbData> converter,
            ModuleItemConverter<Module> moduleMapper,
            SettingsRegistry settings,
            StringMapper pathResolver,
            ContentUrlBuilder urlBuilder,
            SearchQueryBuilder dispatcher
    ) {
        return new GenericContentPageUseCaseFactory<>(contentApi, converter, moduleMapper, settings, pathResolver, urlBuilder, dispatcher);
    }

    /**
     * Resolves every provider on each call, so each returned factory gets whatever instances the
     * providers hand out at that moment.
     */
    @Override
    public GenericContentPageUseCaseFactory<P> get() {
        return newInstance(
                contentApiProvider.get(),
                converterProvider.get(),
                moduleMapperProvider.get(),
                settingsProvider.get(),
                pathResolverProvider.get(),
                urlBuilderProvider.get(),
                dispatcherProvider.get());
    }
}
