/*
 * Presenter of the image-grid module. It reads the CMS model, drives an ImageGridView, logs taps
 * through ListingTracker, and passes the tapped item's navigation to a ViewCallback. refresh fills
 * the header, subheader, image list and action button in that order. reset cancels the image
 * preloader, and release preloads each grid image. The view and model fields are package fields
 * set by ImageGridModuleCreator.bind, and other calls need both of them set first.
 */
package app.imagegrid;

import android.widget.ImageView;

import java.util.Collections;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;
import app.model.ProductLink;
import app.module.styled.StyledButtonModule;

import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import carousel.CarouselOptions;

public class ImageGridPresenter implements ImageGridActions {
    ImageGridView view;
    app.model.ImageGridModule model;
    private final ViewCallback tracker;
    private final ListingTracker eventLogger;
    private final ImagePreloader imageLoader;

    ImageGridPresenter(ViewCallback tracker, ListingTracker eventLogger, ImagePreloader imageLoader) {
        this.tracker = tracker;
        this.eventLogger = eventLogger;
        this.imageLoader = imageLoader;
    }

    private void bindPrimaryImage() {
        // The subtitle is shown only when the image exists and has non-blank text; otherwise the
        // header's loading indicator is hidden.
        if (ReferenceCheckerHelper.isNotNull(model.image) && ReferenceCheckerHelper.hasNonBlankText(model.image.subtitle)) {
            view.setSubHeader(model.image.subtitle);
        }else {
            view.hideLoading();
        }
    }

    private void bindAction() {
        if (ReferenceCheckerHelper.isNotNull(model.action) && ReferenceCheckerHelper.hasNonBlankText(model.action.label)) {
            view.showAction(model.action);
        } else {
            view.hideAction();
        }
    }

    private void bindHeaderSection() {
        // A non-blank image title shows the header banner with that title; without one, the header
        // shows loading and is then set to GONE.
        if (ReferenceCheckerHelper.isNotNull(model.image) && ReferenceCheckerHelper.hasNonBlankText(model.image.title)) {
            view.setHeader(model.image.title);
            view.showDetail(model.image);
        } else {
            view.showLoading();
            view.hideBanner();
        }
    }

    /**
     * Every event reports the module type and title, a null sixth argument and the view, plus the
     * cell and click details given here.
     */
    private void logEvent(String parentCellTitle,
                          String cellTitle,
                          String cellUrl,
                          int position,
                          String clickLabel,
                          String clickUrl) {
        eventLogger.trackProductView(
                model.moduleType,
                model.title,
                parentCellTitle,
                cellTitle,
                cellUrl,
                null,
                position,
                view,
                clickLabel,
                clickUrl
        );
    }

    private void bindBanner() {
        // An empty or null item list clears the adapter's previous items.
        if (ReferenceCheckerHelper.isNonEmptyCollection(model.items)) {
            view.showImages(model.items);
        } else {
            view.showImages(Collections.emptyList());
        }
    }

    @Override
    public void loadBannerItem(CarouselOptions item) {
        // Banner taps are always logged at position 1; altText, imageUrl and linkUrl fill the
        // parent-title, cell-title and cell-URL slots.
        logEvent(item.altText, item.imageUrl, item.linkUrl, 1, item.title, item.size);
        tracker.setEventListener(item.navigation);
    }

    @Override
    public void refresh() {
        // Order matters: with no title, bindHeaderSection shows loading, and then bindPrimaryImage
        // hides it again when there is also no subtitle.
        bindHeaderSection();
        bindPrimaryImage();
        bindBanner();
        bindAction();
    }

    @Override
    public void reset() {
        imageLoader.cancel();
    }

    @Override
    public void loadImageItem(StyledButtonModule item) {
        logEvent(item.altText, item.imageUrl, item.linkUrl, 1, item.label, item.size);
        tracker.setEventListener(item.style);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void loadGridItem(ProductLink item) {
        // indexOf is 0-based, so the first item logs position 1; an item not in the list gives -1
        // + 1 = 0.
        int position = model.items.indexOf(item) + 1;
        // item.image must be non-null here, since its subtitle becomes the click label.
        logEvent(model.subtitle, item.subtitle, item.title, position, item.image.subtitle, item.url);
        tracker.setEventListener(item.target);
    }

    @Override
    public void release() {
        // A null or empty list and links without an image are skipped.
        if (!ReferenceCheckerHelper.isNonEmptyCollection(model.items)) {
            return;
        }
        for (ProductLink link : model.items) {
            if (link.image == null || link.image.image == null) {
                continue;
            }
            // Each URL is preloaded under the same view id the adapter passes to preloadView when
            // it binds a cell, with center-crop scaling.
            imageLoader.preloadUrl(ViewIds.viewId149, link.image.image.getUrl(), ImageView.ScaleType.CENTER_CROP);
        }
    }
}
