/*
 * Builds a new content-page use case for each page key. It fills the placeholder in the id, maps
 * the id through a StringMapper, and wraps the result in a ContentPageRequest against the content
 * API. It then passes that request to ContentPageUseCase together with the converter, a
 * DuplicateIdFilter over the module converter, the settings and the two builders. The constructor
 * sets the fields once, and every use case this class creates shares them.
 */
package cms.content;

import app.module.DuplicateIdFilter;

import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.restapi.AemContentApi;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.usecase.UseCase;
import com.evtetra.common.utils.converters.Converter;

import app.checkout5.SearchQueryBuilder;

import app.pages.PageKey;

import pr.UseCaseSource;

import contentpages.ContentPageRequest;
import contentpages.ContentPageUseCase;

import app.converter.BreadcrumbData;
import app.converter.ModuleItemConverter;

import contentquery.ContentUrlBuilder;

/**
 * Implements UseCaseSource keyed by PageKey and yields use cases that produce BreadcrumbData.
 */
public class CmsContentUseCase implements UseCaseSource<BreadcrumbData, PageKey> {

    private final com.evtetra.cms.StringMapper contentSource;
    private final AemContentApi api;
    private final Converter<PageContentData, BreadcrumbData> converter;
    private final ModuleItemConverter<com.evtetra.cms.datalayer.content.dto.homepage.Module> modules;
    private final SettingsRegistry settings;
    private final ContentUrlBuilder cache;
    private final SearchQueryBuilder executor;

    public CmsContentUseCase(final AemContentApi api,
                             final Converter<PageContentData, BreadcrumbData> converter,
                             final ModuleItemConverter<com.evtetra.cms.datalayer.content.dto.homepage.Module> modules,
                             final SettingsRegistry settings,
                             final com.evtetra.cms.StringMapper contentSource,
                             final ContentUrlBuilder cache,
                             final SearchQueryBuilder executor) {
        this.api = api;
        this.converter = converter;
        this.modules = modules;
        this.settings = settings;
        this.contentSource = contentSource;
        this.cache = cache;
        this.executor = executor;
    }

    @Override
    public UseCase<BreadcrumbData> createUseCase(final PageKey pageKey) {
        // replace the first "%@" placeholder in the page id
        String pageId = pageKey.getPageId().replaceFirst("%@", "qvc");

        // Every call wraps the same module converter in a new DuplicateIdFilter, so each use case
        // gets its own filter instance. The mapped id, not the raw one, is what goes into the
        // request.
        return new ContentPageUseCase(
                new ContentPageRequest(api, contentSource.mapString(pageId)),
                converter,
                new DuplicateIdFilter(modules),
                settings,
                cache,
                executor
        );
    }
}
