/*
 * Generic form of the content-page use case factory that accepts any ContentRequest subtype P.
 * Each call maps the request path through the StringMapper and builds a new ContentPageUseCase
 * around a new ContentPageRequest and a new DuplicateIdFilter. Only getPath is read from the
 * request, so every P gives the same result for the same path. The converter, settings, URL
 * builder and query builder are shared by all use cases this factory creates.
 */
package contentpages;

import app.checkout5.SearchQueryBuilder;
import app.converter.BreadcrumbData;
import app.converter.ModuleItemConverter;
import app.module.DuplicateIdFilter;
import com.evtetra.cms.StringMapper;
import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.cms.datalayer.restapi.AemContentApi;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.usecase.UseCase;
import com.evtetra.common.utils.converters.Converter;

import pr.UseCaseSource;

import app.content.ContentRequest;
import contentquery.ContentUrlBuilder;

/**
 * P only narrows which request type callers may pass, and the class keeps no state tied to P.
 */
public class GenericContentPageUseCaseFactory<P extends ContentRequest> implements UseCaseSource<BreadcrumbData, P> {

    private final AemContentApi contentApi;
    private final Converter<PageContentData, BreadcrumbData> converter;
    private final ModuleItemConverter<Module> moduleMapper;
    private final SettingsRegistry settings;
    private final StringMapper pathResolver;
    private final ContentUrlBuilder urlBuilder;
    private final SearchQueryBuilder dispatcher;

    public GenericContentPageUseCaseFactory(
        AemContentApi contentApi,
        Converter<PageContentData, BreadcrumbData> converter,
        ModuleItemConverter<Module> moduleMapper,
        SettingsRegistry settings,
        StringMapper pathResolver,
        ContentUrlBuilder urlBuilder,
        SearchQueryBuilder dispatcher
    ) {
        this.contentApi = contentApi;
        this.converter = converter;
        this.moduleMapper = moduleMapper;
        this.settings = settings;
        this.pathResolver = pathResolver;
        this.urlBuilder = urlBuilder;
        this.dispatcher = dispatcher;
    }

    /**
     * Each use case gets its own request and duplicate filter. The mapped path is what reaches the
     * content API.
     */
    @Override
    public UseCase<BreadcrumbData> createUseCase(final P request) {
        final String path = pathResolver.mapString(request.getPath());

        return new ContentPageUseCase(new ContentPageRequest(contentApi, path), converter, new DuplicateIdFilter(moduleMapper), settings, urlBuilder, dispatcher);
    }
}
