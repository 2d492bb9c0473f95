/*
 * Turns a module's data into calls on its view and reports clicks to a listing tracker and an
 * analytics callback. The binder sets moduleData and view, and refresh then pushes the header,
 * subheader, items and button to the view in that order. Lifecycle hooks preload each item's image
 * on release, cancel preloading on reset and clear images on detach.
 */
package app.staticcontent;

import android.widget.ImageView;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;
import app.module.ExtensionRegistry;
import app.module.styled.StyledButtonModule;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import carousel.CarouselOptions;

import staticcontentmodel.ItemModel;
import staticcontentmodel.ModuleData;

import app.layout.LifecycleAware;

public class StaticContentPresenterImpl implements StaticContentPresenter, LifecycleAware {
    private final ViewCallback analytics;
    private final ListingTracker tracker;
    private final ImagePreloader imageLoader;

    /**
     * Both fields are assigned by StaticContentBinder.bind and stay null until then; every method
     * below except start, stop, reset and onAttach reads them.
     */
    ModuleData moduleData;
    StaticContentModuleView view;

    StaticContentPresenterImpl(ViewCallback analytics, ListingTracker tracker, ImagePreloader imageLoader) {
        this.analytics = analytics;
        this.tracker = tracker;
        this.imageLoader = imageLoader;
    }

    /**
     * The button is shown only when it exists and has a non-blank label; otherwise it is hidden.
     */
    private void updateButton() {
        if (ReferenceCheckerHelper.isNotNull(moduleData.button) && ReferenceCheckerHelper.hasNonBlankText(moduleData.button.label)) {
            view.setButton(moduleData.button);
        } else {
            view.hideButton();
        }
    }

    /**
     * When there is no subheader text, this stops the header loading state instead of hiding
     * anything.
     */
    private void updateSubHeader() {
        if (ReferenceCheckerHelper.isNotNull(moduleData.header) && ReferenceCheckerHelper.hasNonBlankText(moduleData.header.subHeader)) {
            view.setSubHeader(moduleData.header.subHeader);
        } else {
            view.stopHeaderLoading();
        }
    }

    private void updateHeader() {
        if (ReferenceCheckerHelper.isNotNull(moduleData.header) && ReferenceCheckerHelper.hasNonBlankText(moduleData.header.title)) {
            view.setHeader(moduleData.header.title);
            view.setHeaderOnClick(moduleData.header);
        } else {
            view.startHeaderLoading();
            view.hideHeader();
        }
    }

    private void sendTrackingEvent(String name, String imageUrl, String trackingUrl, int position, String msgText, String productPrice) {
        tracker.trackProductView(moduleData.moduleType, moduleData.moduleId, name, imageUrl, trackingUrl, null, position, view, msgText, productPrice);
    }

    private void updateItems() {
        // A null or empty item list leaves any items bound earlier in place.
        if (ReferenceCheckerHelper.isNonEmptyCollection(moduleData.items)) {
            view.bindItems(moduleData.items);
        }
    }

    /**
     * The order matters for the loading state. A missing title starts header loading, and only a
     * missing subheader stops it, so a blank title with subheader text leaves loading running.
     */
    @Override
    public void refresh() {
        updateHeader();
        updateSubHeader();
        updateItems();
        updateButton();
    }

    @Override
    public void trackItem(ItemModel itemModel) {
        // tracked positions are 1-based
        int position = moduleData.items.indexOf(itemModel) + 1;
        // indexOf matches by equals, so an item missing from the list gets position 0, and
        // duplicate items take the position of the first match.
        sendTrackingEvent(moduleData.sectionName, itemModel.imageUrl, itemModel.linkUrl, position, itemModel.title, itemModel.size);
        analytics.setEventListener(itemModel.navigation);
    }

    @Override
    public void trackButton(StyledButtonModule modelButton) {
        // Button and header clicks always report position 1.
        sendTrackingEvent(modelButton.altText, modelButton.imageUrl, modelButton.linkUrl, 1, modelButton.label, modelButton.size);
        analytics.setEventListener(modelButton.style);
    }

    @Override
    public void trackHeader(CarouselOptions options) {
        sendTrackingEvent(options.altText, options.imageUrl, options.linkUrl, 1, options.title, options.size);
        analytics.setEventListener(options.navigation);
    }

    @Override
    public void start() {
        // nothing
    }

    @Override
    public void stop() {
        // nothing
    }

    @Override
    public void release() {
        // Preloads each item's image against the view's image id for its index; StaticContentView
        // returns the same id for every position.
        for (int i = 0; i < moduleData.items.size(); i++) {
            ItemModel item = moduleData.items.get(i);
            imageLoader.preloadImage(view.getImageViewId(i), item.image.image, ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void reset() {
        imageLoader.cancel();
    }

    @Override
    public void onDetach() {
        view.clearAllImages();
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {
        // nothing
    }
}
