/*
 * Dagger-style provider for ContentPageUseCaseFactory that holds one Provider for each of the
 * seven dependencies. The static create stores these providers, and get resolves every one of them
 * and passes the results through newInstance to build a new factory. Because each get call builds
 * a new factory, its dependencies are fetched again on every call.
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

import contentquery.ContentUrlBuilder;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContentPageUseCaseFactoryProvider implements Factory<ContentPageUseCaseFactory> {
    /**
     * Each field supplies one constructor argument of ContentPageUseCaseFactory, and they are kept
     * in the same order as that constructor's parameters.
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
    private ContentPageUseCaseFactoryProvider(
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
     * Only stores the providers and resolves none of them, so each dependency is first fetched
     * when get is called.
     */
    public static ContentPageUseCaseFactoryProvider create(
        Provider<AemContentApi> contentApiProvider,
        Provider<Converter<PageContentData, BreadcrumbData>> converterProvider,
        Provider<ModuleItemConverter<Module>> moduleMapperProvider,
        Provider<SettingsRegistry> settingsProvider,
        Provider<StringMapper> pathResolverProvider,
        Provider<ContentUrlBuilder> urlBuilderProvider,
        Provider<SearchQueryBuilder> dispatcherProvider
    ) {
        return new ContentPageUseCaseFactoryProvider(
            contentApiProvider, converterProvider, moduleMapperProvider, settingsProvider, pathResolverProvider, urlBuilderProvider, dispatcherProvider
        );
    }

    /**
     * Passes its arguments straight through in constructor order. All seven parameter types
     * differ, so the compiler rejects any reordering.
     */
    public static ContentPageUseCaseFactory newInstance(
        AemContentApi contentApi,
        Converter<PageContentData, BreadcrumbData> converter,
        ModuleItemConverter<Module> moduleMapper,
        SettingsRegistry settings,
        StringMapper pathResolver,
        ContentUrlBuilder urlBuilder,
        SearchQueryBuilder dispatcher
    ) {
        return new ContentPageUseCaseFactory(contentApi, converter, moduleMapper, settings, pathResolver, urlBuilder, dispatcher);
    }

    /**
     * Resolves all seven providers on every call and returns a new factory. Whether the
     * dependencies are shared depends on what each provider returns.
     */
    @Override
    public ContentPageUseCaseFactory get() {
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
