/*
 * Turns one module's content into calls on the grid view, and turns the view's clicks into
 * tracking events plus navigation through the router. refresh pushes header, sub-header, products
 * and call-to-action in that order; the view and moduleData fields must be set first, which the
 * attacher's bind does. reset cancels image preloads, and release preloads the images of the
 * products that will be shown.
 */
package productgrid;

import android.widget.ImageView;

import app.callbacks.ViewCallback;
import carousel.CarouselOptions;
import app.content.ModuleContentModel;
import app.content.ModuleContentItem;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.List;

public class ProductGridPresenterImpl implements ProductGridPresenter {
    private final ViewCallback router;
    private final ListingTracker analytics;
    private final ImagePreloader imageLoader;
    
    /**
     * Package-visible so the attacher can assign them; every method except start, stop and reset
     * reads them.
     */
    ProductGridView view;
    ModuleContentModel moduleData;

    ProductGridPresenterImpl(ViewCallback router, ListingTracker analytics, ImagePreloader imageLoader) {
        this.router = router;
        this.analytics = analytics;
        this.imageLoader = imageLoader;
    }

    private void bindLink() {
        // The banner needs both a header object and a non-blank label; otherwise it is hidden.
        if (ReferenceCheckerHelper.isNotNull(moduleData.header) && ReferenceCheckerHelper.hasNonBlankText(moduleData.header.label)) {
            view.setHeader(moduleData.header.label);
            view.showBanner(moduleData.header);
        } else {
            view.hideBanner();
        }
    }

    private void bindProducts() {
        List<ModuleContentItem> products = moduleData.items;

        // With no products, setProducts is not called, so whatever the view last showed stays.
        if (ReferenceCheckerHelper.isNonEmptyCollection(products)) {
            view.setProducts(limitProducts(products));
        }
    }

    private void bindSubHeader() {

        if (ReferenceCheckerHelper.isNotNull(moduleData.header) && ReferenceCheckerHelper.hasNonBlankText(moduleData.header.subHeader)) {
            view.setSubHeader(moduleData.header.subHeader);
        } else {
            // Without a sub-header, the view is told to show loading instead.
            view.showLoading();
        }
    }

    private void bindCta() {
        if (ReferenceCheckerHelper.isNotNull(moduleData.button) && ReferenceCheckerHelper.hasNonBlankText(moduleData.button.label)) {
            view.showCta(moduleData.button);
        } else {
            view.hideButtons();
        }
    }

    /**
     * Returns a view over the first reqProductCount items, not a copy: with reqProductCount 4 and
     * 10 items it yields items 0 to 3; with 2 items it yields both.
     */
    private List<ModuleContentItem> limitProducts(List<ModuleContentItem> products) {
        // Limit the number of shown products
        return products.subList(0, Math.min(moduleData.reqProductCount, products.size()));
    }

    private void trackEvent(String category, String action, String label, String product, int pos, String productId, String productUrl) {
        analytics.trackProductView(moduleData.moduleType, moduleData.moduleId, category, action,
                                   label, product, pos, view, productId, productUrl);
    }

    @Override
    public void onPrimaryClick(StyledButtonModule module) {
        // Button and banner clicks always report position 1 and no product name.
        trackEvent(module.altText, module.imageUrl, module.linkUrl, null, 1, module.label, module.size);
        router.setEventListener(module.style);
    }

    @Override
    public void onProductClick(ModuleContentItem item) {
        // Position is 1-based, so the third item gives 3; indexOf uses the first equal item, and
        // an item not in the list gives 0.
        int pos = moduleData.items.indexOf(item) + 1;
        trackEvent(moduleData.componentType, moduleData.featureShowCode, moduleData.featureName, item.cartItem.subtitle, pos, item.productNumber, item.cartItem.title);
        router.setEventListener(item.productData);
    }

    @Override
    public void onSecondaryClick(CarouselOptions module) {
        trackEvent(module.altText, module.imageUrl, module.linkUrl, null, 1, module.label, module.size);
        router.setEventListener(module.navigation);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void refresh() {
        bindLink();
        bindSubHeader();
        bindProducts();
        bindCta();
    }

    @Override
    public void reset() {
        imageLoader.cancel();
    }

    @Override
    public void release() {
        // Preloads center-cropped images for the same items limitProducts keeps, matching what the
        // grid will show.
        for (ModuleContentItem item : limitProducts(moduleData.items)) {
            imageLoader.preloadImage(ViewIds.productGridImage, item.cartItem.image, ImageView.ScaleType.CENTER_CROP);
        }
    }
}
