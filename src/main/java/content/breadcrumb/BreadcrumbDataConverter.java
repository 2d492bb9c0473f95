/*
 * Turns page content data into a BreadcrumbData by copying page metadata and choosing breadcrumb
 * text from the page's modules. convert fills fields only when both the input and its page content
 * are non-null. findModuleText scans the modules in order and takes text from the first one that
 * is either an accepted header module, read by the module converter, or a container whose first
 * component is a breadcrumb, read by the component converter.
 */
package content.breadcrumb;

import app.converter.BreadcrumbData;
import app.filter2.ModuleFilter;
import com.evtetra.cms.datalayer.content.dto.PageContentData;
import com.evtetra.cms.datalayer.content.dto.homepage.Component;
import com.evtetra.cms.datalayer.content.dto.homepage.Module;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

public class BreadcrumbDataConverter implements Converter<PageContentData, BreadcrumbData> {

    private final ModuleFilter pageHeaderChecker;
    private final Converter<Component, String> componentConverter;
    private final Converter<Module, String> moduleConverter;

    BreadcrumbDataConverter(ModuleFilter pageHeaderChecker,
                            Converter<Component, String> componentConverter,
                            Converter<Module, String> moduleConverter) {
        this.pageHeaderChecker = pageHeaderChecker;
        this.moduleConverter = moduleConverter;
        this.componentConverter = componentConverter;
    }

        /**
         * Only the first component of a CORE_MODULE_CONTAINER is examined, so a breadcrumb
         * component further down the list is not found; an empty component list and any other
         * module type both give null.
         */
        private Component findBreadcrumbComponent(final Module module) {
            final List<Component> components = module.getComponents();
            if ("CORE_MODULE_CONTAINER".equals(module.getModuleType()) && components.size() > 0) {
                final Component component = components.get(0);
                if ("CORE_BREADCRUMB".equals(component.getComponentType())) {
                    return component;
                }
            }
            return null;
        }

    @Override
    public BreadcrumbData convert(final PageContentData pageContentData) {

        final BreadcrumbData breadcrumbData = new BreadcrumbData();

        // Page content is dereferenced for every field below, so when either reference is null the
        // new BreadcrumbData is returned without any setter being called.
        if (ReferenceCheckerHelper.isNotNull(pageContentData) && ReferenceCheckerHelper.isNotNull(pageContentData.getPageContent())) {

            breadcrumbData.setPageId(pageContentData.getPageContent().getPageId());
            breadcrumbData.setPageName(pageContentData.getPageContent().getPageName());
            breadcrumbData.setPageType(pageContentData.getPageContent().getPageType());
            breadcrumbData.setPageTitle(pageContentData.getPageContent().getPageTitle());
            breadcrumbData.setSeoUrl(pageContentData.getPageContent().getSeoUrl());
            breadcrumbData.setCategory(pageContentData.getPageContent().getCategory());
            breadcrumbData.setBrand(pageContentData.getPageContent().getBrand());
            // Stays null when no module in the list matches.
            breadcrumbData.setBreadcrumbText(findModuleText(pageContentData.getPageContent().getModules()));
            breadcrumbData.setLocale(pageContentData.getPageContent().getLocale());
            breadcrumbData.setCountry(pageContentData.getPageContent().getCountry());
        }

        return breadcrumbData;
    }

    /**
     * The first matching module decides the text: for [container whose first component is
     * CORE_BREADCRUMB, accepted PAGE_HEADER], the component converter's result is returned and the
     * header is never examined. An empty list returns null.
     */
    String findModuleText(final List<Module> modules) {
        for (final Module module : modules) {
            if (isHeaderModule(module)) {
                return moduleConverter.convert(module);
            }
            final Component component = findBreadcrumbComponent(module);
            if (component != null) {
                return componentConverter.convert(component);
            }
        }
        return null;
    }


    /**
     * A module is a header only if its type is PAGE_HEADER, PRODUCT_LISTING_HEADER or BREADCRUMBS
     * and the page header filter accepts it. The null-or-empty check must come first, because a
     * switch on a null String throws.
     */
    boolean isHeaderModule(final Module module) {
        if (ReferenceCheckerHelper.isNullOrEmpty(module.getModuleType())) {
            return false;
        }

        switch (module.getModuleType()) {
            case "PAGE_HEADER":
            case "PRODUCT_LISTING_HEADER":
            case "BREADCRUMBS":
                return pageHeaderChecker.accepts(module);
            default:
                return false;
        }
    }
}
