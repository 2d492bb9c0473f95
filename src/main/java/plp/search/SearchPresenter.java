/*
 * Sends analytics for each product list the PlpMediator delivers and for filter changes. onAttach
 * takes the mediator and CmsItem, registers this object as a delivery observer and subscribes it
 * on the EventBus. Each onSuccess picks a tracking tag, writes it into every product, reports
 * search or navigation results, then compares the mediator state with the last stored copy to
 * decide whether to report a new navigation. start queues a refresh that runs on the next delivery
 * with unchanged navigation. lastResult, lastNavigationState and searchTerm carry state from one
 * delivery to the next, and onDetach undoes the registrations.
 */
package plp.search;

import abtest.ExperimentConfig;

import app.layout.LifecycleAware;
import app.listing.tracking.ListingTracker;
import app.listing.tracking.SearchEventListener;
import app.module.ExtensionRegistry;
import app.module.ModuleDataHolder;
import app.plp5.PlpMediator;
import app.product3.Product2;
import app.product3.ProductList2;

import com.evtetra.cms.CmsItem;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.SearchFeatures;

import pr.Callback;

import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import plp.refine.FilterAppliedEvent;

import productlist.analytics.ProductListAnalyticsTracker;

/**
 * Tracks analytics for delivered product list results and navigation changes.
 */
public class SearchPresenter implements ModuleDataHolder, LifecycleAware, Callback<ProductList2> {
    /**
     * start pushes onto this stack, onSuccess pops at most one entry for each delivery with
     * unchanged navigation, and onDetach empties it.
     */
    Stack<Runnable> pendingActions = new Stack<>();
    private final SearchEventListener analytics;
    private final ListingTracker resultsRepository;
    private final EventBus eventBus;
    final ExperimentConfig featureToggles;
    CmsItem searchSession;
    ProductList2 lastResult;
    NavigationState lastNavigationState;
    PlpMediator navigator;
    String searchTerm;
    final ProductListAnalyticsTracker searchTracker;

    SearchPresenter(SearchEventListener analytics, ListingTracker resultsRepository, EventBus eventBus,
                    String searchTerm, ProductListAnalyticsTracker searchTracker, ExperimentConfig featureToggles) {
        this.analytics = analytics;
        this.resultsRepository = resultsRepository;
        this.eventBus = eventBus;
        this.searchTerm = searchTerm;
        this.searchTracker = searchTracker;
        this.featureToggles = featureToggles;
    }

    /**
     * Reports only when the navigation state is new and the refinements have not changed.
     */
    private void trackResultsIfChanged(boolean isNewNavigation, ProductList2 result) {
        // update search tracker if search term is not an update from refine
        if (isNewNavigation && !refinementsChanged()) {
            resultsRepository.onSearchResults(result, false, true);
        }
    }

    private void trackResults(ProductList2 result) {
        // Needs searchSession, which onAttach sets and onDetach clears.
        searchTracker.trackProductListView(result, searchSession.getContent());
    }

    private void refreshCurrentResults() {
        // Calling updateNavigationState may store the current state, so a later delivery then sees
        // it as unchanged.
        trackResultsIfChanged(updateNavigationState(), lastResult);
    }

    /**
     * Each of these name methods returns the mediator's session id when one is set. Because
     * trackNavigation stores the chosen tag as the session id, later deliveries reuse that tag
     * instead of the fallback.
     */
    String navListName() {
        return getNavigationSource() != null ? getNavigationSource() : "NAVLIST";
    }

    String searchSpotName(ProductList2 result) {
        List<Product2> spotlights = result.spotlights;
        // Returns "SRCHSPOT" when the result has at least one spotlight, and "SRCH" otherwise.
        return spotlights != null && !spotlights.isEmpty() ? "SRCHSPOT" : "SRCH";
    }

    String predictiveTrackingName() {
        return getNavigationSource() != null ? getNavigationSource() : "PSCH";
    }

    String voiceTrackingName() {
        return getNavigationSource() != null ? getNavigationSource() : "IVOICE";
    }

    /**
     * Precedence is predictive, then voice, then search features, then navigation list. For
     * example, with searchTerm "VOICE" and no session id, isPredictive is false, isVoice is true,
     * and the tag is "IVOICE".
     */
    String trackingName(ProductList2 result) {
        String tag;
        if (isPredictive()) {
            tag = predictiveTrackingName();
        } else if (isVoice()) {
            tag = voiceTrackingName();
        } else if (hasSearchFeatures(result)) {
            tag = searchSpotName(result);
        } else {
            tag = navListName();
        }
        return tag;
    }

    protected void trackSearch(ProductList2 result, String shoppingCategory, String term) {
        // The second argument is true only when the term is exactly "recent search".
        searchTracker.trackProductImpressions(result, "recent search".equals(term), shoppingCategory, term);
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        navigator = registry.get(PlpMediator.class);
        navigator.addDeliveryObserver(this);
        searchSession = registry.get(CmsItem.class);
        // Greenrobot EventBus throws when the same subscriber registers twice, so registration is
        // skipped if already done.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onError(int code) {
    }

    @Override
    public void refresh() {
    }

    boolean hasSearchFeatures(ProductList2 result) {
        SearchFeatures searchFeatures = result.searchFeatures;
        // result must be non-null here. The check passes only when searchFeatures exists and its
        // term has text that is not blank.
        return searchFeatures != null && ReferenceCheckerHelper.hasNonBlankText(searchFeatures.getSearchTerm());
    }

