package app.quicklinks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding.QuickLinkItemBinding;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;
import cms.model.flex.FlexItem;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * One quick link: binds the link and loads its image.
 */
public class QuickLinksItemViewHolder extends RecyclerView.ViewHolder {

    final QuickLinkItemBinding binding;
    private final GlideImageLoader context;
    private final ViewTracker<ImageView> imageCache;
    private final ImageFilter imageLoader;

    public QuickLinksItemViewHolder(QuickLinkItemBinding binding, GlideImageLoader context,
                                    ViewTracker<ImageView> imageCache, ImageFilter imageLoader) {
        super(binding.getRoot());
        this.binding = binding;
        this.context = context;
        this.imageCache = imageCache;
        this.imageLoader = imageLoader;
    }

    public void setHandler(ResultCallback<FlexItem> handler) {
        binding.setHandler(handler);
    }

    /**
     * Links without an image, or whose image the filter rejects, keep the blank state of recycle().
     */
    public void setItem(FlexItem item) {
        binding.setItem(item);
        if (ReferenceCheckerHelper.isNotNull(item.cartItem) && imageLoader.accepts(item.cartItem.image)) {
            binding.quickLinkImage.setContentDescription(item.cartItem.title);
            context.loadModel(item.cartItem.image).into(binding.quickLinkImage);
            imageCache.track(binding.quickLinkImage);
        }
    }

    public void recycle() {
        context.clearView(binding.quickLinkImage);
        imageCache.untrack(binding.quickLinkImage);
        binding.quickLinkImage.setImageDrawable(null);
        binding.quickLinkImage.setContentDescription(null);
    }
}
