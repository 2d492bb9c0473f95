/*
 * Holds one square grid cell and loads its image. bindItem puts the item on the data binding. When
 * the image filter accepts the item's image, it loads that image with a 300 ms cross-fade and
 * registers the image view with the adapter's shared tracker. recycle reverses this: it clears the
 * request, untracks the view, and blanks its drawable and content description.
 */
package app.imagegrid;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.SquareGridBaseBinding;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;
import app.model.ProductLink;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class ImageGridViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-visible so the adapter can hand the button view to the preload trigger during a
     * bind.
     */
    final SquareGridBaseBinding binding;
    private final ViewTracker<ImageView> imageCache;
    private final GlideImageLoader cmsContext;
    private final ImageFilter imageLoaderConfig;

    public ImageGridViewHolder(SquareGridBaseBinding binding,
                               GlideImageLoader cmsContext,
                               ViewTracker<ImageView> imageCache, ImageFilter imageLoaderConfig) {
        super(binding.getRoot());
        this.binding = binding;
        this.cmsContext = cmsContext;
        this.imageCache = imageCache;
        this.imageLoaderConfig = imageLoaderConfig;
    }

    public void recycle() {
        cmsContext.clearView(binding.button);
        imageCache.untrack(binding.button);
        binding.button.setImageDrawable(null);
        binding.button.setContentDescription(null);
    }

    public void bindCallback(ResultCallback<ProductLink> callback) {
        binding.setPresenter(callback);
    }

    public void bindItem(ProductLink item) {
        binding.setItem(item);

        // item.image must be non-null. When the filter rejects the image, no request is made and
        // the view is not tracked.
        if (imageLoaderConfig.accepts(item.image.image)) {
            // The content description is set only for non-blank titles; recycle resets it to null,
            // so a reused cell does not keep an old description.
            if (ReferenceCheckerHelper.hasNonBlankText(item.image.title)) {
                binding.button.setContentDescription(item.image.title);
            }
            cmsContext.
                    loadModel(item.image.image).
                    transition(new DrawableTransitionOptions().crossFade(300)).
                    into(binding.button);
            // Tracked after the request starts, so the adapter's clearImageCache also reaches this
            // view.
            imageCache.track(binding.button);
        }
    }
}
