/*
 * Holds the card's data and pushes it to the view: refresh shows the media image when the filter
 * accepts it and sets a non-blank media title as the description, reset cancels image preloading,
 * release preloads the media image, and loadContent passes the module's fields to trackProductView
 * and then sets the click event listener. view and moduleData are filled in by
 * PresenterFactory.bind, and every working method reads moduleData, so bind must come first.
 */
package app.tsv;

import android.widget.ImageView;

import app.callbacks.ViewCallback;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.listing.tracking.ListingTracker;
import app.model.TsvModuleData;

import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class TsvPresenterImpl implements TsvPresenter {
    private final ViewCallback tracker;
    private final ListingTracker contentLoader;
    private final ImagePreloader imageLoader;
    private final ImageFilter visibilityChecker;

    TsvView view;
    TsvModuleData moduleData;

    TsvPresenterImpl(ViewCallback tracker,
                     ListingTracker contentLoader,
                     ImagePreloader imageLoader,
                     ImageFilter visibilityChecker) {
        this.tracker = tracker;
        this.contentLoader = contentLoader;
        this.imageLoader = imageLoader;
        this.visibilityChecker = visibilityChecker;
    }

    private void loadModuleContent() {
        contentLoader.trackProductView(moduleData.moduleType,
                moduleData.moduleId,
                moduleData.title,
                moduleData.contentType,
                moduleData.templateId,
                null,
                1,
                view,
                "undefined",
                moduleData.trackingData);
    }

    private void applyImageVisibility() {
        // With null media the view receives no calls at all.
        if (ReferenceCheckerHelper.isNotNull(moduleData.media)) {
            if (visibilityChecker.accepts(moduleData.media.image)) {
                view.showImage(moduleData.media.image);
            }
            if (ReferenceCheckerHelper.hasNonBlankText(moduleData.media.title)) {
                view.setDescription(moduleData.media.title);
            }
        }
    }

    @Override
    public void refresh() {
        applyImageVisibility();
    }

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

    @Override
    public void release() {
        if (ReferenceCheckerHelper.isNotNull(moduleData.media)) {
            // Uses the same ViewIds.tsvImage key that TsvModule.bindView registers the image view
            // under, with center-crop scaling.
            imageLoader.preloadImage(ViewIds.tsvImage, moduleData.media.image, ImageView.ScaleType.CENTER_CROP);
        }
    }

    @Override
    public void loadContent() {
        loadModuleContent();
        tracker.setEventListener(moduleData.clickEvent);
    }
}
