/*
 * Loads products into the cells of a product listing module and turns cell clicks into navigation
 * events. onAttach takes a PlpMediator and a ModuleHost from the extension registry, seeds the
 * mediator with the saved navigation state and subscribes the preloader and host. onDetach undoes
 * this and clears the references. Each in-flight cell load stays in pendingLoads until its
 * callback or its cancellation removes it, so a late result never binds into a cell that was
 * cancelled.
 */
package app.plp4;

import android.os.Bundle;

import app.product.convert.ProductConverter;
import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.listing.tracking.ListingTracker;
import app.module.ExtensionRegistry;
import app.module.ModuleHost;
import app.module.VisibilityListener;
import navigation.NavigationModel;
import app.plp5.PlpMediator;
import app.product3.Product2;
import pr.Callback;

import com.evtetra.cms.CmsView;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.usecase.UseCaseCall;
import com.evtetra.common.utils.SizeConsumer;
import com.evtetra.snpl.module.plp.PlpCellBinder;
import com.evtetra.snpl.module.plp.PlpImagePreloader;
import com.evtetra.snpl.module.plp.PlpModulePresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

class PlpPresenter implements PlpModulePresenter, SizeConsumer, VisibilityListener {

    private final ProductConverter view;
    private final ViewCallback tracker;
    private final ListingTracker searchReporter;
    private final PlpImagePreloader loader;
    private final PdfOpener errorHandler;
    PlpMediator searchSession;
    PlpListingState state;
    PlpModuleContract adapter;
    ModuleHost resultsObserver;
    CmsView moduleRegistry;
    final Set<PlpCellBinder> pendingLoads = new HashSet<>();

    PlpPresenter(ProductConverter welteRenInteractor,
                 ViewCallback viewCallback,
                 ListingTracker listingTracker,
                 PlpImagePreloader preloader,
                 boolean showLabel,
                 PdfOpener openInWebViewFalsePdfOpener) {
        // Badge display follows the injected flag, while auto promo is always switched off for
        // this converter.
        view = welteRenInteractor;
        view.setBadgeEnabled(showLabel);
        view.setAutoPromoEnabled(false);
        tracker = viewCallback;
        searchReporter = listingTracker;
        loader = preloader;
        errorHandler = openInWebViewFalsePdfOpener;
    }

    private void cancelPendingLoads() {
        // Iterate over a copy, cancelling a load may remove it from the set
        final List<PlpCellBinder> loads = new ArrayList<>(pendingLoads);

        for (PlpCellBinder load : loads) {
            load.cancel();
        }
        loader.cancel();
    }

    @Override
    public int size() {
        // The item count reported to the adapter is state.pageIndex, whatever int the parcel held
        // in that field.
        return state.pageIndex;
    }

    @Override
    public void onSizeChanged(int productsTotalCount, int productsVisibleCount, int assetsCount) {

        loader.onPageScrolled(productsTotalCount, searchSession, state.pageIndex, productsVisibleCount, assetsCount);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void bindCell(final PlpCellBinder cellBinder, final int position, long stableId) {
        cellBinder.setIndex(position);
        // Without a mediator (before onAttach or after onDetach) nothing can load, so the cell is
        // cancelled right after its index is set.
        if (searchSession == null) {
            cellBinder.cancel();
            return;
        }

        // Added before the request starts so that a callback fired during retrieveProduct still
        // finds it. Both callbacks act only if remove succeeds, meaning the cell was not cancelled
        // in the meantime.
        pendingLoads.add(cellBinder);
        final UseCaseCall call = searchSession.retrieveProduct(position, new Callback<Product2>() {

            @Override
            public void onError(int errorCode) {
                if (pendingLoads.remove(cellBinder)) {
                    cellBinder.onError();
                }
            }

            @Override
            public void onSuccess(Product2 product) {
                if (pendingLoads.remove(cellBinder)) {
                    cellBinder.bind(view.convert(product),
                            PlpPresenter.this, PlpPresenter.this);
                }
            }
        });

        // Cancelling through the cell first removes it from pendingLoads, so any result arriving
        // afterwards is dropped. It then stops the request and tells the preloader that the
        // position was recycled.
        cellBinder.attachCall(new UseCaseCall() {
            @Override
            public void cancel() {
                pendingLoads.remove(cellBinder);
                call.cancel();
                loader.onItemRecycled(position);
            }

            @Override
            public boolean isCompleted() {
                return call.isCompleted();
            }
        });

        loader.onItemRecycled(position);
    }

    @Override
    public void onProductClicked(String productId, int position, String videoId) {
        // Tracked with the listing's category id and sort order and the adapter as module, with an
        // empty string and nulls in the remaining slots.
        searchReporter.trackProductView(state.categoryId,
                null, state.sortOrder, null, null, productId, position, adapter,
                "", null);
        final NavigationModel navigation = new NavigationModel();
        navigation.id = productId;
        navigation.contentType = "product";
        navigation.sessionId = searchSession.getSessionId();
        attachSearchBundle(navigation);
        tracker.setEventListener(navigation);
    }

    /**
     * Adds each search value only if it is non-blank and sets extras only if at least one was
     * added. Example: refinement id "shoes" with a blank filter gives a one-entry bundle, and two
     * blank values leave extras unset.
     */
    void attachSearchBundle(NavigationModel navigation) {
        Bundle searchExtras = new Bundle();
        if (ReferenceCheckerHelper.hasNonBlankText(searchSession.getRefinementId())) {
            searchExtras.putString("ORIGINAL_SEARCH_TERM", searchSession.getRefinementId());
        }
        if (ReferenceCheckerHelper.hasNonBlankText(searchSession.getFilter())) {
            searchExtras.putString("SEARCH_RESULT_COUNT", searchSession.getFilter());
        }
        if (searchExtras.size() > 0) {
            navigation.extras = searchExtras;
        }
    }

    @Override
    public void onLinkClicked(String linkUrl) {
        errorHandler.openPdf(linkUrl);
    }

    @Override
    public final void onEnergyLabelClicked(String productId, String url) {
        final NavigationModel navigation = new NavigationModel();
        navigation.contentType = "energy_label_overlay";
        navigation.id = productId;
        navigation.url = url;
        attachSearchBundle(navigation);
        tracker.setEventListener(navigation);
    }

    @Override
    public void onDetach() {
        // Pending loads are cancelled before the mediator they came from is unsubscribed and
        // dropped, so no callback binds a cell afterwards.
        cancelPendingLoads();
        searchSession.removeDeliveryObserver(loader);
        searchSession.removeDeliveryObserver(resultsObserver);
        resultsObserver.removeVisibilityListener(this);
        moduleRegistry = null;
        searchSession = null;
        resultsObserver = null;
    }

    @Override
    public void onAttach(ExtensionRegistry eventBus) {
        // Both lookups are keyed by state.searchTerm, so the binder must set state before
        // attaching.
        searchSession = eventBus.getLazy(PlpMediator.class, state.searchTerm);
        resultsObserver = eventBus.getLazy(ModuleHost.class, state.searchTerm);
        moduleRegistry = eventBus.get(CmsView.class);
        // The mediator is restored from the parcelled navigation state before any observer is
        // added.
        searchSession.initState(state.navigationState);

        searchSession.addDeliveryObserver(loader);
        searchSession.addDeliveryObserver(resultsObserver);
        resultsObserver.addVisibilityListener(this);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {
        // Uses the CmsView taken in onAttach, so this relies on the presenter still being
        // attached.
        moduleRegistry.closeItem(adapter);
    }
}
