/*
 * Use case that fetches a content page and turns it into a BreadcrumbData holding one ModuleItem
 * per renderable module. Execute runs the inner ContentPageRequest, checks for cancellation and
 * then converts the page. During conversion each module is prepared and then mapped, and
 * product-listing modules get a resolved and URL-encoded query path. The single product listing
 * kept is always placed last, and a setting can strip every other item. The shared
 * ContentUrlBuilder is changed while modules are prepared.
 */
package contentpages;

import app.checkout5.SearchQueryBuilder;
import app.converter.BreadcrumbData;
import app.converter.ModuleItem;
import app.converter.ModuleItemConverter;
import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.appsettings.SettingsRegistry;
import com.evtetra.common.usecase.AbstractUseCase;
import com.evtetra.common.usecase.exceptions.CanceledUseCaseException;
import com.evtetra.common.utils.converters.Converter;

import logging.Logger2;

import contentquery.ContentUrlBuilder;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

public class ContentPageUseCase extends AbstractUseCase<BreadcrumbData> {

    /**
     * Set in convertPage before any module is prepared, because prepareModule reads it to decide
     * whether to reset the URL builder.
     */
    private int moduleCount = 0;
    public final ContentPageRequest pageRequest;
    private final Converter<PageContentData, BreadcrumbData> converter;
    private final ModuleItemConverter<Module> moduleMapper;
    private final SettingsRegistry settings;
    private final ContentUrlBuilder urlBuilder;
    private final SearchQueryBuilder dispatcher;

    public ContentPageUseCase(
        ContentPageRequest pageRequest,
        Converter<PageContentData, BreadcrumbData> converter,
        ModuleItemConverter<Module> moduleMapper,
        SettingsRegistry settings,
        ContentUrlBuilder urlBuilder,
        SearchQueryBuilder dispatcher
    ) {
        this.pageRequest = pageRequest;
        this.converter = converter;
        this.moduleMapper = moduleMapper;
        this.settings = settings;
        this.urlBuilder = urlBuilder;
        this.dispatcher = dispatcher;
    }

    /**
     * Builds the base BreadcrumbData with the converter, then walks the modules in order. Each
     * module is prepared before it is mapped, so renamed types and query paths reach the mapper.
     * Items are appended after any items the converter already added. Example: with modules
     * [banner, listing, text], the result is [banner, text, listing] with itemCount 3. If two
     * listings appear, the later one replaces the earlier one and only it is kept.
     */
    private BreadcrumbData convertPage(PageContentData pageData) {
        final BreadcrumbData data = converter.convert(pageData);

        ModuleItem productListing = null;
        // This needs a non-null module list, so the count must be set here, before the loop, for
        // prepareModule to see it.
        moduleCount = pageData.getPageContent().getModules().size();

        for (Module module: pageData.getPageContent().getModules()) {
            prepareModule(data, module);

            final ModuleItem item = moduleMapper.convert(module);

            // the product listing is held back and appended after all other modules
            if (item != null && "PRODUCT_LISTING".equals(item.moduleType)) {
                productListing = item;
            } else if (item != null) {
                data.getItems().add(item);
            }
        }

        appendProductListing(data, productListing);
        // The count is taken after the listing has been appended, so it matches the final list,
        // including the case where appendProductListing replaced that list.
        data.setItemCount(data.getItems().size());

        return data;
    }

    /**
     * Nothing happens when the page had no listing. When the setting disables content on product
     * list pages, the items are replaced by a new list, so the listing ends up as the only item
     * and itemCount becomes 1.
     */
    private void appendProductListing(BreadcrumbData data, ModuleItem moduleItem) {
        if (moduleItem != null) {
            if (isProductListContentDisabled()) {
                data.setItems(new ArrayList<ModuleItem>());
            }
            data.getItems().add(moduleItem);
        }
    }

    private boolean isProductListContentDisabled() {
        // The default is true, so content stays enabled unless the setting is present and false.
        return !settings.getBoolean("enable-content-on-product-list", true);
    }

    /**
     * Encodes the page-level query path from data, not the value already on the module, and writes
     * it over the module's queryPath. If data has no query path, the dispatcher's value stays.
     * Example: "a b/c" becomes "a+b%2Fc". If encoding fails, the unencoded string is set instead.
     */
    private void encodeQueryPath(BreadcrumbData data, Module module) {
        String queryPath = data.getQueryPath();
        if (queryPath != null) {
            try {
                queryPath = URLEncoder.encode(queryPath, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Logger2.logError(e, "setContentPageData: failed to url encode query path");
            }
            module.setQueryPath(queryPath);
        }
    }

    /**
     * Renames CORE_PRODUCT_COLLECTION_MODULE to PRODUCT_LISTING first, so both types take the
     * listing branch below and are held back in convertPage.
     */
    private void prepareModule(BreadcrumbData data, Module module) {
        if ("CORE_PRODUCT_COLLECTION_MODULE".equals(module.getModuleType())) {
            module.setModuleType("PRODUCT_LISTING");
        }

        if ("PRODUCT_LISTING".equals(module.getModuleType())) {
            urlBuilder.setBasePath(pageRequest.getContentPath());
            // The query is built from the content path, which is never null, together with the
            // page's sort and facet.
            module.queryPath = dispatcher.resolveQuery(pageRequest.getContentPath(), data.getSort(), data.getFacet());
            if (data.getRefinement() != null) {
                module.setRefinement(data.getRefinement());
            }
            // With more than one module on the page, the base path just set on the shared builder
            // is cleared again. A page with only the listing keeps it.
            if (moduleCount > 1) {
            urlBuilder.reset();
            }
            encodeQueryPath(data, module);
        }
    }

    /**
     * Also cancels the inner request, so an in-flight fetch is stopped, not only the conversion
     * step.
     */
    @Override
    public synchronized void cancel() {
        super.cancel();
        pageRequest.cancel();
    }

    @Override
    public BreadcrumbData execute() throws CanceledUseCaseException, IOException {
        PageContentData pageContentData = pageRequest.execute();

        // Cancellation is checked after the fetch returns, so a cancel during the fetch skips
        // conversion and surfaces as CanceledUseCaseException.
        if (isCancelled()) {
            throw new CanceledUseCaseException();
        }

        return convertPage(pageContentData);
    }


}
