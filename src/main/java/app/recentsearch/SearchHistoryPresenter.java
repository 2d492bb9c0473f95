/*
 * Presenter behind the recent searches list. onAttach takes the CMS host, repository and event
 * registry from the extension registry and opens a disposable container; bindCell loads each row's
 * term and sets its title, accessibility text and remove listeners; deletions and empty terms call
 * refreshContent, which gives the host a single clear-history item. onProductClick saves and
 * routes a tapped term. onDetach releases those references, disposes subscriptions and flags the
 * state so the next onAttach refreshes; state must be set before onAttach or size runs.
 */
package app.recentsearch;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNotNull;
import static com.evtetra.common.helpers.ReferenceCheckerHelper.isNullOrEmpty;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ViewCallback;
import app.checkout5.ProductResolver;
import app.converter.ModuleItem;
import layout.InteractionLimiter;
import layout.InteractionLimiterFactory;
import app.module.ExtensionRegistry;
import app.product3.ProductList2;

import com.evtetra.cms.CmsView;
import com.evtetra.snpl.module.search.history.SearchHistoryModuleLayout;

import navigation.NavigationModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import productlist.analytics.SearchAnalytics;
import productlist.analytics.SearchAnalyticsListener;

import search.preload.SearchPreloadParams;

import events.EventRegistry;


class SearchHistoryPresenter implements SearchHistoryView, pr.Callback<ProductList2> {

    private final ViewCallback linkHandler;
    private final ProductResolver searchRouter;
    /**
     * Format pattern that String.format fills with the term as its only argument to build the
     * remove button's accessibility text.
     */
    private final String removeTermFormat;
    /**
     * Built per presenter from the injected factory; it gates display, click and delete by their
     * action names.
     */
    private final InteractionLimiter interactionLimiter;
    private final SearchAnalyticsListener searchNavigator;
    private final SearchAnalytics analytics;
    EventRegistry eventRegistry;
    CmsView contentHost;

    SearchHistoryCell module;

    //Avoid accidental double click
    private boolean clickInProgress;
    /**
     * Null until onAttach and again after onDetach; bindCell, deleteItem and onProductClick use it
     * directly, so they expect to run while attached.
     */
    SearchHistoryRepository repository;
    CompositeDisposable subscription;

    /**
     * Replaced rather than changed: the binder sets refreshRequired false, and onDetach sets it
     * true while keeping itemCount.
     */
    SearchHistoryState state;

