/*
 * Loads products into listing cells and reports clicks to analytics. onAttach fetches the listing
 * mediator from the registry; bindCell then asks it for the product at each position and binds the
 * converted result, while the cells set tracks requests still in flight so late or cancelled
 * results are dropped. onDetach cancels those requests and clears the mediator, after which
 * bindCell cancels cells at once. Click and overlay handlers build a NavigationModel, add search
 * extras and pass it to the analytics callback.
 */
package com.evtetra.snpl.module.plp;

import android.os.Bundle;

import androidx.core.os.TraceCompat;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.utils.SizeConsumer;

import app.product.convert.ProductConverter;
import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.listing.tracking.ListingTracker;
import app.module.ExtensionRegistry;
import app.plp5.PlpMediator;
import app.product3.Product2;
import navigation.NavigationModel;
import productlist.analytics.SearchAnalytics;
import util.query.QueryParamExtractor;

import pr.Callback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class PlpPresenterImpl implements PlpPresenter, SizeConsumer
{
    private final ProductConverter loadingController;
    private final ViewCallback analytics;
    private final PlpImagePreloader cellLoader;
    private final String searchTerm;
    private final PdfOpener requestHandler;
    private final SearchAnalytics searchTracker;
    private final QueryParamExtractor formatter;

    /**
     * Cells whose product request is pending; success, error and cancel each remove the cell, and
     * a callback binds only when its own removal succeeds.
     */
    final Set<PlpCellBinder> cells = new HashSet<>();
    PlpLoadedState pageModel;
    PlpMediator listing;
    PlpView view;

    private ListingTracker tracker;

    PlpPresenterImpl(ProductConverter loadingController, ViewCallback analytics, ListingTracker tracker, PlpImagePreloader cellLoader, boolean searchFlagEnabled, String searchContent, PdfOpener pdfOpener, SearchAnalytics trackingController, QueryParamExtractor formatter)
    {
        this.loadingController = loadingController;
        // The search flag only switches badges on the converter and is not stored.
        loadingController.setBadgeEnabled(searchFlagEnabled);
        this.analytics = analytics;
        this.tracker = tracker;
        this.cellLoader = cellLoader;
        this.searchTerm = searchContent;
        this.requestHandler = pdfOpener;
        this.searchTracker = trackingController;
        this.formatter = formatter;
    }

    private void cancelPendingCells()
    {
        // Iterating a copy keeps the loop valid when cancelling removes a cell from the set, as
        // the wrapper attached in bindCell does.
        List<PlpCellBinder> pending = new ArrayList<>(cells);
        for (PlpCellBinder binder : pending)
        {
            binder.cancel();
        }
        cellLoader.cancel();
    }

    @Override
    public void onSizeChanged(int min, int current, int max)
    {
        // Needs onAttach to have run, since listing is passed to the preloader along with the
        // current page index.
        cellLoader.onPageScrolled(min, listing, pageModel.getPageIndex(), current, max);
    }

    @Override
    public void onProductClick(String productId, int position, String term)
    {
        tracker.trackProductTileClick(productId, view, position, pageModel.getPageIndex(), term);
        NavigationModel navigationModel = new NavigationModel();
        navigationModel.itemId = productId;
        navigationModel.category = "product";
        navigationModel.source = listing.getSessionId();
        // Search type follows the session source: PSCH is typeahead, SRCH and SRCHSPOT are site
        // search, and any other source leaves it unset.
        if ("PSCH".equals(navigationModel.source))
        {
            navigationModel.searchType = "search typeahead";
        }
        else if ("SRCHSPOT".equals(navigationModel.source) || "SRCH".equals(navigationModel.source))
        {
            navigationModel.searchType = "site search";
        }
        addSearchMetadata(navigationModel);
        analytics.setEventListener(navigationModel);

        if (productId != null)
        {
            // PSCH and SRCH clicks are tracked as item clicks; every other source, SRCHSPOT
            // included, goes to the filter tracker with key and value taken from the pending raw
            // navigation state.
            if (!"PSCH".equals(navigationModel.source) && !"SRCH".equals(navigationModel.source))
            {
                searchTracker.trackFilter(formatter.extractKey(listing.getPendingState().getRawNavigationState()),
                                          formatter.extractValue(listing.getPendingState().getRawNavigationState()),
                        productId, position);
            }
            else
            {
                String category = term != null?term:"";
                String keywordId = ReferenceCheckerHelper.isNullOrEmpty(listing.getRefinementId()) ? searchTerm : listing.getRefinementId();
                searchTracker.trackItemClick(category, productId, keywordId);
            }
        }
    }

    @Override
    public void onAttach(ExtensionRegistry registry)
    {
        this.listing = registry.get(PlpMediator.class);
        listing.addDeliveryObserver(cellLoader);
    }

    @Override
    public void start()
    {
    }

    @Override
    public void stop()
    {
    }

    @Override
    public void onSecondaryAction(String url)
    {
        requestHandler.openPdf(url);
    }

    @Override
    public void refresh()
    {
    }

    @Override
    public final void onPrimaryAction(String partNumber, String assetUrl)
    {
        NavigationModel navigationModel = new NavigationModel();
        navigationModel.category = "energy_label_overlay";
        navigationModel.itemId = partNumber;
        navigationModel.label = assetUrl;
        addSearchMetadata(navigationModel);
        analytics.setEventListener(navigationModel);
    }

    void addSearchMetadata(NavigationModel navigationModel)
    {
        Bundle extras = new Bundle();
        // ORIGINAL_SEARCH_TERM prefers the refinement id and falls back to the search term given
        // at construction.
        if (ReferenceCheckerHelper.hasNonBlankText(listing.getRefinementId()) || ReferenceCheckerHelper.hasText(searchTerm))
        {
            extras.putString("ORIGINAL_SEARCH_TERM", ReferenceCheckerHelper.isNullOrEmpty(listing.getRefinementId()) ? searchTerm : listing.getRefinementId());
        }
        if (ReferenceCheckerHelper.hasNonBlankText(listing.getFilter()))
        {
            extras.putString("SEARCH_RESULT_COUNT", listing.getFilter());
        }
        // Extras are attached only when at least one key was written, so an empty Bundle never
        // replaces the model's extras.
        if (extras.size() > 0)
        {
            navigationModel.extras = extras;
        }
    }

    @Override
    public int size()
    {
        // The count reported to the adapter is the page model's page index.
        return pageModel.getPageIndex();
    }

    @Override
    public void bindCell(final PlpCellBinder cell, final int position, long id)
    {
        // The index is set before the mediator check so even a cell cancelled at once carries its
        // position.
        cell.setIndex(position);
        if (listing == null)
        {
            cell.cancel();
            return; // mediator unavailable
        }
        // The trace section opens after the early return so each begin is matched by the
        // endSection at the end of the method.
        TraceCompat.beginSection("PlpMP: onDisplayCell");
        cells.add(cell);
        final UseCaseCall call = listing.retrieveProduct(position, new Callback<Product2>()
        {
            @Override
            public void onError(int errorCode)
            {
                // remove returns false once cancel has dropped the cell, so a late error is not
                // shown on a cancelled cell.
                if (cells.remove(cell))
                {
                    cell.onError();
                }
            }

            @Override
            public void onSuccess(Product2 product)
            {
                if (cells.remove(cell))
                {
                    TraceCompat.beginSection("PlpMP: onDisplayCell:success");
                    cell.bind(loadingController.convert(product), PlpPresenterImpl.this, PlpPresenterImpl.this);
                    TraceCompat.endSection();
                }
            }
        });

        // The wrapper given to the cell cancels the request, drops the cell from tracking and
        // tells the preloader the position was recycled.
        cell.attachCall(new UseCaseCall()
        {
            @Override
            public void cancel()
            {
                cells.remove(cell);
                call.cancel();
                cellLoader.onItemRecycled(position);
            }

            @Override
            public boolean isCompleted()
            {
                return call.isCompleted();
            }
        });

        TraceCompat.endSection();
    }

    @Override
    public void onDetach()
    {
        // Pending cells are cancelled while listing is still set; then the preloader is
        // unregistered and listing cleared so later bindCell calls cancel immediately.
        cancelPendingCells();
        listing.removeDeliveryObserver(cellLoader);
        listing = null;
    }
}
