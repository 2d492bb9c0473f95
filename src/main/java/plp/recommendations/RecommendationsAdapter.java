/*
 * Supplies the featured-product cells for one search term and handles the taps on them.
 * RecommendationsModuleInitializer sets args and view before use, and onAttach stores the CmsView.
 * bindCell then loads the product at each position for args.sourceKey, converts it, marks the
 * matching part of its description and binds it with this object as the callback. A product tap
 * swaps the list for a placeholder and sends a navigation event plus an analytics call.
 * Energy-label and PDF actions are passed on to the dispatcher and the PDF opener.
 */
package plp.recommendations;

import android.os.Bundle;

import app.product.convert.ProductConverter;
import app.callbacks.ViewCallback;
import app.cms.CmsProduct;
import app.checkout5.PdfOpener;
import app.converter.ModuleItem;
import app.module.ExtensionRegistry;
import app.product3.Product2;
import app.product3.ProductList2;
import app.search3.SearchLoadingParams;
import predictive.search.SearchTermHighlighter;
import productlist.analytics.SearchAnalytics;

import com.evtetra.cms.CmsView;
import com.evtetra.common.utils.SizeConsumer;
import com.evtetra.snpl.module.plp.PlpCellBinder;
import com.evtetra.snpl.module.plp.PlpPresenter;
import com.evtetra.snpl.module.plp.PlpView;

import pr.ErrorAwareLoader;

import java.util.ArrayList;

import navigation.NavigationModel;

import app.strip.PlaceholderModule;

import timber.log.Timber;

/**
 * Presenter binding featured product cells for the source search term.
 */
class RecommendationsAdapter implements PlpPresenter {
    /**
     * Set by onAttach and cleared by onDetach; onProductClick writes to it.
     */
    CmsView adapter;
    PlpView view;
    /**
     * Assigned by RecommendationsModuleInitializer.bind. It must be set before size, bindCell or
     * onProductClick run.
     */
    FeaturedProductsArgs args;
    private final ErrorAwareLoader<ProductList2, SearchLoadingParams> cellRepository;
    private final SearchAnalytics searchTracker;
    private final ProductConverter cellFactory;
    private final ViewCallback eventDispatcher;
    private final PdfOpener navigator;
    private SearchTermHighlighter overlayResolver;

    /**
     * Turns the badge flag on the converter that is passed in, and builds a highlighter with the
     * given color.
     */
    RecommendationsAdapter(ProductConverter cellFactory, ViewCallback eventDispatcher,
                           ErrorAwareLoader<ProductList2, SearchLoadingParams> cellRepository, int textHighlightColor,
                           boolean p13nEnabled, PdfOpener navigator, SearchAnalytics searchTracker) {

        this.cellFactory = cellFactory;
        this.cellFactory.setBadgeEnabled(p13nEnabled);
        this.eventDispatcher = eventDispatcher;
        this.cellRepository = cellRepository;
        this.navigator = navigator;
        this.searchTracker = searchTracker;
        this.overlayResolver = new SearchTermHighlighter(textHighlightColor);
    }

    /**
     * Lowercases the term before matching. When findMatchRange returns null, the product's
     * highlight fields are left unchanged.
     */
    private void bindOverlay(CmsProduct cmsProduct) {
        SearchTermHighlighter.MatchRange range = overlayResolver.findMatchRange(
                cmsProduct.shortDescription, args.sourceKey.toLowerCase());
        if (range != null) {
            cmsProduct.shortDescriptionHighlightStart = range.start;
            cmsProduct.shortDescriptionHighlightEnd = range.end;
        }
    }

    @Override
    public void onProductClick(String productId, int productIndex, String pageType) {

        // Replaces the shown items with a single PlaceholderModule before dispatching navigation.
        adapter.setItems(new ArrayList<ModuleItem>(1) {
            {
                add(new PlaceholderModule());
            }
        });

        NavigationModel event = new NavigationModel();
        event.url = productId;
        event.name = "product";
        event.origin = "product recommendations";
        // This local Bundle hides the args field, so the field is reached through this.args.
        Bundle args = new Bundle();
        args.putString("ORIGINAL_SEARCH_TERM", this.args.sourceKey);
        args.putString("SHOPPING_CATEGORY", "IPSCH");
        event.extras = args;

        eventDispatcher.setEventListener(event);
        // Reports the selection with an empty string in the third argument and true in the fourth.
        searchTracker.trackSuggestionSelected(this.args.sourceKey, productId, "", true, pageType);
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        this.adapter = registry.get(CmsView.class);
    }

    @Override
    public void onSecondaryAction(String pdfUrl) {
        navigator.openPdf(pdfUrl);
    }

    @Override
    public void refresh() {
    }

    @Override
    public int size() {
        // The cell count comes from the arguments, not from how many products the loader has.
        return args.itemCount;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void bindCell(PlpCellBinder cell, int position, long id) {
        Timber.d("onDisplayCell: cell for #" + position + " and id = " + id);

        // Looks up the product for this position under the current search term. When the result is
        // null the cell is not bound.
        Product2 p = cellRepository.loadWithCode(new SearchLoadingParams(args.sourceKey), position);
        if (p != null) {
            Timber.d("onDisplayCell: binding cell for #%s", position);
            CmsProduct cmsProduct = cellFactory.convert(p);
            bindOverlay(cmsProduct);
            // Passes this presenter as the cell's callback, so taps come back to onProductClick,
            // onPrimaryAction and onSecondaryAction.
            cell.bind(cmsProduct, this, SizeConsumer.NOOP);
        }
    }

    @Override
    public final void onPrimaryAction(String url, String assetType) {
        // Builds an energy-label overlay event with the asset type stored in detail.
        NavigationModel energyLabelNavigationModel = new NavigationModel();
        energyLabelNavigationModel.name = "energy_label_overlay";
        energyLabelNavigationModel.url = url;
        energyLabelNavigationModel.detail = assetType;

        eventDispatcher.setEventListener(energyLabelNavigationModel);
    }

    @Override
    public void onDetach() {
        adapter = null;
    }
}
