/*
 * Preloads images into Glide at sizes looked up per target id, from either a plain URL or an image
 * request that passes a filter. A load starts only once the size store holds a size for the
 * target, for example one recorded by ViewPreloadWaiter. Started loads stay in a list until their
 * listener reports success or failure. cancel() clears whatever is still listed.
 */
package app.dranebex;

import android.widget.ImageView;

import app.image3.ImageFilter;
import app.image3.ImageRequest;
import app.image3.SizedImageUrl;
import sc0.ImageModelFactory;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.List;

public class GlideImagePreloader implements ImagePreloader {

    private final RequestManager glide;
    private final TargetSizeStore sizeStore;
    /**
     * Targets of loads that have neither finished nor failed yet.
     */
    private final List<com.bumptech.glide.request.target.Target> requests = new ArrayList<>();
    private final ImageFilter requestFilter;
    private final ImageModelFactory modelFactory;

    public GlideImagePreloader(RequestManager glide,
                               TargetSizeStore sizeStore,
                               ImageFilter requestFilter,
                               ImageModelFactory modelFactory) {
        this.sizeStore     = sizeStore;
        this.glide         = glide;
        this.requestFilter = requestFilter;
        this.modelFactory  = modelFactory;
    }

    /**
     * Maps Android scale types onto Glide transforms. The three FIT_ types become fitCenter,
     * CENTER_CROP becomes centerCrop, and CENTER_INSIDE and FIT_XY become centerInside. Any other
     * type, such as CENTER or MATRIX, adds no transform. scaleType must be non-null, since
     * switching on a null enum throws.
     */
    private void applyScaleType(RequestBuilder request, ImageView.ScaleType scaleType) {
        switch (scaleType) {
            case FIT_CENTER:    
            case FIT_START:
            case FIT_END:       request.apply(new com.bumptech.glide.request.RequestOptions().fitCenter()); break;
            case CENTER_CROP:   request.apply(new com.bumptech.glide.request.RequestOptions().centerCrop()); break;
            case CENTER_INSIDE:
            case FIT_XY:        request.apply(new com.bumptech.glide.request.RequestOptions().centerInside()); break;
        }
    }

    private void loadInto(int targetId, Object model, ImageView.ScaleType scaleType) {
        // Non-null here only because both public callers return early unless contains() is true.
        final int[] size = sizeStore.getSize(targetId);
        // Both dimensions must be positive. A pair such as [0 x 480] takes the else branch, which
        // logs it and drops the entry, so later preloads for that id do nothing until a size is
        // set again.
        if (size[0] > 0 && size[1] > 0) {
            RequestBuilder request = glide.load(model);
            applyScaleType(request, scaleType);
            // Finished or failed requests drop out of the list so cancel() only clears pending ones.
            final boolean[] finished = {false};
            // The one-element array lets the anonymous listener set a flag that this method reads.
            // A load that completes inside preload() itself calls remove before the target was
            // ever added. Without the flag, that target would then be added and stay listed.
            com.bumptech.glide.request.target.Target preloadTarget = request.listener(new com.bumptech.glide.request.RequestListener() {
                    @Override
                    public boolean onResourceReady(Object result, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        finished[0] = true;
                        requests.remove(target);
                        // Returning false leaves Glide to carry on with its normal handling of the
                        // result.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
                        finished[0] = true;
                        requests.remove(target);
                        return false;
                    }
                })
                .preload(size[0], size[1]);
            // Added only if neither callback ran during preload().
            if (!finished[0]) {
                requests.add(preloadTarget);
            }
        } else {
            timber.log.Timber.w("Invalid target size [%d x %d] for targetId = %d.", size[0], size[1], targetId);
            // Dropping the bad size also makes contains() false, so the guards in preloadUrl and
            // preloadImage skip this id.
            sizeStore.remove(targetId);
        }
    }

    @Override
    public void preloadUrl(int targetId, String imageUrl, ImageView.ScaleType scaleType) {
        // Nothing is loaded for a null or empty URL, or when no size is known yet for the target.
        if (ReferenceCheckerHelper.isNullOrEmpty(imageUrl) || !sizeStore.contains(targetId)) { return; }
        timber.log.Timber.d("preload target:" + targetId + " URL: " + imageUrl);
        loadInto(targetId, new SizedImageUrl(imageUrl), scaleType);
    }

    @Override
    public void preloadImage(int targetId, ImageRequest imageRequest, ImageView.ScaleType scaleType) {
        if (!requestFilter.accepts(imageRequest) || !sizeStore.contains(targetId)) { return; }
        timber.log.Timber.d("preload target:" + targetId + " URL: " + imageRequest.getUrl());
        // The model factory turns the request into whatever model object Glide is given to load.
        loadInto(targetId, modelFactory.apply(imageRequest), scaleType);
    }

    @Override
    public void cancel() {
        // Clears each still-pending target in Glide, then empties the list so a later cancel does
        // nothing.
        for (com.bumptech.glide.request.target.Target request : requests) {
            glide.clear(request);
        }
        requests.clear();
    }
}
