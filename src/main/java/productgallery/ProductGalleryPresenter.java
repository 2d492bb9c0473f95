/*
 * Drives the product gallery view from a ProductGalleryModel. refresh updates the header,
 * sub-title, product list and banner in that order, hiding each part whose text is missing or
 * blank. The click callbacks report a product-view event to the ListingTracker and then pass the
 * clicked navigation target to the ViewCallback. model and view are injected by the factory's bind
 * and must both be set before any method runs.
 */
package productgallery;

import app.callbacks.ViewCallback;
import carousel.CarouselOptions;
import app.productgallery.ProductGalleryItem;
import gallery.ProductGalleryModel;
import app.module.styled.StyledButtonModule;
import app.listing.tracking.ListingTracker;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class ProductGalleryPresenter implements ProductGalleryCallbacks {
    /**
     * Package-private so ProductGalleryPresenterFactory.bind can assign it; null until then.
     */
    ProductGalleryModel model;
    private final ViewCallback impressionTracker;
    private final ListingTracker eventReporter;
    ProductGalleryView view;

    ProductGalleryPresenter(ViewCallback viewCallback, ListingTracker listingTracker) {
        this.impressionTracker = viewCallback;
        this.eventReporter = listingTracker;
    }

    private void refreshTitle() {
        // Shows the sub-label only when headerText exists and its subLabel has non-blank text;
        // otherwise the sub-header is cleared.
        if (!ReferenceCheckerHelper.isNotNull(this.model.headerText) || !ReferenceCheckerHelper.hasNonBlankText(this.model.headerText.subLabel)) {
            this.view.clearState();
        } else {
            this.view.setTitle(this.model.headerText.subLabel);
        }
    }

    private void reportEvent(String altText, String imageUrl, String linkUrl, String itemName, int position, String label, String size) {
        ListingTracker listingTracker = this.eventReporter;
        ProductGalleryModel galleryModel = this.model;
        // Every event carries the model's moduleType and moduleId plus the current view.
        listingTracker.trackProductView(galleryModel.moduleType, galleryModel.moduleId, altText, imageUrl, linkUrl, itemName, position, this.view, label, size);
    }

    private void refreshBanner() {
        if (ReferenceCheckerHelper.isNotNull(this.model.styledButton) && ReferenceCheckerHelper.hasNonBlankText(this.model.styledButton.label)) {
            this.view.showBanner(this.model.styledButton);
        } else {
            this.view.hideBanner();
        }
    }

    private void refreshFooter() {
        // A missing header or blank label hides both the loader and the header; otherwise the
        // label is set and headerText is handed to showHeader for its click handler.
        if (!ReferenceCheckerHelper.isNotNull(this.model.headerText) || !ReferenceCheckerHelper.hasNonBlankText(this.model.headerText.label)) {
            this.view.hideLoader();
            this.view.hideHeader();
            return;
        }
        this.view.setHeader(this.model.headerText.label);
        this.view.showHeader(this.model.headerText);
    }

    private void updateProductList() {
        // When the helper rejects the list, setProducts is skipped and the adapter keeps whatever
        // it last showed.
        if (ReferenceCheckerHelper.isNonEmptyCollection(this.model.items)) {
            this.view.setProducts(this.model.items);
        }
    }

    @Override
    public void onActionSelected(CarouselOptions carouselOptions) {
        // Header and banner actions always report position 1 with no item name.
        reportEvent(carouselOptions.altText, carouselOptions.imageUrl, carouselOptions.linkUrl, null, 1, carouselOptions.label, carouselOptions.size);
        this.impressionTracker.setEventListener(carouselOptions.navigation);
    }

    @Override
    public void onDetailSelected(StyledButtonModule styledButtonModule) {
        reportEvent(styledButtonModule.altText, styledButtonModule.imageUrl, styledButtonModule.linkUrl, null, 1, styledButtonModule.label, styledButtonModule.size);
        this.impressionTracker.setEventListener(styledButtonModule.style);
    }

    @Override
    public void onItemSelected(ProductGalleryItem productGalleryItem) {
        // Converts to a 1-based position: the third item (index 2) reports 3, and an item not in
        // the list (index -1) reports 0.
        int indexOf = this.model.items.indexOf(productGalleryItem) + 1;
        ProductGalleryModel galleryModel = this.model;
        // A missing short description or product id is reported as the literal "undefined".
        reportEvent(galleryModel.altText, galleryModel.imageUrl, galleryModel.linkUrl, ReferenceCheckerHelper.isNotNull(productGalleryItem.product.shortDescription) ? productGalleryItem.product.shortDescription.toString() : "undefined", indexOf, ReferenceCheckerHelper.isNotNull(productGalleryItem.product.id) ? productGalleryItem.product.id.toString() : "undefined", null);
        this.impressionTracker.setEventListener(productGalleryItem.action);
    }

    @Override
    public void refresh() {
        // Order matters only for shared widgets: refreshFooter may hide the whole header before
        // refreshTitle touches its sub-header.
        refreshFooter();
        refreshTitle();
        updateProductList();
        refreshBanner();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
