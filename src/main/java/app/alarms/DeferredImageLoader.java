/*
 * Delays a Glide image load until a container view has a measured width, then requests the primary
 * image sized to that width, with a sized fallback image. attach registers a pre-draw listener. On
 * each pre-draw the listener checks the container width; once the width is positive, it removes
 * itself and starts one load. With a loading view, the image goes to a custom target that hides
 * the loading view and sets the drawable. Without one, Glide loads straight into the image view
 * with placeholder and error drawables. release stops pending work and nulls the views, so attach
 * cannot run after it.
 */
package app.alarms;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.image.fallback.FallbackImage;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.resources9.DrawableIds;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import app.di6.ImageUrlHelper;

public class DeferredImageLoader {

    private final String primaryUrl;
    private final String fallbackUrl;
    private final RequestManager requestManager;
    private final ImageView loadingView;
    private View container;
    private ImageView imageView;
    private CustomTarget<Drawable> loadingTarget;
    /**
     * Set by release, so a pre-draw callback that still arrives does not start a load.
     */
    private boolean released;

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            // Passes this listener so checkWidthAndLoad removes the same instance that attach
            // registered.
            checkWidthAndLoad(this);
            // Returning true lets the current frame draw.
            return true;
        }
    };

    public DeferredImageLoader(String primaryUrl,
                               String fallbackUrl,
                               RequestManager requestManager,
                               ImageView imageView) {

        // The image view doubles as the container whose width is measured. With no loading view,
        // loads take the placeholder and error branch.
        this(primaryUrl, fallbackUrl, requestManager, imageView, imageView, null);
    }

    public DeferredImageLoader(String primaryUrl,
                               String fallbackUrl,
                               RequestManager requestManager,
                               View container,
                               ImageView imageView,
                               ImageView loadingView) {

        this.primaryUrl = primaryUrl;
        this.fallbackUrl = fallbackUrl;
        this.requestManager = requestManager;
        this.container = container;
        this.imageView = imageView;
        this.loadingView = loadingView;
    }

    private void loadImage(int width) {
        // Both URLs get the measured width appended before Glide sees them.
        final String primaryUrlSized = ImageUrlHelper.appendFitWidth(primaryUrl, width);
        final String fallbackUrlSized = ImageUrlHelper.appendFitWidth(fallbackUrl, width);
        if (ReferenceCheckerHelper.isNotNull(loadingView)) {
            requestManager.load(new FallbackImage(primaryUrlSized, fallbackUrlSized))
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(loadingTarget = new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // imageView is null once release has run; then the loading view stays
                            // visible.
                            if (ReferenceCheckerHelper.isNotNull(imageView)) {
                                loadingView.setVisibility(View.GONE);
                                imageView.setImageDrawable(resource);
                            } else {
                                loadingView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            // When Glide clears the loaded image, the loading view is shown again.
                            loadingView.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            requestManager.load(new FallbackImage(primaryUrlSized, fallbackUrlSized))
                    .placeholder(DrawableIds.loadingImage)
                    .error(DrawableIds.failedImage)
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(imageView);
        }
    }

    private void checkWidthAndLoad(ViewTreeObserver.OnPreDrawListener listener) {
        if (!released) {
            int width = container.getWidth();
            // A width of zero means layout has not happened yet; the listener stays registered and
            // retries on the next pre-draw.
            if (width > 0) {
                // Removed before loading, so each attach starts at most one load.
                container.getViewTreeObserver().removeOnPreDrawListener(listener);
                loadImage(width);
            }
        }
    }

    public void release() {
        released = true;
        requestManager.clear(imageView);
        requestManager.clear(loadingTarget);
        loadingTarget = null;
        // Also removes the listener in case the width never became positive.
        container.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        container = null;
        imageView = null;
    }

    public void attach() {
        // Must be called before release, because release sets container to null.
        container.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }
}
