package nested;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.SquareImageItemBinding;
import app.dranebex.ViewPreloadTrigger;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;

import categorymodel.ShopByCategoryProductItem;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of the square image cells of one shop by category row (the nested list of a
 * GridViewHolder). The row's holders share the image tracker they are given; a click on a cell
 * hands its item to the callback.
 */
public class NestedAdapter extends RecyclerView.Adapter<NestedAdapter.ItemHolder> {
    private final GlideImageLoader imageLoader;
    private final ViewTracker<ImageView> tracker;
    private final ViewPreloadTrigger preloader;
    private final ImageFilter filter;
    private final ResultCallback<ShopByCategoryProductItem> callback;

    private List<ShopByCategoryProductItem> items = new ArrayList<>();

    public NestedAdapter(GlideImageLoader imageLoader, ViewTracker<ImageView> tracker,
            ViewPreloadTrigger preloader, ImageFilter filter,
            ResultCallback<ShopByCategoryProductItem> callback) {
        this.imageLoader = imageLoader;
        this.tracker = tracker;
        this.preloader = preloader;
        this.filter = filter;
        this.callback = callback;
    }

    /**
     * Replaces the whole list and redraws every cell; the caller's list is kept without a copy.
     */
    public void setItems(List<ShopByCategoryProductItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SquareImageItemBinding binding =
                SquareImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        preloader.preloadView(ViewIds.squareImage, holder.binding.thumbnail);
        holder.bind(items.get(position));
    }

    @Override
    public void onViewRecycled(ItemHolder holder) {
        holder.recycle();
    }

    /** One square image cell. */
    final class ItemHolder extends RecyclerView.ViewHolder {
        final SquareImageItemBinding binding;

        ItemHolder(SquareImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(ShopByCategoryProductItem item) {
            binding.setItem(item);
            binding.setHandler(callback);
            // Images the filter rejects are neither loaded nor tracked.
            if (filter.accepts(item.image.image)) {
                imageLoader.loadModel(item.image.image)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(binding.thumbnail);
                tracker.track(binding.thumbnail);
            }
            if (ReferenceCheckerHelper.hasNonBlankText(item.productName)) {
                binding.thumbnail.setContentDescription(item.productName);
            }
        }

        void recycle() {
            imageLoader.clearView(binding.thumbnail);
            tracker.untrack(binding.thumbnail);
            binding.thumbnail.setImageDrawable(null);
            binding.thumbnail.setContentDescription(null);
        }
    }
}
