/*
 * Drives the brands list. On attach it subscribes to the brand repository, takes navigation,
 * decoration and tracking hooks from the registry, and starts a brand load for the module's
 * navigation state. Rows bound before their entry exists are parked in cachedViews and bound again
 * once the load succeeds; success also installs the letter divider decoration. Letter entries span
 * letterSpanSize columns and cannot be clicked, while other rows navigate on click at most once
 * per attach.
 */
package app.brands;

import androidx.collection.SparseArrayCompat;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;
import app.module.ExtensionRegistry;
import app.module.IndexListener;
import app.product3.ProductList2;

import brand.list.BrandListRepository;
import brand.list.BrandListRequest;

import pr.Callback;

import com.evtetra.cms.CmsView;
import com.evtetra.cms.DecorationHandler;
import com.evtetra.cms.ItemActionListener;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.uimodel.BrandEntry;
import com.evtetra.common.utils.HtmlTextConverter;

import navigation.NavigationModel;

class BrandsPresenter implements BrandsView, IndexListener, Callback<ProductList2> {
    BrandsItemView view;
    BrandsModuleState state;
    BrandListRepository repository;
    ItemActionListener navigator;
    /**
     * Set on the first navigation and cleared only in onAttach, so repeat clicks are ignored until
     * the module is attached again.
     */
    boolean navigating;
    DecorationHandler decorationHost;
    LetterDividerDecoration decoration;
    CmsView trackingHelper;
    /**
     * Binders whose position had no entry yet at bind time, keyed by position, waiting for
     * onSuccess.
     */
    SparseArrayCompat<BrandItemBinder> cachedViews = new SparseArrayCompat<>();
    private final ViewCallback navigationHandler;
    private final int itemHeight;
    private final int letterHeight;
    private final int letterSpanSize;
    private final int dividerColor;
    private final int dividerWidth;
    private ListingTracker loader;
    private final HtmlTextConverter textConverter;

    BrandsPresenter(ViewCallback navigationHandler, BrandListRepository repository, int itemHeight, int letterHeight,
                    int letterSpanSize, int dividerColor, int dividerWidth, ListingTracker loader, HtmlTextConverter textConverter) {
        this.navigationHandler = navigationHandler;
        this.repository = repository;
        this.itemHeight = itemHeight;
        this.letterHeight = letterHeight;
        this.letterSpanSize = letterSpanSize;
        this.dividerColor = dividerColor;
        this.dividerWidth = dividerWidth;
        this.loader = loader;
        this.textConverter = textConverter;
    }

    private void onEntryClicked(int position) {
        navigateToEntry(position);
    }

    LetterDividerDecoration createDecoration() {
        return new LetterDividerDecoration(dividerColor, dividerWidth, repository);
    }

    @Override
    public void onAttach(ExtensionRegistry extensionRegistry) {
        repository.addObserver(this);
        BrandListRequest request = new BrandListRequest(state.navigationState);
        navigating = false;
        navigator = extensionRegistry.get(ItemActionListener.class);
        decorationHost = extensionRegistry.get(DecorationHandler.class);
        trackingHelper = extensionRegistry.get(CmsView.class);
        loader.refreshPage();
        decoration = createDecoration();
        // The decoration is created before loading starts because onSuccess adds it to the
        // decoration host.
        repository.loadBrands(request, this);
    }

    @Override
    public void onDetach() {
        cachedViews.clear();
        repository.removeObserver(this);
        // A fresh request with the same navigation state is passed as the key for removing this
        // listener.
        repository.removeListener(new BrandListRequest(state.navigationState), this);
        decoration.onViewReset();
        // Relies on onAttach having set decoration and decorationHost; calling onDetach first
        // would dereference null.
        decorationHost.removeDecoration(decoration);
        decorationHost = null;
        navigator = null;
        trackingHelper = null;
    }

    @Override
    public void onViewRecycled(int position) {
        BrandItemBinder listBinder = cachedViews.get(position);
        // Only parked binders are reset here, because bindView adds a binder to cachedViews only
        // when its entry is missing.
        if (ReferenceCheckerHelper.isNotNull(listBinder)) {
            listBinder.reset();
            cachedViews.remove(position);
        }
    }

    @Override
    public void bindView(BrandItemBinder listBinder, int position, long l) {
        BrandEntry entry = repository.getBrandAt(position);
        if (ReferenceCheckerHelper.isNotNull(entry)) {
            // The click lambda captures the position, so a click navigates to whatever entry the
            // repository holds at that position when the click happens.
            listBinder.bind(entry, letterHeight, itemHeight, textConverter, () -> onEntryClicked(position));
        } else {
            cachedViews.put(position, listBinder);
        }
    }

    @Override
    public int size() {
        return state.itemCount;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: with letterSpanSize 3, a letter entry fills 3 columns, while a brand or a
        // position with no entry yet fills 1.
        BrandEntry entry = repository.getBrandAt(position);
        if (entry != null && entry.isLetter) {
            return letterSpanSize;
        }
        return 1;
    }

    @Override
    public void onIndexChanged(int index) {
        navigator.onSelected(index);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Re-runs bindView for each parked binder; any position still without an entry is parked again
     * by bindView.
     */
    @Override
    public void onSuccess(ProductList2 plp) {
        decorationHost.addDecoration(decoration);
        for (int i = 0; i < cachedViews.size(); i++) {
            final int key = cachedViews.keyAt(i);
            final BrandItemBinder listBinder = cachedViews.get(key);
            cachedViews.remove(key);
            bindView(listBinder, key, 11);
        }
    }

    @Override
    public void onError(int errorCode) {

    }

    @Override
    public void refresh() {

    }

    /**
     * Content navigation URLs take priority: a non-blank contentNavigationUrl is opened as "aem"
     * content, otherwise the raw navigation state is passed with type "class".
     */
    void navigateToEntry(int index) {
        if (navigating) {
            return;
        }
        navigating = true;
        BrandEntry entry = repository.getBrandAt(index);
        NavigationModel params = new NavigationModel();
        if (ReferenceCheckerHelper.hasNonBlankText(entry.contentNavigationUrl)) {
            params.url = entry.contentNavigationUrl;
            params.contentType = "aem";
        } else {
            params.url = entry.navigationState.rawNavigationState;
            params.contentType = "class";
        }
        navigationHandler.setEventListener(params);
    }

}
