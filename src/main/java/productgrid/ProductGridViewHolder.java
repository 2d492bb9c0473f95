/*
 * Binds one product cell: loads the item's image into the cell's image view through Glide when the
 * filter accepts it, tracks that request, and passes the bound item to the listener from
 * notifyClick.
 */
package productgrid;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ImageButtonBindingBase;
import app.glide.image.ViewTracker;
import app.content.ModuleContentItem;
import app.image3.ImageFilter;
import app.checkout5.ResultCallback;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * ProductGridViewHolder is the class that stores the data of an individual product within the grid.
 */
public class ProductGridViewHolder extends RecyclerView.ViewHolder {
    private ModuleContentItem item;
    private final GlideImageLoader requestManager;
    private final ViewTracker<ImageView> imageTracker;
    private final ImageFilter imageFilter;

    ImageButtonBindingBase binding;
    private final ResultCallback<ModuleContentItem> listener;

    public ProductGridViewHolder(GlideImageLoader requestManager, ViewTracker<ImageView> imageTracker,
            ImageButtonBindingBase binding, ImageFilter imageFilter, ResultCallback<ModuleContentItem> listener) {
        super(binding.getRoot());
        this.requestManager = requestManager;
        this.imageTracker = imageTracker;
        this.imageFilter = imageFilter;
        this.binding = binding;
        this.listener = listener;
        this.binding.setViewModel(this);
    }

    public void executeBindings() { binding.executePendingBindings(); }

    public void notifyClick() {
        // Does nothing until bindItem has set an item, or when no listener was given.
        if (ReferenceCheckerHelper.isNotNull(listener) && ReferenceCheckerHelper.isNotNull(item)) {
            listener.onResult(item);
        }
    }

    public void clearImage() {
        // Cancels any Glide load into the view and stops tracking it, then clears the drawable so
        // a reused cell starts blank.
        requestManager.clearView(binding.closeButton);
        imageTracker.untrack(binding.closeButton);
        binding.closeButton.setImageDrawable(null);
    }

    public void bindItem(ModuleContentItem data) {
        item = data;

        // When the filter rejects the image, no load starts, the view is not tracked, and its
        // content description is left as it was.
        if (imageFilter.accepts(data.cartItem.image)) {
            // Crossfades the loaded image in over 300 ms.
            requestManager.loadModel( data.cartItem.image)
                    .transition(new DrawableTransitionOptions()
                            .crossFade(300)).into(binding.closeButton);
            imageTracker.track(binding.closeButton);
            binding.closeButton.setContentDescription(data.cartItem.title);
        }
    }
}
