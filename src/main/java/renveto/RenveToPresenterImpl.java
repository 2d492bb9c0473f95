/*
 * Drives the product carousel view from a ProductItem state. refresh pushes the subheader, header,
 * items and banner to the view, calling a fallback view method whenever a field is missing or
 * blank. Each click handler logs a product view through the listing tracker and hands the target
 * navigation to the ViewCallback. setSelectedIndex writes state.position; release later passes it
 * with the variants to the preload controller, while reset cancels preloading. The factory must
 * set view and state before any of these run.
 */
package renveto;

import app.callbacks.ViewCallback;
import app.listing.tracking.ListingTracker;
import app.model.product.ProductItem;
import app.model.product.ProductVariant;
import app.module.styled.StyledButtonModule;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import image.preload.PreloadController;

import java.util.Collections;

import carousel.CarouselOptions;

public class RenveToPresenterImpl implements RenveToPresenter {
    private final PreloadController<ProductVariant> cache;
    RenveToView view;
    ProductItem state;

    private final ViewCallback tracker;
    private final ListingTracker analytics;

    public RenveToPresenterImpl(ViewCallback openActionController, ListingTracker analyticsTracker, PreloadController<ProductVariant> preloadManager) {
        tracker = openActionController;
        analytics = analyticsTracker;
        cache = preloadManager;
    }

    /**
     * When the price has a non-blank title, the header text and group are bound. Otherwise
     * hideProgress and then showProgress run, which in RenveToViewImpl stop the group animation
     * and then hide the group.
     */
    private void updateHeader() {
        if (ReferenceCheckerHelper.isNotNull(state.price) && ReferenceCheckerHelper.hasNonBlankText(state.price.title)) {
            view.setHeader(state.price.title);
            view.bindHeader(state.price);
        } else {
            view.hideProgress();
            view.showProgress();
        }
    }

    /**
     * A null or empty variants list is replaced by an empty list, so setItems always receives a
     * non-null list.
     */
    private void updateItems() {
        if (ReferenceCheckerHelper.isNonEmptyCollection(state.variants)) {
            view.setItems(state.variants);
        } else {
            view.setItems(Collections.emptyList());
        }
    }

    /**
     * The banner appears only when the badge exists and its label has visible text; in any other
     * case showEmpty hides the carousel and button.
     */
    private void updateBanner() {
        if (ReferenceCheckerHelper.isNotNull(state.badge) && ReferenceCheckerHelper.hasNonBlankText(state.badge.label)) {
            view.showBanner(state.badge);
        } else {
            view.showEmpty();
        }
    }

    /**
     * If the price is missing or its subtitle is blank, hideEmpty runs instead, which in
     * RenveToViewImpl starts the group animation.
     */
    private void updateSubHeader() {
        if (ReferenceCheckerHelper.isNotNull(state.price) && ReferenceCheckerHelper.hasNonBlankText(state.price.subtitle)) {
            view.setSubHeader(state.price.subtitle);
        } else {
            view.hideEmpty();
        }
    }

    /**
     * The module type and title always come from state, the sixth tracker argument is fixed to
     * null, and the view itself is passed along.
     */
    private void logClick(String listName, String listId, String listCategory, int position, String productId, String quickShopId) {
        analytics.trackProductView(state.moduleType, state.title, listName, listId, listCategory, null, position, view, productId, quickShopId);
    }

    @Override
    public void setSelectedIndex(final int selectedIndex) {
        // Writes into the shared state object, so the value stays there until release reads it.
        state.position = selectedIndex;
    }

    @Override
    public void refresh() {

        updateSubHeader();
        updateHeader();
        updateItems();
        updateBanner();
    }

    @Override
    public void reset() {
        // RenveToViewImpl calls this both on unbindView and on recycle.
        cache.cancel();
    }

    @Override
    public void onHeaderClicked(CarouselOptions module) {
        // Header clicks always log position 1. The carousel's altText, imageUrl and linkUrl fill
        // the list name, id and category, and title and size fill the product and quick-shop ids.
        logClick(module.altText, module.imageUrl, module.linkUrl, 1, module.title, module.size);
        tracker.setEventListener(module.navigation);
    }

    @Override
    public void onProductClicked(final ProductVariant productVariant) {
        // Positions are 1-based: the first variant logs as 1. A variant missing from the list gets
        // indexOf -1, so it logs as 0.
        int position = state.variants.indexOf(productVariant) + 1;
        // productVariant.details must be non-null, because its name, url and navigation are all
        // read.
        logClick(state.description, productVariant.colorName, productVariant.sku, position, productVariant.details.name, productVariant.details.url);
        tracker.setEventListener(productVariant.details.navigation);
    }

    @Override
    public void onBannerClicked(final StyledButtonModule button) {
        // Banner clicks also log position 1, and the button's style is passed on as the navigation
        // target.
        logClick(button.altText, button.imageUrl, button.linkUrl, 1, button.label, button.size);
        tracker.setEventListener(button.style);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void release() {
        // Hands the variants and the last index that setSelectedIndex stored to the preload
        // controller.
        cache.update(state.variants, state.position);
    }
}
