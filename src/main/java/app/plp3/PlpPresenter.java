/*
 * Drives one product listing module from attach to its first result. The presenter registers with
 * the PlpMediator as a delivery callback and asks it to load the first page shortly after attach.
 * On success it replaces the loading indicator with items from PlpModuleListBuilder; on failure it
 * closes the indicator and shows a dialog. PlpLoadHandler.bind sets listing and loadingDelegate,
 * onAttach sets the other collaborators, and onDetach clears those three.
 */
package app.plp3;

import android.os.Handler;

import productlist.analytics.SearchAnalytics;
import productlist.analytics.SearchAnalyticsListener;
import app.breadcrumb.TitleResolver;
import pr.Callback;
import app.converter.BreadcrumbData;
import app.converter.ModuleItem;
import app.module.ExtensionRegistry;
import app.module.ModuleDataHolder;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.CmsItem;
import com.evtetra.cms.CmsPresenter;
import com.evtetra.cms.modules.modules.load.LoadingIndicatorModuleDelegate;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.SearchFeatures;
import com.evtetra.snpl.module.plp.ProductListingModule;
import ui.dialogs.DialogPresenter;
import app.layout.LifecycleAware;
import app.plp5.PlpMediator;
import app.product3.ProductList2;
import util.query.QueryParamExtractor;

import java.util.List;

