/*
 * Presents applied refinement breadcrumbs. onAttach takes the mediator and viewport cache from the
 * extension registry and subscribes to product list deliveries. Each delivery is turned into
 * ordered keys, which are remembered in a key-to-crumb map and shown on the screen. A removal tap
 * looks up its key in that map, navigates to the crumb's remove state and posts a removal event.
 * The binding factory sets the view and module fields; onDetach unsubscribes and clears the
 * mediator and cache.
 */
package app.breadcrumbs;

import com.evtetra.common.accessibility.ContentDescriptionCreator;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.bo.productlist.NavigationState;
import com.evtetra.common.model.bo.productlist.SelectedBreadcrumb;

import app.product3.ProductList2;
import app.plp5.PlpMediator;
import app.listing.tracking.ListingTracker;
import app.layout.LifecycleAware;
import app.module.ExtensionRegistry;
import layout.InteractionLimiter;
import layout.InteractionLimiterFactory;

import pr.Callback;

import org.greenrobot.eventbus.EventBus;

import plp.refine.BreadcrumbRemovedEvent;

import sticky.BaseStickyBinding;
import sticky.StickyManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the breadcrumb applied refine menu items.
 */
class BreadcrumbsPresenter extends BaseStickyBinding implements BreadcrumbsView, LifecycleAware, Callback<ProductList2> {

    private final String categoryName;
    private final ListingTracker navigator;
    private final int spanCount;

    private final InteractionLimiter delegate;
    private final ContentDescriptionCreator contentDescriptions;
    private final EventBus eventBus;

    BreadcrumbsScreen view;
    PlpMediator refinementsProvider;
    /**
     * Replaced on every delivery and holds only the keys of the latest list; onRemoveCrumb relies
     * on key equality to find the crumb.
     */
    Map<BreadcrumbKey, SelectedBreadcrumb> crumbsByKey;
    /**
     * Null before onAttach and after onDetach, when updateSpan does nothing.
     */
    ViewportCache cache;
    BreadcrumbsModule module;

    BreadcrumbsPresenter(StickyManager host, int spanCount, String categoryName, ListingTracker navigator,
                         InteractionLimiterFactory subscriptionFactory, ContentDescriptionCreator contentDescriptions, EventBus eventBus) {
        super(host);
        this.categoryName = categoryName;
        this.navigator = navigator;
        this.spanCount = spanCount;

        delegate = subscriptionFactory.create(this);
        this.contentDescriptions = contentDescriptions;
        this.eventBus = eventBus;
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        refinementsProvider = registry.get(PlpMediator.class);
        // Until onDetach removes it, every product list the mediator delivers reaches onSuccess.
        refinementsProvider.addDeliveryObserver(this);
        cache = registry.get(ViewportCache.class);
        delegate.bindDependencies(registry);
    }

    @Override
    public void refresh() {
        // collapsed breadcrumbs report a negative span
        if (module.collapsed) {
            // Example: with spanCount 3 a collapsed module sets -3; an expanded module leaves the
            // span untouched.
            view.setSpan(-spanCount);
        }
    }

    @Override
    public int getPosition() {
        return 2;
    }

    @Override
    public void onError(int message) { }

    @Override
    public void onRemoveCrumb(BreadcrumbKey breadcrumbIndex) {
        if (!delegate.isLimited("onRemoveCrumbClicked")) {
            SelectedBreadcrumb crumb = crumbsByKey.get(breadcrumbIndex);
            // A key with no entry in the current map, or a crumb without a refinement name, does
            // nothing.
            if (ReferenceCheckerHelper.isNull(crumb) || ReferenceCheckerHelper.isNull(crumb.refinementName)) {
                return;
            }

            NavigationState state = null;
            // The parent category remove state wins when both are set; with neither, nothing is
            // navigated or posted.
            if (crumb.parentCategoryRemoveState != null || crumb.removeState != null) {
                state = crumb.parentCategoryRemoveState == null ? crumb.removeState : crumb.parentCategoryRemoveState;
            }

            if (state != null) {
                refinementsProvider.navigate(state);
                eventBus.post(new BreadcrumbRemovedEvent());
            }
        }
    }

