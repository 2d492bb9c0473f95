/*
 * Turns a loaded product list into the ordered module items for a product listing page.
 * createModules looks up a ModuleContext for the result, and buildModules creates nine small
 * Module objects in a fixed order. collectItems lets each enabled module append zero or more
 * items, so output order follows module order. One hasRefinements value, computed up front, is
 * shared by the context-based modules, and the Switchable picks AbVariant item types or the
 * default ones.
 */
package app.plp3;

import abtest.Switchable;
import app.filter.PlpAbVariantModuleData;
import app.filter.PlpHeaderAbVariantModuleData;
import app.breadcrumbs.BreadcrumbsModule;
import breadcrumbtitle.BreadcrumbTitleModule;
import app.converter.ModuleItem;
import app.cms.CmsProduct;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;
import com.evtetra.common.model.bo.productlist.SortBy;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.snpl.module.plp.PlpDataRefreshState;
import com.evtetra.snpl.module.plp.PlpLoadedState;
import com.evtetra.snpl.module.plp.PlpNavigationStateParcel;
import com.evtetra.snpl.module.plp.ProductListingModule;
import plp.search.PlpAnalyticsArgs;
import plpcontext.ContextSource;
import plpcontext.ModuleContext;
import app.plp.PlpHeaderModule;
import app.plp2.ContentRefreshItem;
import app.product.convert.ProductConverter;
import app.product3.Product2;
import app.product3.ProductList2;
import refinement.PlpRefinementHeader;
import search.messaging.SearchMessagingModule;
import util.query.SearchFeatureChecker;
import summary.ProductSummaryModule;

import java.util.ArrayList;
import java.util.List;

public class PlpModuleListBuilder {
    private final ContextSource contextSource;
    /**
     * This converter and pageKey are handed only to SpotlightModule; nothing else in the builder
     * reads them.
     */
    private final Converter<Product2, CmsProduct> cmsProductConverter;
    private final String pageKey;
    private final SearchFeatureChecker searchFeatureChecker;
    /**
     * Read inside addTo rather than at construction, by ProductListModule and RefinementModule, so
     * its state at collection time decides which item types appear.
     */
    private final Switchable switchable;
    private final ProductConverter productConverter;

    /**
     * Shared enable rule for the context-based modules: they take part when hasRefinements is true
     * or the context is not visible. Example: hasRefinements false with isVisible() true disables
     * Summary, Sort, Refinement and ProductList together.
     */
    private abstract static class BaseModule<T extends ModuleItem> implements Module<T> {
        protected final ModuleContext context;
        private final boolean hasRefinements;

        BaseModule(ModuleContext moduleContext, boolean hasRefinements) {
            this.context = moduleContext;
            this.hasRefinements = hasRefinements;
        }

        @Override
        public boolean isEnabled() {
            return this.hasRefinements || !this.context.isVisible();
        }
    }

    /**
     * Always enabled and last in module order; it adds one PlpAnalyticsArgs carrying the listing's
     * navigation state.
     */
    private static class BreadcrumbModule implements Module<PlpAnalyticsArgs> {
        private final NavigationState navigationState;

        BreadcrumbModule(NavigationState navigationState) {
            this.navigationState = navigationState;
        }

        @Override
        public void addTo(List list) {
            list.add(new PlpAnalyticsArgs(this.navigationState));
        }

        @Override
        public boolean isEnabled() {
            return true;
        }
    }

    /**
     * Adds a single SearchMessagingModule, and only when the feature checker says messaging
     * applies to these results and the context is on its first page.
     */
    private static class FilterModule implements Module<SearchMessagingModule> {
        private final ModuleContext context;
        private final SearchFeatureChecker searchFeatureChecker;
        private final ProductList2 results;

        private FilterModule(ProductList2 results, ModuleContext context, SearchFeatureChecker searchFeatureChecker) {
            this.context = context;
            this.searchFeatureChecker = searchFeatureChecker;
            this.results = results;
        }

        @Override
        public void addTo(List list) {
            list.add(new SearchMessagingModule());
        }

        @Override
        public boolean isEnabled() {
            return this.searchFeatureChecker.shouldShowMessaging(this.results) && this.context.isFirstPage();
        }
    }

    /**
     * Always enabled; sortValue comes from getSelectedSortValue and is null when no sort option is
     * selected, and it is passed to PlpDataRefreshState as it is.
     */
    private static class HeaderModule implements Module<PlpLoadedState> {
        private final NavigationState navigationState;
        private final String sortValue;

        @Override
        public boolean isEnabled() {
            return true;
        }

        private HeaderModule(NavigationState navigationState, String sortValue) {
            this.navigationState = navigationState;
            this.sortValue = sortValue;
        }

