/*
 * Presents a single image module. bind fills the title, ratio and image from data. The view calls
 * back to turn image names into int resource ids or preloads. A click reports a product view.
 * Image names are built by appending primaryImage.rating to a base name, and sizeResolver then
 * maps them to an id.
 */
package com.evtetra.cms.modules.components.dornezo;

import android.widget.ImageView;

import app.callbacks.ViewCallback;
import app.dranebex.ImagePreloader;
import app.dranebex.TargetIdMapper;
import app.image3.ImageFilter;
import app.listing.tracking.ListingTracker;
import app.model.parcel.ModuleParcelable;
import app.module.ModuleView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import imagecomponent.ImagePresenter;
import imagecomponent.ImageViewContract;

/**
 * The data, view and params fields are set by DorneZoViewBinder. They must be set before any
 * method here runs.
 */
public class DorneZoPresenter implements ImagePresenter {

    ModuleParcelable data;
    ImageViewContract view;
    ModuleView params;
    private final ViewCallback analytics;
    /**
     * Used only in loadImage() to report the product view.
     */
    private final ListingTracker imageLoader;
    private final ImagePreloader imageRequester;
    /**
     * Decides whether bind loads primaryImage.image at all.
     */
    private final ImageFilter ratioChecker;
    private final TargetIdMapper sizeResolver;


    public DorneZoPresenter(ViewCallback analytics, ListingTracker imageLoader,
                              ImagePreloader imageRequester, ImageFilter ratioChecker,
                              TargetIdMapper sizeResolver) {
        this.analytics = analytics;
        this.imageLoader = imageLoader;
        this.imageRequester = imageRequester;
        this.ratioChecker = ratioChecker;
        this.sizeResolver = sizeResolver;
    }

    private int buildUrl(String baseUrl) {
        String urlId = baseUrl;
        // A rating of 0 or less, or no primaryImage, leaves the base name unchanged; otherwise the
        // rating's string form is appended.
        if (ReferenceCheckerHelper.isNotNull(data.primaryImage) && data.primaryImage.rating > 0) {
            urlId = baseUrl + data.primaryImage.rating;
        }
        return sizeResolver.resolveId(urlId);
    }


    private void updateTitle() {
        if (ReferenceCheckerHelper.hasNonBlankText(data.thirdText)) {
            view.showTitle(data.thirdText);
        } else {
            view.hideTitle();
        }
    }

    private void applyRatio() {
        if (!ReferenceCheckerHelper.isNull(data.primaryImage)) {
            // The same rating serves as the height-over-width ratio passed to setRatio.
            float ratio = data.primaryImage.rating;
            if (ratio > 0) {
                view.setRatio(ratio);
            } else {
                view.applyDefaultRatio();
            }
            // The description and image are applied only when the filter accepts the image; the
            // ratio above is set either way.
            if (ratioChecker.accepts(data.primaryImage.image)) {
                if (ReferenceCheckerHelper.hasNonBlankText(data.primaryImage.title)) {
                    view.setImageDescription(data.primaryImage.title);
                }
                this.view.loadImage(data.primaryImage.image);
            }
        }
    }

    @Override
    public void cancel() {
        // Called from DorneZoView.reset to stop a pending preload.
        imageRequester.cancel();
    }

    @Override
    public void loadImage() {
        this.analytics.setEventListener(data.secondaryImage);
        // Reached from a click in DorneZoView; fifthText is passed before fourthText.
        imageLoader.trackProductView(data.firstText, data.secondText, data.thirdText, data.fifthText,
                data.fourthText, null, 1, params, null, data.seventhText);
    }

    @Override
    public void bind() {
        updateTitle();
        applyRatio();
    }

    @Override
    public ModuleParcelable getData() {
        return data;
    }

    @Override
    public void loadImageUrl(String url) {
        if (ReferenceCheckerHelper.isNotNull(data.primaryImage)) {
            // Without primaryImage nothing is requested.
            imageRequester.preloadImage(buildUrl(url), data.primaryImage.image, ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void setFallbackUrl(String url) {
        // buildUrl checks primaryImage itself, so a missing image still resolves the bare fallback
        // name.
        this.view.setImageRes(buildUrl(url));
    }
}
