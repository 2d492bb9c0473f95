/*
 * Presents the search field. It turns text, clear, up and voice events from the view into tracking
 * calls, history writes, redirect navigation or a search preload on the router. The router,
 * history repository and observer registry arrive in onAttach and are dropped in onDetach, so
 * submitting needs an attached presenter. A submitted term is first tried as a redirect, and only
 * when none applies is a preload started. The submitting flag lets one preload run until
 * onSuccess, onError, stop or onDetach clears it. Voice results are trimmed and have spaces
 * removed inside patternSource matches before taking the same submit path.
 */
package search;

import app.callbacks.ViewCallback;
import app.checkout5.ProductResolver;
import app.layout.LifecycleAware;
import app.listing.tracking.ListingTracker;
import app.listing.tracking.SearchEventListener;
import app.module.ExtensionRegistry;
import app.observer.ObserverRegistry;
import app.product3.ProductList2;
import app.converter.ModuleItem;
import app.recentsearch.SearchHistoryRepository;
import app.recentsearch.SearchHistoryState;
import com.evtetra.cms.CmsView;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;
import navigation.NavigationModel;
import productlist.analytics.SearchAnalytics;
import search.preload.SearchPreloadParams;

import layout.InteractionLimiter;
import layout.InteractionLimiterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pr.Callback;

public class SearchPresenter implements SearchEvents, LifecycleAware, Callback<ProductList2> {
    private final SearchAnalytics searchTracker;
    private final ViewCallback navigator;
    private final ProductResolver redirectResolver;

    private SearchEventListener recentSearches;
    private ListingTracker listingTracker;

    private final String patternSource;
    private final InteractionLimiter pluginHost;

    /**
     * Compiled from patternSource on the first call to matcher, then reused for every later
     * normalization.
     */
    private Pattern pattern = null;
    CmsView router;

    private SearchHistoryRepository suggestions;
    SearchView view;
    public SearchViewModel searchModel;

    /**
     * True from the moment a preload starts until a result callback, stop or onDetach resets it;
     * while true, further non-redirect submits are dropped.
     */
    private boolean submitting;
    /**
     * Set when refresh runs before onAttach has supplied the router, so onAttach can copy the
     * model's query into the view later.
     */
    boolean restorePending;
    private ObserverRegistry observerRegistry;
    private final RemoteHandledExceptionLogger logger;

    public SearchPresenter(ViewCallback navigator, ProductResolver redirectResolver, SearchEventListener recentSearches, ListingTracker listingTracker,
                           String patternSource, InteractionLimiterFactory pluginHostFactory, RemoteHandledExceptionLogger logger, SearchAnalytics searchTracker) {
        this.navigator = navigator;
        this.redirectResolver = redirectResolver;
        this.recentSearches = recentSearches;
        this.listingTracker = listingTracker;
        this.patternSource = patternSource;
        this.pluginHost = pluginHostFactory.create(this);
        this.logger = logger;
        this.searchTracker = searchTracker;
    }

    private Matcher matcher(final String term) {
        // Compiling lazily means an invalid patternSource throws PatternSyntaxException at the
        // first voice normalization, not in the constructor.
        if (pattern == null) pattern = Pattern.compile(patternSource);
        return pattern.matcher(term);
    }

    private void resetState() {
        searchTracker.trackSoldeLioEvent();
        recentSearches.trackSearchPage();
        searchTracker.trackEngageSearch();
        listingTracker.trackPageLoad();
    }

    private void submitSearch(final String term, String method) {
        // A null or empty term does nothing: no tracking, no history entry, no navigation.
        if (ReferenceCheckerHelper.isNullOrEmpty(term)) return;
        // The limiter can block a submit under the "onSearchSubmitted" key, and then the call
        // returns before any logging or tracking.
        if (pluginHost.isLimited("onSearchSubmitted")) return;
        logger.setCustomKey("ACTION", "Search Submitted, query: " + term);
        NavigationModel result = redirectResolver.resolve(term);
        // Tracking and the listing search term are recorded before the branch, so both redirect
        // and plain searches report them.
        searchTracker.trackSearchSubmitted(term);
        listingTracker.setSearchTerm(term);
        // A redirect navigates at once and never touches the submitting flag, so redirects go
        // through even while a preload is pending.
        if (result != null) {
            suggestions.saveQuery(term);
            navigator.setEventListener(result);
            searchTracker.trackSearchComplete(term, null);
            return;
        }
        // Example: submitting "lamp" twice in quick succession saves and preloads only once,
        // because the second call finds submitting still true.
        if (!submitting) {
            submitting = true;
            searchModel.query = term;
            suggestions.saveQuery(term);
            // The term fills both the first and third arguments; method is "SEARCH" from
            // onSearchSubmitted or "VOICE" from onVoiceResult.
            router.updateItem(new SearchPreloadParams(term, method, term));
        }
    }

