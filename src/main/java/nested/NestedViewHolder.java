package nested;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.SquareImageItemBinding;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import categorymodel.ShopByCategoryProductItem;

/**
 * One shop by category tile: binds the item and the click handler and loads the item's image.
 */
public class NestedViewHolder extends RecyclerView.ViewHolder {
    final SquareImageItemBinding binding;
    private final GlideImageLoader imageLoader;
    private final ViewTracker<ImageView> imageCache;
    private final ImageFilter imageFilter;

    public NestedViewHolder(SquareImageItemBinding binding, GlideImageLoader imageLoader,
            ViewTracker<ImageView> imageCache, ImageFilter imageFilter) {
        super(binding.getRoot());
        this.binding = binding;
        this.imageLoader = imageLoader;
        this.imageCache = imageCache;
        this.imageFilter = imageFilter;
    }

    /**
     * An item without an image (the mapper leaves it null when the category has none) shows only
     * its label.
     */
    public void bind(ShopByCategoryProductItem item, ResultCallback<ShopByCategoryProductItem> callback) {
        binding.setItem(item);
        binding.setHandler(callback);
        if (item.image == null) {
            return;
        }
        binding.label.setText(item.image.subtitle);
        if (imageFilter.accepts(item.image.image)) {
            if (ReferenceCheckerHelper.hasNonBlankText(item.image.title)) {
                binding.thumbnail.setContentDescription(item.image.title);
            }
            imageLoader.loadModel(item.image.image).into(binding.thumbnail);
            imageCache.track(binding.thumbnail);
        }
    }

    /**
     * Cancels the image load and clears the tile so that a reused holder shows nothing of its last item.
     */
    public void recycle() {
        imageLoader.clearView(binding.thumbnail);
        imageCache.untrack(binding.thumbnail);
        binding.thumbnail.setImageDrawable(null);
        binding.thumbnail.setContentDescription(null);
        binding.label.setText(null);
    }
}
