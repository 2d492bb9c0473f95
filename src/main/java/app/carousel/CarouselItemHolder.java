/*
 * View holder that fills one carousel item through an ItemBinding. It sets the item and the click
 * handler as data-binding variables and shows or hides the description text. When the filter
 * accepts the icon image, it loads that image with a 300 ms cross-fade. Each loaded image view is
 * registered with the tracker shared across holders. unbind clears the Glide request, untracks the
 * view and blanks its drawable and content description, so a recycled view shows no stale image.
 */
package app.carousel;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.share.model.ShareItem;

import com.evtetra.cms.BindingIds;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import app.checkout5.ResultCallback;

import app.image3.ImageFilter;

import app.glide.image.ViewTracker;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import viewutils.ViewUtils2;

public class CarouselItemHolder extends RecyclerView.ViewHolder {

    private final ItemBinding binding;
    private final GlideImageLoader imageLoader;
    private final ViewTracker<ImageView> imagePool;
    private final ImageFilter visibilityChecker;

    public CarouselItemHolder(ItemBinding binding, GlideImageLoader imageLoader, ViewTracker<ImageView> imagePool, ImageFilter visibilityChecker) {
        super(binding.getBinding().getRoot());
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.imagePool = imagePool;
        this.visibilityChecker = visibilityChecker;
    }

    public void bind(ShareItem item) {
        binding.getBinding().setVariable(BindingIds.item, item);
        ViewUtils2.prepare(binding.getBinding().getRoot());
        // A null, empty or blank description hides the view with GONE, so it takes no layout
        // space.
        if (ReferenceCheckerHelper.hasNonBlankText(item.description)) {
            binding.getDescription().setVisibility(View.VISIBLE);
            binding.getDescription().setText(item.description);
        } else {
            binding.getDescription().setVisibility(View.GONE);
        }
        // If the filter rejects the image, nothing is loaded or tracked. The view keeps what
        // unbind last left, which is an empty drawable after recycling.
        if (visibilityChecker.accepts(item.icon.image)) {
            // A blank title leaves the content description as it was; unbind resets it to null.
            if (ReferenceCheckerHelper.hasNonBlankText(item.icon.title)) {
                binding.getImageView().setContentDescription(item.icon.title);
            }
            imageLoader.loadModel(item.icon.image)
                       .transition(new DrawableTransitionOptions().crossFade(300))
                       .into(binding.getImageView());
            imagePool.track(binding.getImageView());
        }
    }

    /**
     * Package-private so the adapter can pass the view to its preload trigger after binding.
     */
    ImageView getImageView() {
        return binding.getImageView();
    }

    public void unbind() {
        imageLoader.clearView(binding.getImageView());
        imagePool.untrack(binding.getImageView());
        binding.getImageView().setImageDrawable(null);
        binding.getImageView().setContentDescription(null);
    }

    public void setClickListener(ResultCallback<ShareItem> callback) {
        binding.getBinding().setVariable(BindingIds.handler, callback);
    }
}
