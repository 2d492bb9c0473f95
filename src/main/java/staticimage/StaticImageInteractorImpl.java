/*
 * Decides what the static image module shows and reports its clicks. refresh reads the saved state
 * and drives the view's show and hide calls for header, subheader, image and link, with the image
 * entry and its sizing chosen from device metrics. Clicks are logged through the listing tracker
 * and their target handed to the view callback. release preloads the current image and reset
 * cancels preloading.
 */
package staticimage;

import android.widget.ImageView;

import app.callbacks.ViewCallback;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.TargetIdMapper;
import app.listing.tracking.ListingTracker;
import app.model.cart.CartItem2;
import app.module.styled.StyledButtonModule;
import app.state.SavedState;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.converters.dimen.DimensionConverter;

import devicelayout.DeviceMetricsProvider;

import carousel.CarouselOptions;

public class StaticImageInteractorImpl implements StaticImageInteractor {
    private final ViewCallback impressionTracker;
    private final ListingTracker eventTracker;
    private final DeviceMetricsProvider deviceInfo;
    private final ImagePreloader imageLoader;
    private final ImageFilter sizePolicy;
    private final TargetIdMapper imageSizeResolver;
    private final DimensionConverter dimensionConverter;
    /**
     * Set by the binder, not the constructor; refresh, release and the click handlers read both,
     * so they stay null until the binder runs.
     */
    StaticImageView view;
    SavedState data;

    public StaticImageInteractorImpl(final ViewCallback impressionTracker, final ListingTracker eventTracker,
                                     final DeviceMetricsProvider deviceInfo, final ImagePreloader imageLoader,
                                     final ImageFilter sizePolicy, final TargetIdMapper resolver,
                                     final DimensionConverter dimensionConverter) {
        this.impressionTracker = impressionTracker;
        this.eventTracker = eventTracker;
        this.deviceInfo = deviceInfo;
        this.imageLoader = imageLoader;
        this.sizePolicy = sizePolicy;
        this.imageSizeResolver = resolver;
        this.dimensionConverter = dimensionConverter;
    }

    /**
     * Reports a product-view event with the module's type and id, a fixed count of 1 and the view,
     * leaving one slot null.
     */
    private void logEvent(String targetType, String targetId, String percentage, String destination, String source) {
        eventTracker.trackProductView(data.moduleType, data.moduleId, targetType, targetId, percentage, null, 1, view, destination, source);
    }

    @Override
    public SavedState getData() {
        return data;
    }

    /**
     * Header, subheader and link always get either a show or a hide call; the image part is
     * skipped entirely when no image entry exists.
     */
    @Override
    public void refresh() {
        bindHeader();
        bindSubHeader();
        bindImage();
        bindLink();
    }

    private void bindImage() {
        final CartItem2 model = getImageModel();
        if (!ReferenceCheckerHelper.isNull(model)) {
            view.trackImage(resolveImageSize(model));
            // Large layouts size by ratio and fall back to the resource ratio when rating is not
            // positive; other layouts use count as a dp height, or the default height when count
            // is 0 or less.
            if (isLarge()) {
                if (model.rating > 0) {
                    view.setImageRatio(model.rating);
                } else {
                    view.applyImageRatio();
                }
            } else if (model.count > 0) {
                view.setImageHeight(dimensionConverter.dpToPixels(model.count));
            } else {
                view.hideImage();
            }
            // The image loads only if the filter accepts it; its content description is set before
            // the load, and only for a non-blank title.
            if (sizePolicy.accepts(model.image)) {
                if (ReferenceCheckerHelper.hasNonBlankText(model.title)) {
                    view.setImageDescription(model.title);
                }
                view.showImage(model.image);
            }
        }
    }

    private void bindLink() {
        if (ReferenceCheckerHelper.isNotNull(data.headerInfo) && ReferenceCheckerHelper.hasNonBlankText(data.headerInfo.label)) {
            view.showLink(data.headerInfo);
        } else {
            view.hideLink();
        }
    }

    private void bindHeader() {
        if (ReferenceCheckerHelper.isNotNull(data.moduleInfo) && ReferenceCheckerHelper.hasNonBlankText(data.moduleInfo.title)) {
            view.showHeader(data.moduleInfo);
        } else {
            view.hideHeader();
        }
    }

    private void bindSubHeader() {
        if (ReferenceCheckerHelper.isNotNull(data.moduleInfo) && ReferenceCheckerHelper.hasNonBlankText(data.moduleInfo.subtitle)) {
            view.setSubHeader(data.moduleInfo.subtitle);
        } else {
            view.hideSubHeader();
        }
    }

    private boolean isSmallDevice() {
        return deviceInfo.isPhone() || deviceInfo.isSmallTablet() || deviceInfo.isPortrait();
    }

    /**
     * Picks the "small" entry for phones, small tablets or any portrait device, else "large"; null
     * when items is null. A portrait tablet therefore uses the "small" entry while isLarge still
     * holds, so the ratio branch applies.
     */
    private CartItem2 getImageModel() {
        if (ReferenceCheckerHelper.isNotNull(data.items)) {
            if (isSmallDevice()) {
                return data.items.get("small");
            } else {
                return data.items.get("large");
            }
        }
        return null;
    }

    private boolean isLarge() {
        return !deviceInfo.isPhone() && !deviceInfo.isSmallTablet();
    }

    private int resolveImageSize(final CartItem2 image) {
        // Size key: base name plus the ratio on large layouts, or the height otherwise
        String target = "LARGE_STATIC_IMAGE";
        // On large layouts the rating's string form is appended even when it is not positive;
        // otherwise, for example, count 200 gives "LARGE_STATIC_IMAGE200" and count 0 leaves the
        // base name.
        if (isLarge()) {
            target += image.rating;
        } else if (image.count > 0) {
            target += image.count;
        }
        return imageSizeResolver.resolveId(target);
    }

    /**
     * Cancels the pending preload; the presenter calls this from unbindView.
     */
    @Override
    public void reset() {
        imageLoader.cancel();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    /**
     * Logs with the saved state's ids and "undefined" for destination and source, then passes
     * footerInfo to the view callback.
     */
    @Override
    public void onImageClick() {
        logEvent(data.fourthId, data.thirdId, data.secondId, "undefined", "undefined");
        impressionTracker.setEventListener(data.footerInfo);
    }


    /**
     * Unlike image clicks, every logged field and the handed-on style come from the clicked
     * button.
     */
    @Override
    public void onLinkClick(StyledButtonModule link) {
        logEvent(link.altText, link.imageUrl, link.linkUrl, link.label, link.size);
        impressionTracker.setEventListener(link.style);
    }

    @Override
    public void onHeaderClick(CarouselOptions header) {
        logEvent(header.altText, header.imageUrl, header.linkUrl, header.title, header.size);
        impressionTracker.setEventListener(header.navigation);
    }

    /**
     * Preloads the same entry and size id that bindImage uses, with center-crop scaling to match
     * the presenter's load; the presenter calls this from onStart.
     */
    @Override
    public void release() {
        final CartItem2 model = getImageModel();
        if (ReferenceCheckerHelper.isNotNull(model)) {
            imageLoader.preloadImage(resolveImageSize(model), model.image, ImageView.ScaleType.CENTER_CROP);
        }
    }
}
