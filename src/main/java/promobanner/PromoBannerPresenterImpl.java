/*
 * Drives the promo banner. It picks a small or large image from the module data based on device
 * metrics, has the view load that image and set its description, tracks clicks and forwards the
 * click action, and preloads or cancels image work as the controller's lifecycle runs. data and
 * view are package-private and are set by PromoBannerBinder.bind. refresh, release and loadBanner
 * read data without a null check, so bind must come first.
 */
package promobanner;

import android.widget.ImageView;

import app.callbacks.ViewCallback;
import devicelayout.DeviceMetricsProvider;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;
import app.model.cart.CartItem2;

import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.bannermodel.PromoBannerData;

public class PromoBannerPresenterImpl implements PromoBannerPresenter {

    PromoBannerData data;
    PromoBannerView view;

    private final ViewCallback loader;
    private final DeviceMetricsProvider deviceInfo;
    private final ListingTracker tracker;
    private final ImagePreloader imageLoader;
    private final ImageFilter imageChecker;

    PromoBannerPresenterImpl(ViewCallback loader, DeviceMetricsProvider deviceInfo, ListingTracker tracker, ImagePreloader imageLoader, ImageFilter imageChecker) {
        this.loader = loader;
        this.deviceInfo = deviceInfo;
        this.tracker = tracker;
        this.imageLoader = imageLoader;
        this.imageChecker = imageChecker;
    }

    private void trackView() {
        tracker.trackProductView(
                data.moduleType,
                data.moduleId,
                data.moduleName,
                data.pageName,
                data.pageType,
                null,
                1,
                view,
                "undefined",
                data.trackingData);
    }

    private void updateImage() {
        CartItem2 image = selectImage();
        // Stops without error if no image matches the device class or the filter rejects its
        // request, and in that case the view is left untouched.
        if ( ! ReferenceCheckerHelper.isNotNull(image)) return;
        if ( ! imageChecker.accepts(image.image)) return;
        view.loadImage(image.image);
        view.setImageDescription(image.title);
    }

    // Tablet and compact layouts use the "small" image, all others the "large" one.
    private CartItem2 selectImage() {
        // A missing image map yields null, which both callers treat as nothing to show.
        if ( ! ReferenceCheckerHelper.isNotNull(data.images )) return null;
        return (deviceInfo.isTablet() || deviceInfo.isCompact())
                ? data.images.get("small")
                : data.images.get("large");
    }

    @Override
    public void loadBanner() {
        // The click is tracked before the click action is handed on to the loader.
        trackView();
        loader.setEventListener(data.clickAction);
    }

    @Override
    public void refresh() {
        updateImage();
    }

    @Override
    public PromoBannerData getData() {
        return data;
    }

    @Override
    public void reset() {
        // Cancels any preload in flight; it is called from the controller's unbindView.
        imageLoader.cancel();
    }

    @Override
    public void start() { }

    @Override
    public void stop() { }

    @Override
    public void release() {
        CartItem2 image = selectImage();
        if ( ! ReferenceCheckerHelper.isNotNull(image)) return;
        // Preloads with the same view id that the controller passes to its preload trigger, scaled
        // with CENTER_CROP so the image fills the view and the overflow is cropped.
        imageLoader.preloadImage(ViewIds.viewId109, image.image, ImageView.ScaleType.CENTER_CROP);
    }
}
