/*
 * Header module presenter that listens for product-list deliveries and decides whether the
 * TitleResolver records a title. onAttach must run before any delivery: it takes the PlpMediator
 * and CmsItem from the registry and subscribes, and onDetach unsubscribes before clearing them.
 * Each successful delivery ignores empty navigation and logs the checker's error message for
 * search results; otherwise it resolves a title. Once the mediator is synced, though, a page item
 * with a non-blank id causes the resolver's entry to be removed instead.
 */
package app.breadcrumb;

import pr.Callback;
import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.module.ModuleDataHolder;
import app.plp5.PlpMediator;
import app.product3.ProductList2;

import com.evtetra.cms.CmsItem;
import com.evtetra.cms.CmsPresenter;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import util.query.SearchFeatureChecker;

class HeaderPresenter implements ModuleDataHolder, LifecycleAware, Callback<ProductList2> {

    private final TitleResolver titleResolver;
    private CmsPresenter logger;
    SearchFeatureChecker validator;
    PlpMediator navigationStore;
    CmsItem pageData;

    HeaderPresenter(TitleResolver titleResolver, CmsPresenter logger, SearchFeatureChecker validator) {
        this.titleResolver = titleResolver;
        this.logger = logger;
        this.validator = validator;
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        this.navigationStore = registry.get(PlpMediator.class);
        this.pageData = registry.get(CmsItem.class);
        this.navigationStore.addDeliveryObserver(this);
    }

    @Override
    public void refresh() {
        // no-op
    }

    @Override
    public void start() {
        // no-op
    }

    @Override
    public void stop() {
        // no-op
    }

    @Override
    public void onError(int errorCode) {
        // no-op
    }

    @Override
    public void onSuccess(ProductList2 product) {
        // onSuccess reads navigationStore and pageData, so a delivery before onAttach or after
        // onDetach would hit null fields.
        if (validator.isNavigationEmpty(product.navigation)) {
            return;
        }
        if (validator.isSearchResult(product)) {
            logger.addEntry(getClass(), validator.getErrorMessage(product));
            return;
        }
        // While the mediator is not synced, the page id is not consulted and a title is always
        // resolved.
        if (!navigationStore.isSynced()) {
            logger.onEvent(product);
            titleResolver.resolveTitle(product, navigationStore.getState(), logger);
            return;
        }
        if (ReferenceCheckerHelper.hasNonBlankText(pageData.getId())) {
            // page data has an id: drop the resolver's entry instead of resolving a title
            logger.removeEntry(titleResolver.getClass());
            return;
        }
        logger.onEvent(product);
        titleResolver.resolveTitle(product, navigationStore.getState(), logger);
    }

    @Override
    public void onDetach() {
        // Unsubscribing first keeps later deliveries from reaching onSuccess after the references
        // below are nulled.
        this.navigationStore.removeDeliveryObserver(this);
        this.navigationStore = null;
        this.pageData = null;
    }
}