        /**
         * Adds four items in fixed order, which is the order they appear on screen: the last one
         * (its refresher, which shows the list of a refined state) has no view.
         */
        @Override
        public void addTo(List list) {
            list.add(new PlpNavigationStateParcel(this.navigationState));
            list.add(new PlpRefinementHeader());
            list.add(new PlpDataRefreshState(this.sortValue));
            list.add(new ContentRefreshItem());
        }
    }

    /**
     * Always adds one app.breadcrumb.HeaderModule, a different type from the nested HeaderModule
     * above.
     */
    private static class PlaceholderModule implements Module<app.breadcrumb.HeaderModule> {
        PlaceholderModule() {
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void addTo(List list) {
            list.add(new app.breadcrumb.HeaderModule());
        }
    }

    private static class ProductListModule extends BaseModule<PlpLoadedState> {
        private final NavigationState currentState;
        private final NavigationState requestedState;
        private final int totalRecordCount;
        private final List<Product2> products;
        private final ProductConverter productConverter;
        private final Switchable switchable;

        private ProductListModule(ModuleContext moduleContext, NavigationState currentState, NavigationState requestedState, int totalRecordCount, boolean hasRefinements, List<Product2> productsList, Switchable switchable, ProductConverter productConverter) {
            super(moduleContext, hasRefinements);
            this.currentState = currentState;
            this.requestedState = requestedState;
            this.totalRecordCount = totalRecordCount;
            this.products = productsList;
            this.productConverter = productConverter;
            this.switchable = switchable;
        }

        @Override
        public void addTo(List list) {
            // With the switch on, it emits one PlpAbVariantModuleData per product, converted and
            // tagged with its zero-based index. For example, three products give indices 0, 1 and
            // 2, and an empty list emits nothing.
            if (this.switchable.isOn()) {
                if (!this.products.isEmpty()) {
                    int i = 0;
                    while (i < this.products.size()) {
                        list.add(new PlpAbVariantModuleData(this.productConverter.convert(this.products.get(i)), i));
                        i++;
                    }
                }
                return;
            }
            // Otherwise it emits one PlpLoadedState whose id is the raw state plus "-loaded", so
            // "abc" becomes "abc-loaded". A null raw state gives "null-loaded" by string
            // concatenation.
            list.add(new PlpLoadedState(this.currentState.rawNavigationState + "-loaded", this.currentState, this.totalRecordCount, this.requestedState));
        }
    }

    /**
     * Enabled only when the base rule holds and context.hasFilters() is true. It then adds exactly
     * one header item: the AbVariant one carrying the total record count when the switch is on, or
     * a plain PlpHeaderModule otherwise.
     */
    private static class RefinementModule extends BaseModule<PlpHeaderModule> {
        private final int totalRecordCount;
        private final Switchable switchable;

        private RefinementModule(ModuleContext moduleContext, boolean hasRefinements, int totalRecordCount, Switchable switchable) {
            super(moduleContext, hasRefinements);
            this.totalRecordCount = totalRecordCount;
            this.switchable = switchable;
        }

        @Override
        public void addTo(List list) {
            if (this.switchable.isOn()) {
                list.add(new PlpHeaderAbVariantModuleData(this.totalRecordCount));
            } else {
                list.add(new PlpHeaderModule());
            }
        }

        @Override
        public boolean isEnabled() {
            return super.isEnabled() && this.context.hasFilters();
        }
    }

    /**
     * Uses the base enable rule and adds two items in order: a BreadcrumbTitleModule, then a
     * BreadcrumbsModule carrying breadcrumbsFlag.
     */
    private static class SortModule extends BaseModule<BreadcrumbsModule> {
        private final boolean breadcrumbsFlag;

        private SortModule(ModuleContext moduleContext, boolean hasRefinements, boolean breadcrumbsFlag) {
            super(moduleContext, hasRefinements);
            this.breadcrumbsFlag = breadcrumbsFlag;
        }

        @Override
        public void addTo(List list) {
            list.add(new BreadcrumbTitleModule());
            list.add(new BreadcrumbsModule(this.breadcrumbsFlag));
        }
    }

    /**
     * Uses the base enable rule and adds one ProductSummaryModule.
     */
    private static class SummaryModule extends BaseModule<ProductSummaryModule> {
        private SummaryModule(ModuleContext moduleContext, boolean hasRefinements) {
            super(moduleContext, hasRefinements);
        }

        @Override
        public void addTo(List list) {
            list.add(new ProductSummaryModule());
        }
    }

    /**
     * collectItems calls isEnabled first and calls addTo only when it returns true; addTo may
     * append any number of items.
     */
    public interface Module<T extends ModuleItem> {
        void addTo(List<T> list);

        boolean isEnabled();
    }