class PlpPresenter implements ModuleDataHolder, LifecycleAware, Callback<ProductList2> {
    CmsView cmsView;
    PlpMediator mediator;
    ProductListingModule listing;
    LoadingIndicatorModuleDelegate loadingDelegate;
    CmsItem productSelection;
    /**
     * This runnable dereferences mediator, so it must not run after onDetach nulls that field,
     * which is why onDetach cancels it first.
     */
    Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            PlpPresenter.this.mediator.loadInitialPage();
        }
    };
    private final PlpModuleListBuilder moduleListBuilder;
    private final DialogPresenter dialogPresenter;
    CmsPresenter screenLifecycle;
    TitleResolver titleResolver;
    private final Handler handler;
    private final SearchAnalyticsListener searchAnalyticsListener;
    private final SearchAnalytics searchAnalytics;
    private final QueryParamExtractor queryParamExtractor;

    /**
     * new Handler() binds to the Looper of the thread running this constructor, so the presenter
     * must be built on a thread that has one, and the delayed refresh runs there.
     */
    PlpPresenter(PlpModuleListBuilder moduleListBuilder, DialogPresenter dialogPresenter, CmsPresenter screenLifecycle, TitleResolver titleResolver, SearchAnalyticsListener searchAnalyticsListener, SearchAnalytics searchAnalytics, QueryParamExtractor queryParamExtractor) {
        this(moduleListBuilder, dialogPresenter, screenLifecycle, titleResolver, new Handler(), searchAnalyticsListener, searchAnalytics, queryParamExtractor);
    }

    PlpPresenter(PlpModuleListBuilder moduleListBuilder, DialogPresenter dialogPresenter, CmsPresenter screenLifecycle, TitleResolver titleResolver, Handler handler2, SearchAnalyticsListener searchAnalyticsListener2, SearchAnalytics searchAnalytics2, QueryParamExtractor queryParamExtractor) {
        this.moduleListBuilder = moduleListBuilder;
        this.dialogPresenter = dialogPresenter;
        this.screenLifecycle = screenLifecycle;
        this.titleResolver = titleResolver;
        this.handler = handler2;
        this.searchAnalyticsListener = searchAnalyticsListener2;
        this.searchAnalytics = searchAnalytics2;
        this.queryParamExtractor = queryParamExtractor;
    }

    /**
     * Asks titleResolver for a title only when productSelection is selected and its content has
     * neither non-blank text nor a non-blank URL; otherwise it does nothing.
     */
    private void loadPlpIfReady(ProductList2 productList2) {
        if (productSelection.isSelected()) {
            BreadcrumbData content = productSelection.getContent();
            if (!ReferenceCheckerHelper.hasNonBlankText(content.getText()) && !ReferenceCheckerHelper.hasNonBlankText(content.getUrl())) {
                titleResolver.resolveTitle(productList2, mediator.getState(), screenLifecycle);
            }
        }
    }

    private void notifyBanner(ProductList2 productList2) {
        searchAnalyticsListener.onProductListLoaded(productList2);
    }

    void cancelDelayedRefresh() {
        handler.removeCallbacks(refreshRunnable);
    }

    /**
     * The 50 ms delay means loadInitialPage runs after onAttach returns when attach happens on the
     * handler's thread. As a result, initState has already been called when the load starts.
     */
    void scheduleDelayedRefresh() {
        handler.postDelayed(refreshRunnable, 50L);
    }

    @Override
    public void onAttach(ExtensionRegistry extensionRegistry) {
        cmsView = extensionRegistry.get(CmsView.class);
        mediator = extensionRegistry.get(PlpMediator.class);
        productSelection = extensionRegistry.get(CmsItem.class);
        // Registration comes before the delayed load is scheduled, so the result of that load
        // reaches onSuccess or onError.
        mediator.addDeliveryObserver(this);
        cmsView.remove("PLP_BREADCRUMBS");
        cmsView.remove("PLP-SORT-REFINE");
        scheduleDelayedRefresh();
        mediator.initState(listing.getNavigationState());
    }

    @Override
    public void onError(int i) {
        // Unregisters first so that no later delivery reaches this presenter, then closes the
        // loading item and shows a dialog for error code i.
        mediator.removeDeliveryObserver(this);
        cmsView.closeItem(loadingDelegate);
        dialogPresenter.show(i);
    }

    @Override
    public void refresh() {
    }

    void updateSearchFeatures(ProductList2 productList2) {
        SearchFeatures searchFeatures = productList2.searchFeatures;
        if (ReferenceCheckerHelper.isNotNull(searchFeatures)) {
            searchAnalyticsListener.onTileDisplayed(screenLifecycle, searchFeatures, productList2.totalRecordCount);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void onSuccess(ProductList2 productList2) {
        // Unregistering first makes this a one-shot handler. replaceState then swaps the listing's
        // initial state for the state the result reports, and getState() further down is read
        // after that swap.
        mediator.removeDeliveryObserver(this);
        mediator.replaceState(listing.getNavigationState(), productList2.navigation.currentState);
        loadPlpIfReady(productList2);
        updateSearchFeatures(productList2);
        notifyBanner(productList2);
        String sessionId = mediator.getSessionId();
        // Sessions "PSCH" and "SRCH" are tracked as searches. Any other session is tracked as a
        // filter, keyed "group_id" when the raw state contains groupId and otherwise by
        // extractKey; a null raw state goes to extractKey as null.
        if ("PSCH".equals(sessionId) || "SRCH".equals(sessionId)) {
            searchAnalytics.trackSearchFeatures(productList2);
        } else {
            String rawNavigationState = productList2.navigation.currentState.rawNavigationState;
            String str;
            if (rawNavigationState == null || !rawNavigationState.contains("groupId")) {
                str = queryParamExtractor.extractKey(rawNavigationState);
            } else {
                str = "group_id";
            }
            searchAnalytics.trackFilterWithProducts(str, queryParamExtractor.extractValue(rawNavigationState), productList2);
        }
        // breadcrumbsFlag is always false from here, and replaceItems is keyed on loadingDelegate,
        // the indicator bound by PlpLoadHandler.
        List<ModuleItem> createModules = moduleListBuilder.createModules(listing, productList2, mediator.getState(), false);
        cmsView.replaceItems(loadingDelegate, createModules);
    }

    @Override
    public void onDetach() {
        cancelDelayedRefresh();
        // Unregisters before mediator is nulled, since this call needs it; listing and
        // loadingDelegate stay set.
        mediator.removeDeliveryObserver(this);
        cmsView = null;
        mediator = null;
        productSelection = null;
    }
}