    /**
     * Trims the term, then rebuilds it: text between matches is copied as is, and inside each
     * match only space characters are removed. For example, if the pattern matched "12 34" in
     * "size 12 34", the result is "size 1234". With no match, the trimmed term comes back
     * unchanged.
     */
    String normalizeQuery(String term) {
        String safe = term.trim();
        Matcher matcher = matcher(safe);
        StringBuilder buffer = new StringBuilder();
        int cursor = 0;
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            buffer.append(safe.substring(cursor, start));
            buffer.append(safe.substring(start, end).replace(" ", ""));
            cursor = end;
        }
        // Appends whatever follows the last match, or the whole string when nothing matched and
        // cursor is still 0.
        if (cursor < safe.length()) {
            buffer.append(safe.substring(cursor));
        }
        return buffer.toString();
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        router = registry.get(CmsView.class);
        suggestions = registry.get(SearchHistoryRepository.class);
        observerRegistry = registry.get(ObserverRegistry.class);
        // Registration needs the registry fetched just above, and onDetach undoes it.
        observerRegistry.register(this);
        // Completes a refresh that arrived before attach, now that the view can show the stored
        // query.
        if (restorePending) {
            restorePending = false;
            view.setQueryText(searchModel.query);
        }
        pluginHost.bindDependencies(registry);
    }

    @Override
    public void onClear() {
        view.clearQueryText();
       logger.setCustomKey("ACTION", "Search Clear");
    }

    /**
     * An emptied field (the clear button's, or from the keyboard) shows the recent searches in the
     * typeahead's place; with none kept, an empty history stands there.
     */
    @Override
    public void onQueryChanged(CharSequence query) {
        if (query.length() == 0) view.hideClearButton();
        else view.showClearButton();
        // When the router is null (before attach or after detach), an emptied field only hides the
        // clear button and the list is left alone.
        if (query.length() == 0 && router != null) {
            List<ModuleItem> items = new ArrayList<>(2);
            SearchScreenPresenter.addRecentSearches(suggestions, items);
            if (items.isEmpty()) items.add(new SearchHistoryState(0, false));
            router.setItems(items);
        }
    }

    @Override
    public void onError(int status) {
        submitting = false;
    }

    @Override
    public void onNavigateUp() {
        navigator.onClosed();
    }

    @Override
    public void refresh() {
        // The flag is cleared first and set again only while no router is attached, so a refresh
        // after attach writes the query straight into the view.
        restorePending = false;
        if (router == null) restorePending = true;
        else view.setQueryText(searchModel.query);
        resetState();
       logger.setCustomKey("SCREEN", "Search");

    }

    @Override
    public void onSearchSubmitted(String newQuery) {
        submitSearch(newQuery, "SEARCH");
    }

    @Override
    public void onSuccess(ProductList2 result) {
        submitting = false;
    }

    @Override
    public void onVoiceResult(String result) {
        // Both a null or empty result and a whitespace-only result show the voice error toast
        // instead of searching.
        if (ReferenceCheckerHelper.isNullOrEmpty(result) || result.trim().isEmpty()) {
            view.showVoiceError();
        } else {
            String term = normalizeQuery(result);
            submitSearch(term, "VOICE");
        }
    }

    @Override
    public void start() {
        // NO-OP. We don't handle starting
    }

    @Override
    public void stop() {
        submitting = false;
    }

    @Override
    public void onDetach() {
        pluginHost.onDestroy();
        // Unregistering has to happen before the registry reference is nulled on the next line,
        // which also means onDetach runs once per onAttach.
        observerRegistry.unregister(this);
        this.observerRegistry = null;
        this.router = null;
        this.suggestions = null;
        submitting = false;
        // Also drops any voice receiver still waiting, so no result is delivered to a detached
        // presenter.
        view.unregisterVoiceReceiver();
    }
}