    PlpModuleListBuilder(ContextSource contextSource, Converter<Product2, CmsProduct> converter, SearchFeatureChecker searchFeatureChecker, String str, Switchable switchable, ProductConverter productConverter) {
        this.contextSource = contextSource;
        this.cmsProductConverter = converter;
        this.pageKey = str;
        this.searchFeatureChecker = searchFeatureChecker;
        this.switchable = switchable;
        this.productConverter = productConverter;
    }

    /**
     * Walks the modules in list order, so item order is module order. The capacity is only a
     * starting size, since a module may add none or several items (HeaderModule adds four). An
     * empty module list gives an empty result.
     */
    private List<ModuleItem> collectItems(List<Module<? extends ModuleItem>> list) {
        List<ModuleItem> arrayList = new ArrayList<>(list.size());
        for (Module module : list) {
            if (module.isEnabled()) {
                module.addTo(arrayList);
            }
        }
        return arrayList;
    }

    /**
     * Builds a fresh set of nine modules on each call, hence the size 9, and reordering these
     * lines reorders the resulting items. hasRefinements is computed once so that the four
     * context-based modules agree.
     */
    private List<Module<? extends ModuleItem>> buildModules(ProductListingModule productListingModule, ProductList2 results, NavigationState requestedNavigationState, ModuleContext context, boolean breadcrumbsFlag) {
        boolean hasRefinements = hasRefinements(results, requestedNavigationState);
        List<Module<? extends ModuleItem>> arrayList = new ArrayList<>(9);
        arrayList.add(new SummaryModule(context, hasRefinements));
        arrayList.add(new PlaceholderModule());
        arrayList.add(new SortModule(context, hasRefinements, breadcrumbsFlag));
        arrayList.add(new FilterModule(results, context, this.searchFeatureChecker));
        arrayList.add(new RefinementModule(context, hasRefinements, results.totalRecordCount, this.switchable));
        // Its enablement and output are defined in SpotlightModule.
        arrayList.add(new SpotlightModule(results, this.cmsProductConverter, this.pageKey));
        String sortValue = getSelectedSortValue(results);
        // HeaderModule, ProductListModule and BreadcrumbModule take the listing's own navigation
        // state; only ProductListModule also receives the requested one.
        arrayList.add(new HeaderModule(productListingModule.getNavigationState(), sortValue));
        arrayList.add(new ProductListModule(context, productListingModule.getNavigationState(), requestedNavigationState, results.totalRecordCount, hasRefinements, results.products, this.switchable, this.productConverter));
        arrayList.add(new BreadcrumbModule(productListingModule.getNavigationState()));
        return arrayList;
    }

    /**
     * Returns the value of the first SortBy marked selected, so when several are selected the
     * earliest wins. Returns null when none is selected or the list is empty.
     */
    private String getSelectedSortValue(ProductList2 productList2) {
        for (SortBy sortBy : productList2.navigation.sortBy) {
            if (sortBy.selected) {
                return sortBy.value;
            }
        }
        return null;
    }

    /**
     * True as soon as one selected breadcrumb's refinementId is missing from the requested
     * refinements, and false for an empty list. Example: refinements [a, b] with crumbs a and c
     * gives true, because c is missing.
     */
    private boolean hasUnmatchedBreadcrumb(List<SelectedBreadcrumb> list, NavigationState requestedNavigationState) {
        for (SelectedBreadcrumb selectedBreadcrumb : list) {
            if (!requestedNavigationState.refinements.contains(selectedBreadcrumb.refinementId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Resolves the ModuleContext for these results through contextSource, then builds and collects
     * the modules; each call produces a new list.
     */
    public List<ModuleItem> createModules(ProductListingModule productListingModule, ProductList2 productList2, NavigationState requestedNavigationState, boolean breadcrumbsFlag) {
        return collectItems(buildModules(productListingModule, productList2, requestedNavigationState, this.contextSource.contextFor(productList2).getContext(), breadcrumbsFlag));
    }

    /**
     * Evaluated left to right with short-circuiting. The requested refinements must pass
     * ReferenceCheckerHelper.isNotNull and be non-empty, the results must have selected
     * breadcrumbs, and at least one of those breadcrumbs must be unmatched. Breadcrumbs that all
     * appear in the request therefore give false, even with refinements applied.
     */
    boolean hasRefinements(ProductList2 productList2, NavigationState requestedNavigationState) {
        return ReferenceCheckerHelper.isNotNull(requestedNavigationState.refinements) && !requestedNavigationState.refinements.isEmpty() && !productList2.navigation.breadcrumbs.selectedCrumbs.isEmpty() && hasUnmatchedBreadcrumb(productList2.navigation.breadcrumbs.selectedCrumbs, requestedNavigationState);
    }
}