    SearchHistoryPresenter(ViewCallback handler,
                           ProductResolver router,
                           String key,
                           InteractionLimiterFactory limiter,
                           SearchAnalyticsListener navigator,
                           SearchAnalytics analytics) {
        linkHandler = handler;
        searchRouter = router;
        removeTermFormat = key;
        interactionLimiter = limiter.create(this);
        searchNavigator = navigator;
        this.analytics = analytics;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Static entry point used by the anonymous repository callbacks to refresh this presenter.
     */
    static void onItemChanged(SearchHistoryPresenter p) {
        p.refreshContent();
    }

    private void refreshContent() {
        // The host receives a one-element list holding only a ClearHistoryData item; when
        // contentHost is null, before attach or after detach, nothing is sent.
        List<ModuleItem> states = new ArrayList<>(1);
        states.add(new app.history.ClearHistoryData());

        if (isNotNull(contentHost))
            contentHost.setItems(states);
    }

    @Override
    public void onProductClick(String term, int position, String source) {

        // Two guards apply: the limiter blocks repeats of the same action key, and clickInProgress
        // blocks a click while an earlier one is still being handled.
        if (interactionLimiter.isLimited("onCellClick") || clickInProgress)
            return;
        clickInProgress = true;
        analytics.trackRecentSearch(term);

        // Saving first also clears the repository's loaded flag, so the next row load fetches the
        // list again.
        repository.saveQuery(term);
        NavigationModel destination = searchRouter.resolve(term);
        // With a destination the link handler navigates and the guard is cleared at once;
        // otherwise a preload request goes to the host and the guard stays set until this
        // presenter's onSuccess or onError runs.
        if (isNotNull(destination)) {

            linkHandler.setEventListener(destination);
            searchNavigator.onSearchTerm(term);
            clickInProgress = false;
            return;
        }

        contentHost.updateItem(new SearchPreloadParams(term, "recent search", term));
    }

    @Override
    public void onPrimaryAction(String term, String source) {
        //no-op
    }

    @Override
    public void onSecondaryAction(String term) {
        //no-op
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        contentHost = registry.get(CmsView.class);
        repository = registry.get(SearchHistoryRepository.class);

        // refreshRequired is only true after a detach, so the reset runs on re-attach once
        // contentHost and repository are in place.
        if (state.refreshRequired)
            refreshContent();

        eventRegistry = registry.get(EventRegistry.class);
        eventRegistry.register(this);

        // A new container is needed on each attach because onDetach disposes the old one, and a
        // disposed CompositeDisposable disposes anything added to it later.
        subscription = new CompositeDisposable();

        interactionLimiter.bindDependencies(registry);
    }

    @Override
    public void deleteItem(final int position) {

        if (interactionLimiter.isLimited("onCellDelete")) {
            return;
        }

        // Failures are ignored. SearchHistoryRepositoryImpl calls onSuccess at once, before it
        // removes the entry from its cache, so the refresh runs first.
        repository.removeItem(position, new pr.Callback<String>() {
            @Override
            public void onError(int statusCode) {

            }

            @Override
            public void onSuccess(String s) {
                onItemChanged(SearchHistoryPresenter.this);
            }
        });
    }

    @Override
    public void refresh() {
        //Disable refresh
    }

    @Override
    public int size() {
        // Returns the count taken from the model at bind time, not the length of the repository's
        // current list.
        return state.itemCount;
    }

    @Override
    public void bindCell(final SearchHistoryModuleLayout item, final int position, final long id) {
        if (interactionLimiter.isLimited("onDisplayCell"))
            return;

        // With SearchHistoryRepositoryImpl this callback runs right away when the cache is loaded,
        // and otherwise after the executor returns the fetched list.
        repository.loadItem(position, new pr.Callback<String>() {
            @Override
            public void onError(int statusCode) {

            }

            @Override
            public void onSuccess(final String term) {
                //Term deleted
                if (isNullOrEmpty(term)) {
                    // An index past the end of the cached list also comes back empty, e.g.
                    // position 3 of a three-term list, so that case resets the module as well.
                    onItemChanged(SearchHistoryPresenter.this);
                    return;
                }

                item.setTitleText(term);
                // For example, a format of "Remove %s" and the term "shoes" give the text "Remove
                // shoes".
                item.setRemoveTermAccessibilityText(String.format(getRemoveTermFormat(SearchHistoryPresenter.this), term));

                item.setRemoveTermClickListener(SearchHistoryPresenter.this, term, position);

                Disposable d = item.removeClicks(SearchHistoryPresenter.this, position);

                // The Disposable is kept only when a container exists, so detach disposes it
                // together with the rest.
                if (isNotNull(subscription))
                    subscription.add(d);
            }
        });
    }

    @Override
    public void onSuccess(ProductList2 p) {
        // These callbacks end the click guard that onProductClick leaves set on the preload path.
        clickInProgress = false;
    }

    @Override
    public void onError(int statusCode) {
        clickInProgress = false;
    }

    /**
     * Static accessor letting the anonymous callback in bindCell read the private format.
     */
    static String getRemoveTermFormat(SearchHistoryPresenter p) {
        return p.removeTermFormat;
    }

    @Override
    public void onDetach() {
        interactionLimiter.onDestroy();
        // Keeps the count but sets refreshRequired, so the next onAttach resets the host's items.
        state = new SearchHistoryState(state.itemCount, true);
        if (isNotNull(eventRegistry))
            eventRegistry.unregister(this);

        // Nulling contentHost makes refreshContent do nothing until the next attach.
        eventRegistry = null;
        contentHost = null;
        repository = null;

        if (isNotNull(subscription))
            subscription.dispose();
    }
}