    boolean hasSpotlights(ProductList2 result) {
        return result != null && result.spotlights != null && result.spotlights.size() > 0;
    }

    boolean isSearchLike(ProductList2 result) {
        return hasSearchFeatures(result) || isPredictive() || isVoice();
    }

    boolean isPredictive() {
        // searchTerm "Predictive" or a session id of "PSCH" both count.
        return "Predictive".equals(searchTerm) || "PSCH".equals(getNavigationSource());
    }

    boolean isVoice() {
        return "VOICE".equals(searchTerm) || "IVOICE".equals(getNavigationSource());
    }

    String getNavigationSource() {
        // Returns null before onAttach and after onDetach.
        return navigator != null ? navigator.getSessionId() : null;
    }

    boolean updateNavigationState() {
        // When the state differs, a copy() of it becomes the new baseline and true is returned.
        // The first call compares against null.
        if (!navigator.getState().equals(lastNavigationState)) {
            lastNavigationState = navigator.getState().copy();
            return true;
        } else {
            return false;
        }
    }

    /**
     * With the experiment on, the whole current and pending states are compared. Otherwise only
     * the refinement collections are compared in both directions. For example, current {a,b} and
     * pending {a}: notSuperSet is false, subSet is true, so the result is true. When each
     * collection contains the other, it is false.
     */
    boolean refinementsChanged() {
        if (featureToggles.isTestEnabled()) {
            return !navigator.getState().equals(navigator.getPendingState());
        } else {
            boolean notSuperSet = !navigator.getState().refinements.containsAll(navigator.getPendingState().refinements);
            boolean subSet = !navigator.getPendingState().refinements.containsAll(navigator.getState().refinements);
            return notSuperSet || subSet;
        }
    }

    protected void trackNavigation(ProductList2 result, String shoppingCategory) {
        if (navigator != null) {
            // The tag becomes the session id, which changes what getNavigationSource returns from
            // now on.
            navigator.setSessionId(shoppingCategory);
            String rawNavigationString = navigator.getState().rawNavigationState;
            if (rawNavigationString != null && rawNavigationString.contains("=")) {
                // The term is the part after the first "=" up to the first "-". For example,
                // "q=shoes-red" splits into ["q", "shoes-red"], which gives "shoes". The result
                // overwrites searchTerm.
                String[] rawNavigationArray = rawNavigationString.split("=");
                if (rawNavigationArray.length > 1) {
                    searchTerm = rawNavigationArray[1].split("-")[0];
                    trackSearch(result, shoppingCategory, searchTerm);
                    resultsRepository.onCategorySelected(searchTerm);
                }
            }
            if (isSearchLike(result)) {
                navigator.setRefinementId(result.searchFeatures.getSearchTerm());
                navigator.setFilter(String.valueOf(result.totalRecordCount));
            }
        }
    }

    int resultType(ProductList2 result) {
        // 0 for an empty result, 1 otherwise.
        return result.totalRecordCount == 0 ? 0 : 1;
    }

    /**
     * Runs on the main thread. It reports the last delivered list again, with the flags reversed
     * from trackResultsIfChanged, and does nothing before the first delivery.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterApplied(FilterAppliedEvent filterAppliedEvent) {
        if (lastResult != null) {
            String shoppingCategory = trackingName(lastResult);
            resultsRepository.onSearchResults(lastResult, true, false);
            trackSearch(lastResult, shoppingCategory, searchTerm);
        }

    }

    @Override
    public void start() {
        pendingActions.push(this::refreshCurrentResults);
    }

    @Override
    public void stop() {

    }

    @Override
    public void onSuccess(ProductList2 result) {
        // Everything here needs onAttach to have run, because searchSession and navigator are used
        // directly.
        String shoppingCategory = trackingName(result);
        int structureType = resultType(result);
        int position = searchSession.getPosition();
        boolean hasSpotlight = hasSpotlights(result);
        // Read before updateNavigationState changes lastNavigationState.
        final boolean refinementsChanged = refinementsChanged();

        //track shopping category
        if (result.products != null) {
            // The tag is written into each product before it is reported, so the product-level
            // events carry it.
            for (Product2 product : result.products) {
                product.shoppingCategory = shoppingCategory;
            }
        }

        if (isSearchLike(result)) {
            analytics.trackSearchResults(result.searchFeatures, result.navigation, result.spotlights,
                    refinementsChanged, result.totalRecordCount, shoppingCategory, structureType, hasSpotlight,
                    featureToggles.isTestEnabled());
        } else {
            analytics.trackNavigationResults(result.navigation, refinementsChanged, shoppingCategory,
                    structureType, position, hasSpotlight, result.totalRecordCount);
        }

        boolean isNewNavigation = updateNavigationState();
        trackResultsIfChanged(isNewNavigation, result);

        // A new navigation is reported in full. Otherwise one queued refresh from start is run, if
        // there is one.
        if (isNewNavigation) {
            trackNavigation(result, shoppingCategory);
            trackResults(result);
        } else if (!pendingActions.empty()) {
            pendingActions.pop().run();
        }

        // Impressions under the current term are sent only for the first delivery, because
        // lastResult is set at the end.
        if (lastResult == null) {
            trackSearch(result, shoppingCategory, searchTerm);
        }

        lastResult = result;
    }

    @Override
    public void onDetach() {
        // The observer is removed before navigator is set to null, since removing it needs the
        // reference.
        navigator.removeDeliveryObserver(this);
        pendingActions.clear();
        navigator = null;
        searchSession = null;
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }
}
