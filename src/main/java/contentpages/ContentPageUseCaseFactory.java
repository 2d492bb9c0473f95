/*
 * Builds one ContentPageUseCase per ContentRequest. Each call maps the request path through the
 * StringMapper, creates a ContentPageRequest for the mapped path and wraps the module mapper in a
 * new DuplicateIdFilter. The converter, settings, URL builder and query builder are the same
 * instances for every use case this factory creates, so use cases that run at the same time share
 * the URL builder that prepareModule changes.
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

public class ContentPageUseCaseFactory implements UseCaseSource<BreadcrumbData, ContentRequest> {

    private final AemContentApi contentApi;
    private final Converter<PageContentData, BreadcrumbData> converter;
    private final ModuleItemConverter<Module> moduleMapper;
    private final SettingsRegistry settings;
    private final StringMapper pathResolver;
    private final ContentUrlBuilder urlBuilder;
    private final SearchQueryBuilder dispatcher;

    public ContentPageUseCaseFactory(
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
     * A new DuplicateIdFilter is made on each call, so the filter belongs to one use case only.
     * The mapped path, not the raw request path, is what the content API receives.
     */
    @Override
    public UseCase<BreadcrumbData> createUseCase(final ContentRequest request) {
        final String path = pathResolver.mapString(request.getPath());

        return new ContentPageUseCase(
            new ContentPageRequest(contentApi, path), converter, new DuplicateIdFilter(moduleMapper), settings, urlBuilder, dispatcher
        );
    }

}
