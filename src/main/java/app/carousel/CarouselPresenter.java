/*
 * Presenter for one carousel module. refresh pushes the ShareItemList model into the view section
 * by section. Each click callback reports a product-view event to the listing tracker, then passes
 * the clicked action to the view callback. ModulePresenterFactory.bind sets the package-private
 * view and model fields. It must run before refresh, any click, release or onDetach, because they
 * all read these fields. release preloads each item's icon for the layout that matches the model's
 * visible flag, and reset cancels the preloader.
 */
package app.carousel;

import android.widget.ImageView;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.layout.LifecycleAware;
import app.listing.tracking.ListingTracker;
import app.module.ExtensionRegistry;
import app.module.styled.StyledButtonModule;
import carousel.CarouselOptions;
import app.share.model.ShareItem;
import app.share.model.ShareItemList;

import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import devicelayout.DeviceMetricsProvider;

public class CarouselPresenter implements CarouselActions, LifecycleAware {

    CarouselView view;
    ShareItemList model;
    private final ViewCallback analytics;
    private final DeviceMetricsProvider connectivity;
    private final ListingTracker tracker;
    private final ImagePreloader imageLoader;

    CarouselPresenter(ViewCallback analytics, DeviceMetricsProvider connectivity, ListingTracker tracker, ImagePreloader imageLoader) {
        this.analytics = analytics;
        this.connectivity = connectivity;
        this.tracker = tracker;
        this.imageLoader = imageLoader;
    }

    private void showItems() {
        // A missing or empty item list leaves the view as it was instead of clearing it.
        if (ReferenceCheckerHelper.isNonEmptyCollection(model.items)) {
            view.showItems(model.items);
        }
    }

    private void showBanner() {
        // The banner and the video are shown together, and only when options exist and have a
        // non-blank banner URL; any other case shows the fallback.
        if (ReferenceCheckerHelper.isNotNull(model.options) && ReferenceCheckerHelper.hasNonBlankText(model.options.bannerImageUrl)) {
            view.showBannerImage(model.options.bannerImageUrl);
            view.showVideo(model.options);
        } else {
            view.showFallback();
        }
    }

    private void showCover() {
        // The cover needs options with a non-blank cover URL plus at least one of these: a visible
        // model, a pinned model, a tablet, or landscape. Example: on a phone in portrait, with a
        // model that is neither visible nor pinned, showEmpty runs even when a cover URL is
        // present.
        if (ReferenceCheckerHelper.isNotNull(model.options) && ReferenceCheckerHelper.hasNonBlankText(model.options.coverImageUrl) && (model.visible
                || model.pinned
                || connectivity.isTablet()
                || connectivity.isLandscape())) {
            view.showCoverImage(model.options.coverImageUrl);
        } else {
            view.showEmpty();
        }
    }

    private void showFooter() {
        // A footer link with a null or empty label is hidden, the same as having no link.
        if (ReferenceCheckerHelper.isNull(model.footerLink) || ReferenceCheckerHelper.isNullOrEmpty(model.footerLink.label)) {
            view.hideFooter();
        } else {
            view.showLink(model.footerLink);
        }
    }

    private void trackClick(String element, String feature, String url, int position, String tag, String carouselTag) {
        tracker.trackProductView(model.moduleType, model.moduleId, element, feature, url, null, position, view, tag, carouselTag);
    }

    private void showTags() {
        if (ReferenceCheckerHelper.isNonEmptyCollection(model.tags)) {
            view.showTags(model.tags);
        }
    }

    @Override
    public void onAttach(ExtensionRegistry registry) {

    }

    @Override
    public void refresh() {
        showBanner();
        showCover();
        showItems();
        showTags();
        showFooter();
    }

    @Override
    public void reset() {
        imageLoader.cancel();
    }

    @Override
    public void onItemClick(ShareItem link) {
        // Positions start at 1, so the first item reports 1. An item not found in the list gets -1
        // from indexOf and reports 0.
        int position = model.items.indexOf(link) + 1;
        trackClick(model.title, link.name, link.url, position, link.icon.tag, link.trackingTag);
        analytics.setEventListener(link.action);
    }

    @Override
    public void onLinkClick(StyledButtonModule link) {
        // Footer link clicks report position 1, as video clicks do.
        trackClick(link.title, link.name, link.url, 1, link.label, link.trackingTag);
        analytics.setEventListener(link.action);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void release() {
        // Visible models preload for the alt layout id and all others for the default. Each item's
        // icon URL is preloaded center-cropped.
        int layoutId = model.visible ? ViewIds.altLayoutId : ViewIds.defaultLayoutId;
        for (ShareItem item : model.items) {
            imageLoader.preloadUrl(layoutId, item.icon.imageUrl, ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void onVideoClick(CarouselOptions options) {
        trackClick(options.title, options.name, options.url, 1, options.bannerImageUrl, options.trackingTag);
        analytics.setEventListener(options.action);
    }

    @Override
    public void onDetach() {
        view.recycle();
    }
}
