/*
 * Feeds ProductListingData into PLP cells and handles their clicks. bindCell binds each item's
 * product to the pooled binder, passing this presenter as both listener arguments. Click handlers
 * send analytics and hand NavigationModel objects to the ViewCallback, while secondary actions
 * open a PDF. data and adapter are package fields set by PlpModuleBinder.bind and stay null until
 * then, so size and the handlers depend on that call.
 */
package app.plp.module;

import androidx.core.os.TraceCompat;

import app.callbacks.ViewCallback;
import app.checkout5.PdfOpener;
import app.cms.CmsProduct;
import app.listing.tracking.ListingTracker;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.SizeConsumer;
import com.evtetra.snpl.module.plp.PlpCellBinder;

import navigation.NavigationModel;

class PlpPresenter implements PlpCells, SizeConsumer {
    private final ViewCallback tracker;
    private final ListingTracker analytics;
    private final PdfOpener pdfOpener;
    ProductListingData data;
    PlpModule adapter;

    PlpPresenter(ViewCallback tracker, ListingTracker analytics, PdfOpener pdfOpener) {
        this.tracker = tracker;
        this.analytics = analytics;
        this.pdfOpener = pdfOpener;
    }

    @Override
    public void onSizeChanged(int w, int h, int position) {

    }

    @Override
    public void refresh() {
        //no op
    }

    @Override
    public void onProductClick(String partNumber, int position, String tabCode) {
        // position indexes data.items directly, so it must be inside the list, or the get below
        // throws IndexOutOfBoundsException.
        analytics.trackProductView(data.listingId, null, data.sortKey,
            null, null, partNumber, position, adapter, "", null);
        tracker.setEventListener(this.data.items.get(position).metadata);
    }

    @Override
    public void onSecondaryAction(String targetImageURL) {
        pdfOpener.openPdf(targetImageURL);
    }

    @Override
    public final void onPrimaryAction(String s, String targetImageURL) {
        var navigationModel = new NavigationModel();
        // A fixed content type marks this model as an energy label overlay, and s goes into value.
        navigationModel.contentType = "energy_label_overlay";
        navigationModel.value = s;
        navigationModel.targetImageUrl = targetImageURL;

        tracker.setEventListener(navigationModel);
    }


    @Override
    public int size() {
        return this.data.items.size();
    }

    @Override
    public void start() {
        //noop
    }

    @Override
    public void stop() {
        //noop
    }

    @Override
    public void bindCell(PlpCellBinder binderFacade, int position, long l) {
        // The index is set even when the item is skipped below.
        binderFacade.setIndex(position);

        CmsProduct product = this.data.items.get(position).item;
        if (ReferenceCheckerHelper.isNull(product)) return;

        // Tracing brackets only the bind, and finally closes the section even if bind throws.
        TraceCompat.beginSection("PlpMP: onDisplayCell");
        try {
            binderFacade.bind(product, this, this);
        } finally {
            TraceCompat.endSection();
        }
    }

}
