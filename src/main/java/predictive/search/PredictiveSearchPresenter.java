/*
 * Drives the predictive-search panel. onAttach takes the view, mediator and result-callback
 * registry from the extension registry, starts one product load for the module's query and
 * registers on the EventBus. A successful load is turned into list items by
 * PredictiveSectionsBuilder. Clicks on those items come back as CategoryNavigationEvents through a
 * newly created publisher. Each event either starts a preload navigation or opens search results,
 * depending on an experiment toggle, and an InteractionLimiter gates both paths. onDetach reverses
 * onAttach.
 */
package predictive.search;

import transport.PresenterSource;

import android.os.Bundle;

import app.cms.transactions.CmsViewCallbacks;
import app.callbacks.ViewCallback;
import app.converter.ModuleItem;
import app.layout.LifecycleAware;
import layout.InteractionLimiter;
import layout.InteractionLimiterFactory;
import app.listing.tracking.ListingTracker;
import pr.Callback;
import pr.ErrorAwareLoader;
import loading.LoadingItem;
import app.module.ExtensionRegistry;
import app.module.ModuleDataHolder;
import navigation.NavigationModel;
import app.plp5.PlpMediator;
import app.product3.ProductList2;
import app.search3.SearchLoadingParams;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.ItemRangeListener;
import com.evtetra.cms.ResultCallback;
import com.evtetra.cms.SearchResultCounter;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.utils.KeyboardManager;
import productlist.analytics.SearchAnalytics;
import search.preload.SearchPreloadParams;
import abtest.ExperimentConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PredictiveSearchPresenter implements ModuleDataHolder, LifecycleAware, Callback<ProductList2> {

    /**
     * load returns the UseCaseCall kept in pendingCall, with this presenter as its callback.
     */
    private final ErrorAwareLoader<ProductList2, SearchLoadingParams> moduleLoaderFactory;
    private final PredictiveSectionsBuilder sectionsBuilder;
    private final KeyboardManager keyboardManager;
    private final ViewCallback tracker;
    /**
     * Built by the factory with this presenter and checked with an action key before each
     * navigation.
     */
    private final InteractionLimiter navigationGuard;
    private final EventBus eventBus;
    private final CategoryNavigationPublisherFactory categoryNavigationPublisherFactory;
    private final PresenterSource navigationFactory;
    private SearchAnalytics searchTracker;
    private final ExperimentConfig featureToggles;

    /**
     * Assigned by PredictiveSearchLoader.bind before attach; its query drives the load and the
     * section building.
     */
    PredictiveSearchModule predictiveModule;
    /**
     * searchView, listenerRegistry and plpMediator are filled in onAttach and set to null in
     * onDetach, so code that uses them runs between those two calls.
     */
    CmsView searchView;
    ResultCallback listenerRegistry;
    /**
     * Assigned only in onAttach and never set back to null, so a non-null value stops every later
     * attach from starting another load.
     */
    UseCaseCall pendingCall;
    /**
     * Set when a preload navigation starts and cleared by onError, stop, onSuccess with a result,
     * and onDetach; while set, further preload navigations are ignored.
     */
    private boolean isNavigating;
    private ListingTracker searchStateStore;

    /**
     * Hides the keyboard when one change inserts more than two items: 3 inserted rows hide it, 2
     * do not. It is added on success and removed on detach.
     */
    ItemRangeListener pageListener = new ItemRangeListener() {
        @Override
        public void onItemRangeChanged(int position, int insertCount, int removeCount) {
            if (insertCount > 2) {
                keyboardManager.hideKeyboard();
            }
        }
    };
    PlpMediator plpMediator;

    PredictiveSearchPresenter(final ErrorAwareLoader<ProductList2, SearchLoadingParams> moduleLoaderFactory,
                              final PredictiveSectionsBuilder sectionsBuilder,
                              final KeyboardManager keyboardManager,
                              final ViewCallback tracker,
                              final ListingTracker searchStateStore,
                              final InteractionLimiterFactory navigationGuardFactory,
                              final EventBus eventBus,
                              final CategoryNavigationPublisherFactory categoryNavigationPublisherFactory,
                              final PresenterSource navigationFactory,
                              final SearchAnalytics searchTracker,
                              final ExperimentConfig featureToggles) {
        this.moduleLoaderFactory = moduleLoaderFactory;
        this.sectionsBuilder = sectionsBuilder;
        this.keyboardManager = keyboardManager;
        this.tracker = tracker;
        this.searchStateStore = searchStateStore;
        navigationGuard = navigationGuardFactory.create(this);
        this.eventBus = eventBus;
        this.categoryNavigationPublisherFactory = categoryNavigationPublisherFactory;
        this.navigationFactory = navigationFactory;
        this.searchTracker = searchTracker;
        this.featureToggles = featureToggles;
    }

    private void cancelPendingCall() {
        if (pendingCall != null) {
            pendingCall.cancel();
        }
    }

    private void navigateToPreloadCategory(String navigateToUrl, String pageType,
                                           String searchTerm, String trackingId) {
        // Returns without effect for an empty URL, a limited action, or a navigation already under
        // way.
        if (ReferenceCheckerHelper.isNullOrEmpty(navigateToUrl) || navigationGuard.isLimited("navigateToSearchPreLoad")
                || isNavigating) {
            return;
        }

        searchStateStore.setPageType(pageType);
        searchStateStore.setSearchTerm(searchTerm);
        isNavigating = true;
        // Replaces the list with a single loading item while the preload runs.
        searchView.setItems(new ArrayList<ModuleItem>(1) {{ add(new LoadingItem()); }});
        searchView.updateItem(new SearchPreloadParams(navigateToUrl, pageType, searchTerm));
        this.searchTracker.trackSuggestionSelected(searchTerm, navigateToUrl, trackingId, false, "");
    }


    void openSearchResults(final String navigateToUrl, final NavigationState navigationState,
                           final String searchTerm, final Bundle parameters) {
        searchStateStore.setPageType("Predictive");
        searchStateStore.setSearchTerm(searchTerm);

        this.searchView.setItems(new ArrayList<ModuleItem>(1) {{ add(new LoadingItem()); }});

        // Builds the navigation presenter for the target and makes it the tracker's event
        // listener.
        NavigationModel navigationPresenter = navigationFactory.create(new DeliveryMode(navigateToUrl, navigationState, parameters));
        tracker.setEventListener(navigationPresenter);
    }

    @Override public void onAttach(ExtensionRegistry extensionRegistry) {
        plpMediator = extensionRegistry.get(PlpMediator.class);
        searchView = extensionRegistry.get(CmsView.class);
        listenerRegistry = extensionRegistry.get(ResultCallback.class);
        // Loads at most once, and only for a query with non-blank text; predictiveModule must
        // already be set.
        if (pendingCall == null && ReferenceCheckerHelper.hasNonBlankText(predictiveModule.query)) {
            pendingCall = moduleLoaderFactory.load(new SearchLoadingParams(predictiveModule.query), this);
        }
        // Registering lets onNavigateToCategoryEvent receive the events that item clicks post.
        navigationGuard.bindDependencies(extensionRegistry);
        eventBus.register(this);
    }

    void navigateToCategory(final String navigateToUrl, final NavigationState navigationState, final String searchTerm,
                            final String title, final String trackingId) {
        // The click is dropped while the guard reports this action limited.
        if (navigationGuard.isLimited("onNavigationClicked")) {
            return;
        }

        // Three extras mark the results as Predictive and carry the original term and the PSCH
        // category; the mediator, if attached, gets the same session id.
        Bundle parameters = new Bundle(3);
        parameters.putString("categoryType", "Predictive");
        parameters.putString("ORIGINAL_SEARCH_TERM", searchTerm);
        parameters.putString("SHOPPING_CATEGORY", "PSCH");
        if (plpMediator != null) plpMediator.setSessionId("PSCH");

        openSearchResults(navigateToUrl, navigationState, searchTerm, parameters);
        this.searchTracker.trackSuggestionSelected(searchTerm, title, trackingId, false, "");
    }

    @Override
    public void onError(int errorCode) {
        isNavigating = false;
    }

    @Override public void refresh() { }

    void updateSearchView(ProductList2 result) {
        // With no view or no result there is nothing to count; onSuccess relies on this to handle
        // a null result.
        if (searchView.getView() == null || result == null) {
            return;
        }

        // The count is written only when the view exposes a panel.
        CmsViewCallbacks callbacks = searchView.getView().getPanelView();
        if (callbacks != null) {
            callbacks.setCount(SearchResultCounter.countResults(this.searchView.getView().getPanelView(), result));
        }
    }

    /**
     * MAIN thread mode delivers the event on the main thread, where the view is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigateToCategoryEvent(final CategoryNavigationEvent event) {
        // With the experiment on, the preload path runs with the event's title, term and tracking
        // id; otherwise regular category navigation runs.
        if (featureToggles.isTestEnabled()) {
            this.navigateToPreloadCategory(event.getTitle(),"Predictive", event.getSearchTerm(), event.getTrackingId());
            return;
        }

        navigateToCategory(event.getUrl(), event.getNavigationState(), event.getSearchTerm(), event.getTitle(), event.getTrackingId());
    }

    @Override public void start() { }

    @Override
    public void stop() {
        isNavigating = false;
    }

    @Override
    public void onSuccess(ProductList2 value) {
        // A null result returns through updateSearchView, which ignores it, so the list and the
        // navigating flag stay unchanged.
        if (value == null) {
            updateSearchView(value);
            return;
        }
        isNavigating = false;
        // Starts watching inserts so the keyboard hides when enough suggestions arrive.
        listenerRegistry.onAdded(pageListener);
        // A new publisher is installed before building, so each item's click action posts to the
        // EventBus.
        sectionsBuilder.setNavigationListener(categoryNavigationPublisherFactory.create());
        List<ModuleItem> items = sectionsBuilder.buildSections(value, predictiveModule.query);
        searchView.setItems(items);
        updateSearchView(value);
        this.searchTracker.trackSearchResultsDisplayed(predictiveModule.query, value);
        this.searchTracker.sendFeatureNames(value);
    }

    @Override
    public void onDetach() {
        // Unregisters first so that no event reaches the presenter after the view reference is
        // cleared.
        eventBus.unregister(this);
        navigationGuard.onDestroy();
        searchView = null;
        isNavigating = false;
        cancelPendingCall();
        // listenerRegistry is used before it is cleared, so onDetach must follow an onAttach.
        listenerRegistry.onRemoved(pageListener);
        listenerRegistry = null;
        plpMediator = null;
    }
}
