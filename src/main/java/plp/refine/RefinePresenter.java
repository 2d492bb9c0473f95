/*
 * Drives a product-list refine screen. It registers on an event bus when attached, asks the
 * PlpMediator to load or navigate, and re-renders the RefineView whenever a ProductList2 arrives
 * through onSuccess. loadContent renders in a fixed order between beginRender and
 * showRefineSections: title, back crumb, sort section, then refinement sections. Main-thread event
 * subscriptions update the shared refineState and start a new load or render. Its title holds the
 * expanded section and its subtitle a pending show-more id. onAttach must run before load or any
 * event, because it fills the collaborators that onDetach clears.
 */
package plp.refine;

import app.listing.tracking.ListingTracker;
import app.module.ActionHandler2;
import app.module.ExtensionRegistry;
import app.plp5.PlpMediator;
import app.product3.ProductList2;
import org.greenrobot.eventbus.Subscribe;
import com.evtetra.cms.CmsItem;
import com.evtetra.cms.CmsPresenter;
import com.evtetra.cms.CmsView;
import com.evtetra.cms.ProgressView;
import com.evtetra.common.accessibility.ContentDescriptionCreator;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.NavigationBreadcrumb;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.Refinement;
import com.evtetra.common.model.bo.productlist.RefinementValue;
import com.evtetra.common.model.bo.productlist.SearchFeatures;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;
import com.evtetra.common.model.bo.productlist.SortBy;
import com.evtetra.common.utils.BottomNavigationBarManager;
import util.query.SearchFeatureChecker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class RefinePresenter implements ProductGallery, pr.Callback<ProductList2> {

    /**
     * Target of every render call; no method here assigns it, so it must be set before load, an
     * event or onSuccess.
     */
    public RefineView view;

    /**
     * Screen state kept across reloads: title names the expanded section ("sort", a refinement
     * name, or null) and subtitle a show-more id that load passes to loadMore when non-empty.
     */
    RefinementScreenState refineState;

    private final org.greenrobot.eventbus.EventBus eventBus;
    /**
     * The refinement handled specially: its first breadcrumb gives section and page labels, it
     * alone can produce the back crumb, and only its selections are left out of the selection
     * count.
     */
    private final String refinementName;
    private final String defaultLabel;
    private final String trackingName;
    /**
     * Refinement name, compared ignoring case, whose values get an accessibility description from
     * contentDescriptionCreator instead of their formatted label.
     */
    private final String contentDescriptionKey;
    private final SearchFeatureChecker searchFeatureChecker;

    private CmsPresenter screenLifecycle;
    private final LinkFactory linkFactory;
    private final MultiQuantityDiscount urlBuilder;
    /**
     * navigator, screenHost, loader, tracker and locationStore are fetched from the registry in
     * onAttach and set to null in onDetach, so they are usable only between those two calls.
     */
    private PlpMediator navigator;
    private CmsView screenHost;
    private ProgressView loader;
    private ActionHandler2 tracker;
    private CmsItem locationStore;
    private ListingTracker listingTracker;
    private ContentDescriptionCreator contentDescriptionCreator;
    private BottomNavigationBarManager bottomBarManager;

    /**
     * Stores constructor collaborators only; the registry-supplied ones arrive later in onAttach.
     */
    RefinePresenter(String refinementName, String defaultLabel, String trackingName,
                           CharSequence heading, String contentDescriptionKey, ContentDescriptionCreator contentDescriptionCreator,
                           ListingTracker listingTracker, SearchFeatureChecker searchFeatureChecker,
                           CmsPresenter screenLifecycle, org.greenrobot.eventbus.EventBus eventBus, LinkFactory linkFactory,
                           MultiQuantityDiscount urlBuilder, BottomNavigationBarManager bottomNavigationBarManager) {
        this.refinementName = refinementName;
        this.defaultLabel = defaultLabel;
        this.trackingName = trackingName;
        this.contentDescriptionKey = contentDescriptionKey;
        this.contentDescriptionCreator = contentDescriptionCreator;
        this.listingTracker = listingTracker;
        this.searchFeatureChecker = searchFeatureChecker;
        this.screenLifecycle = screenLifecycle;
        this.eventBus = eventBus;
        this.linkFactory = linkFactory;
        this.urlBuilder = urlBuilder;
        this.bottomBarManager = bottomNavigationBarManager;
    }

    /**
     * Joins breadcrumb labels per refinement name with ", ". Example: (Colour, Red), (Colour,
     * Blue), (Size, M) gives Colour→"Red, Blue" and Size→"M"; a repeated label is appended again.
     */
    private Map<String, StringBuilder> mapSelectedLabels(List<SelectedBreadcrumb> crumbs) {
        Map<String, StringBuilder> scalex = new HashMap<>();

        for (SelectedBreadcrumb st : crumbs) {
            if (scalex.containsKey(st.refinementName)) {
                scalex.get(st.refinementName).append(", ").append(st.label);
            } else {
                scalex.put(st.refinementName, new StringBuilder(st.label));
            }
        }
        return scalex;
    }

    /**
     * Renders every value whose id is not in the given list with visible=true, so it becomes a
     * clickable row carrying an event.
     */
    private void addDeselectedValues(ProductList2 productList2, Refinement refinement, List<String> searchTerms) {
        for (RefinementValue v : refinement.values) {
            if (!searchTerms.contains(v.refinementId)) {
                addRefinementValue(refinement, v, true, productList2.navigation.breadcrumbs.selectedCrumbs, refinement.name);
            }
        }
    }

    /**
     * Each refinement with values gets a header, but only the expanded one (name equal to
     * activeContent) lists values. Values selected in the navigator state come first, in state
     * order, then the rest.
     */
    private void updateRefinements(ProductList2 productList2, String activeContent) {
        Map<String, StringBuilder> scalex = mapSelectedLabels(productList2.navigation.breadcrumbs.selectedCrumbs);

        for (Refinement refinement : productList2.navigation.refinements) {
            if (refinement.values.isEmpty()) {
                continue;
            }

            String label = resolveLabel(refinement.name, productList2, scalex);

            boolean active = (activeContent != null && activeContent.equals(refinement.name));

            showRefinement(refinement, active, label, productList2);

            if (!active) {
                continue;
            }

            // Selection is read from the navigator's current state, not from the loaded list's
            // breadcrumbs.
            List<String> searchTerms = navigator.getState().refinements;
            updateSelectedValues(productList2, refinement, searchTerms);
            addDeselectedValues(productList2, refinement, searchTerms);
        }
    }

    /**
     * With no sort options nothing is shown. Otherwise the header shows the selected option's
     * label, or the first option's when none is flagged. Only when "sort" is expanded, matched
     * ignoring case, is each option listed, the chosen one marked by identity with selectedBefore.
     */
    private void updateSort(ProductList2 productList2, String activeContent) {
        List<SortBy> sortBy = productList2.navigation.sortBy;
        if (!sortBy.isEmpty()) {
            boolean activeBefore = "sort".equalsIgnoreCase(activeContent);
            SortBy selectedBefore = findSelectedSort(sortBy);

            view.showSortOption("sort", selectedBefore.label, activeBefore, linkFactory.createSortSectionLink(productList2));

            if (activeBefore) {
                final int range = sortBy.size();
                for (int k = 0; k < range; k++) {
                    SortBy sort = sortBy.get(k);
                    view.showSelectedValue(sort.label, sort.label,
                            "sort", sort == selectedBefore, sort.label,
                            linkFactory.createSortLink(sort));
                }
            }
        }
    }

    /**
     * For each selected id, in state order, only the first value with that id is rendered with
     * visible=false, as a row without an event. Ids matching no value are skipped.
     */
    private void updateSelectedValues(ProductList2 productList2, Refinement refinement, List<String> refinementSelected) {
        for (String filter : refinementSelected) {
            for (RefinementValue v : refinement.values) {
                if (filter.equals(v.refinementId)) {
                    addRefinementValue(refinement, v, false, productList2.navigation.breadcrumbs.selectedCrumbs, refinement.name);
                    break;
                }
            }
        }
    }

    /**
     * Returns the first crumb belonging to refinementName, or null when there is none.
     */
    private SelectedBreadcrumb findRefinementCrumb(List<SelectedBreadcrumb> crumbs) {
        for (SelectedBreadcrumb c : crumbs) {
            if (refinementName.equals(c.refinementName)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Starts from the crumb count and subtracts one per refinementName crumb whose id is in the
     * navigator state. Example: 5 crumbs, 2 of them refinementName crumbs with ids in the state,
     * gives 3. An id listed twice in the state subtracts twice.
     */
    private int countSelectedRefinements(List<SelectedBreadcrumb> crumbs) {
        List<String> stillSearchTerms = new ArrayList<>(navigator.getState().refinements);
        int refs = crumbs.size();

        for (SelectedBreadcrumb c : crumbs) {
            for (String searchTerm : stillSearchTerms) {
                if (c.refinementId.equals(searchTerm) && refinementName.equals(c.refinementName)) {
                    refs = refs - 1;
                }
            }
        }

        return refs;
    }

    /**
     * The refinement name serves as both tag and label; the passed label becomes the header's
     * title.
     */
    private void showRefinement(Refinement refinement, boolean activeBefore, String label,
                                ProductList2 productList2) {
        view.showRefinementHeader(refinement.name,
                refinement.name, activeBefore, label, linkFactory.createSectionLink(refinement, productList2));
    }

    /**
     * For refinementName only the first crumb is consulted; other refinements get their joined
     * labels, or "" when none is selected.
     */
    private String resolveLabel(String refinementName, ProductList2 productList2, Map<String, StringBuilder> scalex) {
        String label;

        if (this.refinementName.equals(refinementName)) {
            label = firstCrumbLabel(productList2.navigation.breadcrumbs.selectedCrumbs);
        } else {
            label = labelFor(scalex, refinementName);
        }

        return label;
    }

    /**
     * Reads locationStore, so it needs onAttach to have run.
     */
    private boolean hasLocation() {
        return !ReferenceCheckerHelper.isNullOrEmpty(locationStore.getId());
    }

    private boolean hasParentRemoveState(SelectedBreadcrumb st) {
        return st.parentCategoryRemoveState != null;
    }

    /**
     * A null refinements list counts as not containing the id.
     */
    private boolean containsRefinement(NavigationState state, String refinementId) {
        List<String> refinements = state.refinements;
        return refinements != null && refinements.contains(refinementId);
    }

    /**
     * True for a search that carries no search term; updateTitle hides the title in that case.
     */
    private boolean isSearchPage(ProductList2 productList2) {
        return searchFeatureChecker.isSearch(productList2) &&
                (productList2.searchFeatures == null || productList2.searchFeatures.getSearchTerm() == null);
    }

    /**
     * Only crumb 0 is checked. If it belongs to another refinement, defaultLabel is returned even
     * when a later crumb matches.
     */
    private String firstCrumbLabel(List<SelectedBreadcrumb> crumbs) {
        String label = defaultLabel;
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(crumbs)) {
            label = defaultLabel;
        } else {
            SelectedBreadcrumb c = crumbs.get(0);
            if (refinementName.equals(c.refinementName)) {
                label = c.label;
            }
        }
        return label;
    }

    private void finishRendering() {
        view.showRefineSections();
    }

    /**
     * The first matching rule wins: termless search hides; an autocorrection or search term shows
     * that text, preferring the autocorrection; category navigation with a selected location shows
     * its id; category navigation without a location shows the first filtered crumb or hides;
     * otherwise the first filtered crumb's label, or defaultLabel when there is none.
     */
    private void updateTitle(int size, ProductList2 productList2) {
        SearchFeatures sf = productList2.searchFeatures;
        List<SelectedBreadcrumb> crumbs = searchFeatureChecker.filterCrumbs(productList2.navigation.breadcrumbs.selectedCrumbs, refinementName);

        String searchTerm;

        if (isSearchPage(productList2)) {
            view.hideItem(size);
            return;
        }

        // searchFeatures is dereferenced here, so it must be non-null whenever the page is not a
        // termless search.
        if (ReferenceCheckerHelper.isNonBlankText(sf.getAutoCorrection()) || searchFeatureChecker.isSearch(productList2)) {
            searchTerm = ReferenceCheckerHelper.isNonBlankText(sf.getAutoCorrection()) ? sf.getAutoCorrection() : sf.getSearchTerm();
            view.showItemLabel(size, searchTerm);
            return;
        }

        // Category navigation with a location id that is not selected passes both location rules
        // and falls through to the crumb rules.
        if (searchFeatureChecker.isCategoryNavigation(productList2.navigation) && locationStore.isSelected() && hasLocation()) {
            String location = locationStore.getId();
            view.showItemLabel(size, location);

            return;
        }

        if (searchFeatureChecker.isCategoryNavigation(productList2.navigation) && !hasLocation()) {
            if (ReferenceCheckerHelper.isNonEmptyCollection(crumbs)) {
                searchTerm = crumbs.get(0).label;
                view.showItemLabel(size, searchTerm);
            } else {
                view.hideItem(size);
            }

            return;
        }

        if (!ReferenceCheckerHelper.isNonEmptyCollection(crumbs)) {
            view.showItemLabel(size, defaultLabel);
            return;
        }

        if (ReferenceCheckerHelper.isNonEmptyCollection(crumbs)) {
            searchTerm = crumbs.get(0).label;
            view.showItemLabel(size, searchTerm);
        } else {
            view.hideItem(size);
        }
    }

    /**
     * A back crumb appears only when a refinementName crumb exists whose id is not in the
     * navigator state.
     */
    private void updateBackCrumb(List<SelectedBreadcrumb> crumbs, List<NavigationBreadcrumb> navigationBreadcrumbs) {
        NavigationState state = navigator.getState();
        SelectedBreadcrumb st;

        if (!crumbs.isEmpty()) {
            st = findRefinementCrumb(crumbs);
        } else {
            return;
        }

        if (st == null || containsRefinement(state, st.refinementId)) {
            return;
        }

        NavigationState removeState = st.removeState;
        String label = this.defaultLabel;

        // With a parent-category remove state the label comes from the second-to-last navigation
        // crumb. Example: crumbs [All, Women, Shoes] give "Women". Fewer than two crumbs throws
        // IndexOutOfBoundsException.
        if (hasParentRemoveState(st)) {
            removeState = st.parentCategoryRemoveState;
            NavigationBreadcrumb b = navigationBreadcrumbs.get(navigationBreadcrumbs.size() - 2);
            label = b.label;
        }
        view.showBackCrumb(label, linkFactory.createRemoveLink(removeState));
    }

    /**
     * Records the applied filter before closing this view through the screen host.
     */
    @Override
    public void onApply() {
        listingTracker.trackFilterApplied();
        screenHost.closeItem(view);
    }

    /**
     * Returns the joined labels for the name, or "" when the map has no entry.
     */
    String labelFor(Map<String, StringBuilder> scalex, String refinementName) {
        String label = scalex.containsKey(refinementName) ? scalex.get(refinementName).toString() : "";

        if (ReferenceCheckerHelper.isNullOrEmpty(label) && !ReferenceCheckerHelper.isNull(refinementName)) {
            label = scalex.containsKey(refinementName) ? scalex.get(refinementName).toString() : "";
        }

        return label;
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        this.navigator = registry.get(PlpMediator.class);
        this.screenHost = registry.get(CmsView.class);
        this.tracker = registry.get(ActionHandler2.class);
        this.loader = registry.get(ProgressView.class);
        this.locationStore = registry.get(CmsItem.class);

        this.screenLifecycle.putEntry(getClass(), trackingName, null, 1);

        eventBus.register(this);

        bottomBarManager.hide();
    }

    /**
     * The label comes from urlBuilder and also serves as content description unless the refinement
     * matches contentDescriptionKey. visible=false renders a plain row; otherwise a link event is
     * built and routed to a multi-select or single-select row.
     */
    void addRefinementValue(Refinement refinement, RefinementValue value, boolean visible, List<SelectedBreadcrumb> crumbs, String refinement2) {
        String numtext = urlBuilder.formatLabel(value);

        String contentDescription = numtext;

        if (contentDescriptionKey.equalsIgnoreCase(refinement2)) {
            contentDescription = contentDescriptionCreator.describe(value.name);
        }

        if (!visible) {
            view.showDeselectedValue(value.refinementId, numtext, contentDescription);
            return;
        }

        RefinementValueEvent refinementValueEvent = linkFactory.createValueEvent(crumbs, value, refinement2);

        if (refinement.multiSelect) {
            view.addMultiSelectValue(value.refinementId, numtext, value.selected, contentDescription, refinementValueEvent);
        } else {
            view.showSelectedValue(value.refinementId, numtext,
                    refinement.name, value.selected, contentDescription,
                    refinementValueEvent);
        }
    }

    /**
     * Only hides the loader; the delivery observer is removed in onSuccess or onDetach, not here.
     */
    @Override
    public void onError(int e) {
        loader.hide();
    }

    /**
     * Returns the first flagged option, or the first option when none is flagged; an empty list
     * gives null.
     */
    SortBy findSelectedSort(List<SortBy> options) {
        SortBy selected = null;
        for (SortBy sort : options) {
            if (sort.selected) {
                selected = sort;
                break;
            }
        }
        if (!options.isEmpty() && selected == null) {
            selected = options.get(0);
        }
        return selected;
    }

    /**
     * Registers as observer before requesting, so the response reaches onSuccess. A non-empty
     * subtitle re-fetches the show-more page of the section that was expanded.
     */
    @Override
    public void load() {
        navigator.addDeliveryObserver(this);
        listingTracker.trackRefineOpen();
        if (ReferenceCheckerHelper.isNullOrEmpty(this.refineState.subtitle)) {
            navigator.loadInitialPage();
        } else {
            navigator.loadMore(this.refineState.subtitle);
        }
    }

    /**
     * Shows the loader; the resulting list is rendered when onSuccess is called.
     */
    void navigate(NavigationState state) {
        loader.show();
        navigator.addDeliveryObserver(this);
        navigator.navigate(state);
    }

    /**
     * Sets the state directly instead of calling navigate, and records the chosen sort label.
     */
    void navigateSort(NavigationState state, String sortLabel) {
        loader.show();
        navigator.addDeliveryObserver(this);
        navigator.setState(state);
        listingTracker.trackSortChanged(sortLabel);
    }

    /**
     * Sets or clears the expanded section. A refinement with show-more ids fetches more values and
     * renders on onSuccess; otherwise the passed list renders at once and subtitle is cleared so a
     * later load does not reuse it.
     */
    protected void toggleSection(boolean visible, Refinement refinement, ProductList2 productList2) {
        String activeContent = visible ? refinement.name : null;
        this.refineState.title = activeContent;

        if (refinement.showMoreIds != null) {
            this.loader.show();
            this.refineState.subtitle = refinement.showMoreIds.value;
            navigator.addDeliveryObserver(this);
            navigator.loadMore(refinement.showMoreIds.value);
        } else {
            this.refineState.subtitle = null;
            loadContent(productList2, activeContent);
        }
    }

    /**
     * Sections render in display order between beginRender and finishRendering; the loader is
     * hidden only after rendering completes.
     */
    void loadContent(ProductList2 productList2, String activeContent) {
        view.beginRender();
        updateTitle(productList2.totalRecordCount, productList2);
        updateBackCrumb(productList2.navigation.breadcrumbs.selectedCrumbs,
                productList2.navigation.breadcrumbs.navigationCrumbs);
        updateSort(productList2, activeContent);
        updateRefinements(productList2, activeContent);

        finishRendering();
        view.showLoadedTitle(activeContent);
        loader.hide();
    }

    /**
     * The limit applies only when selecting and crumbs exist. Example: 11 crumbs with one
     * refinementName selection in the state counts 10 and is refused. Deselecting always
     * navigates.
     */
    boolean toggleRefinement(boolean state, List<SelectedBreadcrumb> crumbs, RefinementValue refinementValue, String refinementName) {
        // at most 10 selections are allowed
        if (state && !ReferenceCheckerHelper.isNullOrEmptyCollection(crumbs)) {
            int refs = countSelectedRefinements(crumbs);
            if (refs >= 10) {
                view.showLimitMessage();
                return false;
            }
        }
        navigate(refinementValue.navigationState);
        return true;
    }

    /**
     * Back events navigate straight to the carried state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNavigationBackEvent(NavigationStateHolder fieldEncoder) {
        navigate(fieldEncoder.getNavigationState());
    }

    /**
     * Sets title to "sort" so the sort section is still expanded after the reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSortByEvent(SortBy sortBy) {
        this.refineState.title = "sort";
        this.refineState.subtitle = null;
        navigateSort(sortBy.query, sortBy.label);
    }

    /**
     * The result is written back onto the event, so a refused selection gets setSelected(false).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleRefinementEvent(RefinementState moreInfoTab) {
        boolean done = toggleRefinement(moreInfoTab.isEnabled(), moreInfoTab.getBreadcrumbs(), moreInfoTab.getRefinementValue(), moreInfoTab.getLabel());

        moreInfoTab.setSelected(done);
    }

    /**
     * The event's getRefinementValue supplies the ProductList2 to render.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleSectionEvent(RefinementSelection toggleSectionEvent) {
        toggleSection(toggleSectionEvent.isSelected(), toggleSectionEvent.getRefinement(), toggleSectionEvent.getRefinementValue());
    }

    /**
     * Re-renders from the list carried by the event without a new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToggleSortByEvent(RefinementSelectionState toggleSortByEvent) {
        String activeContent = toggleSortByEvent.isSelected() ? "sort" : null;
        this.refineState.title = activeContent;
        this.refineState.subtitle = null;
        loadContent(toggleSortByEvent.getRefinementItem(), activeContent);
    }

    /**
     * Clearing title makes the refreshed list render with no section expanded.
     */
    @Override
    public void hideRefinements() {
        this.loader.show();
        this.refineState.title = null;
        this.navigator.addDeliveryObserver(this);
        this.navigator.refresh();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    /**
     * Removes itself first, so each request is handled once. Synced state shows the filled view,
     * otherwise the empty one; rendering then uses the stored expanded section.
     */
    @Override
    public void onSuccess(ProductList2 productList2) {
        navigator.removeDeliveryObserver(this);

        if (navigator.isSynced()) {
            view.showFilledState();
        } else {
            view.showEmptyState();
        }

        tracker.execute();
        loadContent(productList2, this.refineState.title);
    }

    /**
     * Unregisters from the bus before nulling collaborators, so no handler runs against null
     * fields. The loader is hidden while still referenced.
     */
    @Override
    public void onDetach() {
        eventBus.unregister(this);

        loader.hide();
        navigator.removeDeliveryObserver(this);
        navigator = null;
        screenHost = null;
        tracker = null;
        loader = null;

        this.screenLifecycle.removeEntry(getClass());

        this.locationStore = null;

        bottomBarManager.show();
    }
}
