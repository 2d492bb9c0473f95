/*
 * Presenter that fills the shop-by-category view from a ShopByCategoryModel and tracks product
 * clicks. model and view are package fields set by ShopByCategoryPresenterFactory, and every
 * method except start, stop and reset reads them, so bind must run first. refresh pushes the
 * header, sub-header, product pages, tabs and a scroll position. setSelectedPosition records the
 * page shown at unbind, and release preloads the images of the selected page.
 */
package app.shopbycategory;

import android.widget.ImageView;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;

import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.List;

import categorymodel.ShopByCategoryModel;
import categorymodel.ShopByCategoryProduct;
import categorymodel.ShopByCategoryProductItem;

public class ShopByCategoryPresenterImpl implements ShopByCategoryPresenter {

    private final ViewCallback viewCallback;
    private final ListingTracker listingTracker;
    private final ImagePreloader imagePreloader;

    ShopByCategoryModel model;
    ShopByCategoryLayoutView view;

    public ShopByCategoryPresenterImpl(ViewCallback viewCallback,
                                       ListingTracker listingTracker,
                                       ImagePreloader imagePreloader) {
        this.viewCallback = viewCallback;
        this.listingTracker = listingTracker;
        this.imagePreloader = imagePreloader;
    }

    private void updateHeader() {
        if (ReferenceCheckerHelper.hasNonBlankText(model.header)) {
            view.setHeaderText(model.header);
        } else {
            view.hideSubHeader();
        }
    }

    private List<String> getProductTitles() {
        // One title per product, in product order, so tab i lines up with page i.
        final List<String> titles = new ArrayList<>();
        for (final ShopByCategoryProduct product : model.products) {
            titles.add(product.title);
        }
        return titles;
    }

    private void updateProducts() {
        // A null or empty product list is not pushed, so the adapter's items stay as they were.
        if (ReferenceCheckerHelper.isNonEmptyCollection(model.products)) {
            view.showProductList(model.products);
        }

        // Tabs appear only for two or more products; a single product or a null list hides them.
        if (hasMultipleProducts(model.products)) {
            view.showTabs(getProductTitles());
        } else {
            view.hideTabs();
        }

        // Scrolls to the saved page, else to a product flagged selected; -1 means none.
        final int s = model.selectedPosition >= 0 ? model.selectedPosition : findSelectedIndex(model.products);
        if (s >= 0) {
            view.scrollToPosition(s);
        }
    }

    private void updateSubHeader() {
        if (ReferenceCheckerHelper.hasNonBlankText(model.subHeader)) {
            view.setSubHeaderText(model.subHeader);
        } else {
            view.showSubHeader();
        }
    }

    private boolean hasMultipleProducts(List<ShopByCategoryProduct> products) {
        return ReferenceCheckerHelper.isNotNull(products) && products.size() > 1;
    }

    @Override
    public void onProductClicked(ShopByCategoryProductItem productItem, int adapterPosition) {
        // The adapter position picks the product page. indexOf finds the item on that page, and +1
        // makes the result one-based: the third item reports 3, and an item that is not found
        // reports 0.
        final int productPosition = model.products.get(adapterPosition).items.indexOf(productItem) +1; // position offset set to 1
        // The item's action is handed to the view callback before the click is tracked.
        viewCallback.setEventListener(productItem.action);
        trackProductClick(productItem.productCode, productItem.productName, productItem.brandName, productPosition, productItem.gridTabName, productItem.imageUrl);
    }

    private void trackProductClick(String productCode, String productName, String brandName, int position, String gridTabName, String imageUrl) {
        listingTracker.trackProductView(
                model.moduleType,
                model.moduleName,
                productCode,
                productName,
                brandName,
                null,
                position,
                view,
                gridTabName,
                imageUrl
        );
    }

    @Override
    public void setSelectedPosition(int position) {
        model.selectedPosition = position;
    }

    /**
     * Tries the saved page first, then the first product flagged selected, then 0; for example, a
     * saved -1 with flags on products 1 and 3 returns 1.
     */
    private int getSelectedPosition() {
        if (model.selectedPosition >= 0) {
            return model.selectedPosition;
        }

        final int s = findSelectedIndex(model.products);
        if (s >= 0) {
            return s;
        }

        return 0;
    }

    /**
     * Returns the index of the first flagged product, or -1 for a null, empty or unflagged list.
     */
    private int findSelectedIndex(List<ShopByCategoryProduct> products) {
        if (ReferenceCheckerHelper.isNonEmptyCollection(products)) {
            for (int i = 0; i < products.size(); ++i) {
                if (products.get(i).selected) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void refresh() {
        updateHeader();
        updateSubHeader();
        updateProducts();
    }

    @Override
    public void reset() {
        // Cancels pending image preloads; the model is left untouched, so a saved page survives
        // reset.
        imagePreloader.cancel();
    }

    @Override
    public void start() {
        // Nothing to do here.
    }

    @Override
    public void stop() {
        // Nothing to do here.
    }

    @Override
    public void release() {
        final int position = getSelectedPosition();
        // The bounds check skips preloading when the chosen page is past the end of the list; this
        // also covers an empty list, since the fallback page is 0.
        if (position < model.products.size()) {
            for (ShopByCategoryProductItem item : model.products.get(position).items) {
                if (ReferenceCheckerHelper.isNotNull(item.image)) {
                    // Each item on the selected page that has an image is preloaded for the
                    // shopByCategoryImage view id with center-crop scaling.
                    imagePreloader.preloadUrl(ViewIds.shopByCategoryImage, item.image.image.getUrl(), ImageView.ScaleType.CENTER_CROP);
                }
            }
        }
    }
}
