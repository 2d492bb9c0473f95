/*
 * Runs the search for params.getQuery() and then navigates according to the result, showing a
 * progress loader while attached. onAttach must run first: it takes the view, loader and tracker
 * from the registry and shows the loader. refresh, called when the view binds, starts the search
 * once, and results arrive in onSuccess or onError. On success the data updates PreloadState.
 * Depending on its decision, the presenter either loads content from the redirect URL and then
 * navigates to it, or closes the module and opens a single product or the search results. Errors
 * close the module and show a dialog for the code. stop and onDetach cancel unfinished calls and
 * unsubscribe from the tracker.
 */
package search.preload;

import android.os.Bundle;

import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import app.module.ModuleView;
import app.product3.ProductList2;
import app.converter.BreadcrumbData;
import app.callbacks.ViewCallback;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.ProgressView;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCaseCall;
import navigation.NavigationModel;
import preloading.PreloadDecision;
import preloading.PreloadState;
import pr.Callback;
import pr.DataLoader;
import productlist.analytics.SearchAnalytics;
import app.content.ContentRequest;
import ui.dialogs.DialogPresenter;
import tracking.SearchTracker;

class SearchPreloadPresenter implements SearchPreloadBindings, LifecycleAware, Callback<ProductList2> {
    SearchPreloadParams params;
    CmsView view;
    ModuleView router;
    private final ViewCallback eventTracker;
    private final DataLoader<BreadcrumbData, ContentRequest> searchUseCase;
    private final PreloadState preloadState;
    private final DialogPresenter metrics;
    private ProgressView loader;
    private final SearchAnalytics searchNavigator;
    private SearchTracker searchTracker;
    private UseCaseCall searchCall;
    private UseCaseCall featureCall;


    SearchPreloadPresenter(
            ViewCallback eventTracker,
            DataLoader<BreadcrumbData, ContentRequest> searchUseCase,
            PreloadState preloadState,
            DialogPresenter metrics,
            SearchAnalytics searchNavigator) {
        this.eventTracker = eventTracker;
        this.searchUseCase = searchUseCase;
        this.preloadState = preloadState;
        this.metrics = metrics;
        this.searchNavigator = searchNavigator;
    }

    /**
     * Returns true only when a call exists, has not completed and was cancelled; for a null or
     * completed call it does nothing and returns false.
     */
    boolean cancelIfActive(UseCaseCall searchCall) {
        if (searchCall != null) {
            if (!searchCall.isCompleted()) {
                searchCall.cancel();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        view = registry.get(CmsView.class);
        loader = registry.get(ProgressView.class);
        searchTracker = registry.get(SearchTracker.class);
        // Shown here and hidden in onDetach, so the loader stays visible for the whole attached
        // period.
        loader.show();
    }

    /**
     * The term here is the content redirect URL passed on by SearchResultCallback.
     */
    private void searchAemFrom(String term) {
        NavigationModel event = new NavigationModel();
        event.contentType = "aem";
        event.url = term;
        addTrackingParams(event);
        eventTracker.setEventListener(event);
    }

    private void searchProduct(String productId) {
        NavigationModel event = new NavigationModel();
        event.url = productId;
        event.contentType = "product";
        addTrackingParams(event);
        eventTracker.setEventListener(event);
    }

    private void searchFor() {
        NavigationModel event = new NavigationModel();
        event.contentType = "search";
        event.url = params.getQuery();
        event.query = params.getQuery();
        addTrackingParams(event);
        eventTracker.setEventListener(event);
    }

    /**
     * Reads event.contentType, so callers must set it before calling. The bundle is always
     * replaced. Category "Predictive" gives code PSCH for "search" and IPSCH for "product", but no
     * code for "aem". "VOICE" gives IVOICE for any content type, and a blank category adds no code
     * and no category extra.
     */
    void addTrackingParams(NavigationModel event) {
        event.extras = new Bundle();
        if (ReferenceCheckerHelper.hasNonBlankText(params.getCategory())) {
            event.extras.putString("categoryType", params.getCategory());
            String category = params.getCategory();
            String source = event.contentType;
            if ("VOICE".equals(category)) {
                event.code = "IVOICE";
            } else if ("Predictive".equals(category) && source.equals("search")) {
                event.code = "PSCH";
            } else if ("Predictive".equals(category) && source.equals("product")) {
                event.code = "IPSCH";
            } else if("SEARCH".equals(category) || "recent search".equals(category)) {
                event.code = "SRCH";
            }
        }
        if (ReferenceCheckerHelper.hasNonBlankText(params.getOriginalTerm())) {
            event.extras.putString("ORIGINAL_SEARCH_TERM", params.getOriginalTerm());
        }
    }

    @Override
    public void start() {
        searchTracker.subscribe(this);
    }

    @Override
    public void stop() {
        searchTracker.unsubscribe(this);
        cancelIfActive(searchCall);
        cancelIfActive(featureCall);
        if (view != null) {
            view.closeItem(router);
        }
    }

    @Override
    public void refresh() {
        // searchCall is never reset to null, so each presenter runs at most one search; later
        // refreshes do nothing.
        if (searchCall == null) {
            searchTracker.subscribe(this);
            searchCall = searchTracker.search(params.getQuery());
        }
    }

    @Override
    public void onError(int code) {
        // view is null after onDetach, so errors that arrive later are ignored.
        if (view == null) {
            return;
        }

        view.closeItem(router);

        metrics.show(code);
    }

    @Override
    public void onSuccess(ProductList2 data) {
        // The state must take in the data before getDecision, which reads the updated state.
        preloadState.update(data);
        PreloadDecision decision = preloadState.getDecision();
        if (data.searchFeatures != null) {
            // A missing term or auto-correction is reported as an empty string.
            searchNavigator.trackSearchComplete(data.searchFeatures.getSearchTerm() != null ? data.searchFeatures.getSearchTerm() : "", data.searchFeatures.getAutoCorrection() != null ? data.searchFeatures.getAutoCorrection() : "");
        }
        if (decision.shouldLoadSearch()) {
            // The redirect URL is used both for the content request and for the callback, which
            // later navigates to that same URL.
            String url = data.searchFeatures.getContentRedirectUrl();
            ContentRequest params1 = new ContentRequest(url);
            featureCall = searchUseCase.load(params1, new SearchResultCallback(url));
        } else if (view != null) {
            view.closeItem(router);

            // Exactly one record opens that product's page; 0 or 5 records open the search results
            // instead.
            if (data.totalRecordCount == 1) {
                searchProduct(data.products.get(0).getProductNumber());
            } else {
                searchFor();
            }
        }
    }

    @Override
    public void onDetach() {
        cancelIfActive(searchCall);
        cancelIfActive(featureCall);
        // The loader is hidden before the fields are cleared; afterwards callbacks see a null view
        // and do nothing.
        loader.hide();
        searchTracker.unsubscribe(this);
        loader = null;
        searchTracker = null;
        view = null;
    }

    /**
     * Its query field holds the redirect URL, which is navigated to only if the content loads and
     * the presenter is still attached.
     */
    private class SearchResultCallback implements Callback<BreadcrumbData> {
        private final String query;

        SearchResultCallback(String url) {
            query = url;
        }

        @Override
        public void onError(int code) {
            if (view != null) {
                view.closeItem(router);
            }
        }

        @Override
        public void onSuccess(BreadcrumbData data) {
            if (view != null) {
                view.closeItem(router);
                searchAemFrom(query);
            }
        }
    }
}
