package app.carousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.ImageFrameBinding;
import app.dranebex.ImagePreloader;
import app.dranebex.ViewPreloadTrigger;
import app.glide.image.ImageViewRequestTracker;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;
import app.model.product.ProductVariant;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * The lifestyle carousel's adapter: one image frame (lifestyle_carousel_item_view_holder) per
 * product variant, loaded from the variant's image request. The view type is the number of grid
 * columns an item takes, which the carousel's span lookup reads: the selected variant takes two,
 * the others one. Clicks hand the variant to the callback; each bound image is measured for the
 * preloads under the selected or the plain item id, as the carousel's image provider names them.
 */
public class RenveToAdapter extends RecyclerView.Adapter<RenveToAdapter.ItemHolder> {

    private static final int ITEM_SPAN = 1;
    private static final int SELECTED_ITEM_SPAN = 2;

    private final List<ProductVariant> items = new ArrayList<>();
    private final ResultCallback<ProductVariant> clickHandler;
    private final GlideImageLoader imageLoader;
    private final ImagePreloader preloader;
    private final ViewPreloadTrigger tracker;
    private final ImageFilter imageFilter;
    private final ViewTracker<ImageView> viewPool;

    public RenveToAdapter(ResultCallback<ProductVariant> clickHandler, GlideImageLoader imageLoader, ImagePreloader preloader,
                          ViewPreloadTrigger tracker, ImageFilter imageFilter) {
        this.clickHandler = clickHandler;
        this.imageLoader = imageLoader;
        this.preloader = preloader;
        this.tracker = tracker;
        this.imageFilter = imageFilter;
        this.viewPool = new ImageViewRequestTracker(imageLoader.getGlide());
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).selected ? SELECTED_ITEM_SPAN : ITEM_SPAN;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(ImageFrameBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        final ProductVariant variant = items.get(position);
        final ImageView image = holder.binding.image;
        if (imageFilter.accepts(variant.details.shippingInfo)) {
            image.setContentDescription(variant.details.name);
            imageLoader.loadModel(variant.details.shippingInfo).into(image);
            viewPool.track(image);
        }
        image.setOnClickListener(v -> clickHandler.onResult(variant));
        tracker.preloadView(variant.selected ? ViewIds.selectedItemView : ViewIds.itemView, image);
    }

    @Override
    public void onViewRecycled(ItemHolder holder) {
        final ImageView image = holder.binding.image;
        imageLoader.clearView(image);
        viewPool.untrack(image);
        image.setImageDrawable(null);
        image.setContentDescription(null);
        image.setOnClickListener(null);
    }

    /**
     * Replaces the variants shown; the list is copied.
     */
    public void submit(List<ProductVariant> variants) {
        items.clear();
        items.addAll(variants);
        notifyDataSetChanged();
    }

    /**
     * Stops the preloads still pending when the carousel leaves the screen.
     */
    public void detach() {
        preloader.cancel();
    }

    /**
     * Drops the variants and every image request the adapter still tracks.
     */
    public void clear() {
        preloader.cancel();
        viewPool.clearAll();
        items.clear();
        notifyDataSetChanged();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        final ImageFrameBinding binding;

        ItemHolder(ImageFrameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