    @Override
    public void attach(BreadcrumbsScreen screen) {
        view = screen;
    }

    @Override
    public void onDetach() {
        delegate.onDestroy();
        refinementsProvider.removeDeliveryObserver(this);
        refinementsProvider = null;
        cache = null;
    }

    /**
     * Stores the span of the breadcrumbs template: the span count when parent crumbs exist, else -2.
     *
     * @param parentCrumbsCount the number of parent crumbs
     */
    @Override
    public void updateSpan(int parentCrumbsCount) {
        if (ReferenceCheckerHelper.isNull(cache)) {
            return;
        }
        if (parentCrumbsCount > 0) {
            // The offset is always -1; the stored span is what the cache's replace later returns
            // for this id. Example: 2 parent crumbs with spanCount 3 store 3.
            cache.updateSize("PLP_TEMPLATE_BREADCRUMBS", -1, spanCount);
        } else {
            cache.updateSize("PLP_TEMPLATE_BREADCRUMBS", -1, -2);
        }
    }

    /**
     * Builds the breadcrumb keys from the Product List Response and shows them.
     *
     * @param result contains information about the selected breadcrumbs.
     */
    @Override
    public void onSuccess(ProductList2 result) {
        List<BreadcrumbKey> crumbs = buildCrumbs(result.navigation.breadcrumbs.selectedCrumbs);
        this.view.showBreadcrumbs(crumbs);
    }

    @Override
    public void start() {
        // do nothing
    }

    @Override
    public void stop() {
        // do nothing
    }

    private List<BreadcrumbKey> buildCrumbs(List<SelectedBreadcrumb> crumbs) {
        // Crumbs whose refinement id is in the mediator's current refinements form the first
        // group; all others are marked as other crumbs.
        final List<String> refinements = refinementsProvider.getState().refinements;
        crumbsByKey = new LinkedHashMap<>(crumbs.size());
        List<BreadcrumbKey> refinementKeys;
        List<BreadcrumbKey> otherKeys;

        // Capacity hint only: 5 crumbs and 2 refinements give 3; fewer crumbs than refinements
        // give 0.
        int otherSize = crumbs.size() >= refinements.size() ? crumbs.size() - refinements.size() : 0;
        refinementKeys = new ArrayList<>(refinements.size());
        otherKeys = new ArrayList<>(otherSize);

        for (SelectedBreadcrumb crumb : crumbs) {
            if (refinements.contains(crumb.refinementId)) {
                // A refinement crumb named exactly like this presenter's category gets no key, so
                // it is neither shown nor removable.
                if (categoryName.equals(crumb.refinementName)) {
                    continue; //skip the current category
                }
                addCrumb(refinementKeys, crumb, false);
            } else {
                addCrumb(otherKeys, crumb, true);
            }
        }

        // Refinement keys come first, then other keys, each group in delivery order.
        List<BreadcrumbKey> refinementCrumbs = new ArrayList<>(refinementKeys.size() + otherKeys.size());
        refinementCrumbs.addAll(refinementKeys);
        refinementCrumbs.addAll(otherKeys);

        return refinementCrumbs;
    }

    private void addCrumb(List<BreadcrumbKey> keys, SelectedBreadcrumb crumb,
            boolean isOtherCrumb) {
        final String crumbLabel = crumb.label;
        // Labels accepted by matchesPrice get the priceOrRange text as their display label; others
        // reuse the raw label.
        final String contentDescription = contentDescriptions.matchesPrice(crumbLabel)
                ? contentDescriptions.priceOrRange(crumbLabel) : crumbLabel;

        BreadcrumbKey key = new BreadcrumbKey(crumb.base10refinementId, crumb.label,
                contentDescription, isOtherCrumb);
        // Equal keys from duplicate crumbs share one map entry holding the later crumb, while the
        // list keeps both keys.
        crumbsByKey.put(key, crumb);
        keys.add(key);
    }
}
