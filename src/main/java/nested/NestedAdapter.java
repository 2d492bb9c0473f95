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

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;

import java.util.ArrayList;
import java.util.List;

import categorymodel.ShopByCategoryProductItem;

/**
 * Adapter of one shop by category row: a square image tile per category item. The image tracker is
 * the row adapter's, shared by all rows, so clearing it clears every row's images.
 */
public class NestedAdapter extends RecyclerView.Adapter<NestedViewHolder> {

    private final GlideImageLoader imageLoader;
    private final ViewTracker<ImageView> imageCache;
    private final ViewPreloadTrigger preloadTrigger;
    private final ImageFilter imageFilter;
    private final ResultCallback<ShopByCategoryProductItem> callback;

    private List<ShopByCategoryProductItem> items = new ArrayList<>();

    public NestedAdapter(GlideImageLoader imageLoader, ViewTracker<ImageView> imageCache,
            ViewPreloadTrigger preloadTrigger, ImageFilter imageFilter,
            ResultCallback<ShopByCategoryProductItem> callback) {
        this.imageLoader = imageLoader;
        this.imageCache = imageCache;
        this.preloadTrigger = preloadTrigger;
        this.imageFilter = imageFilter;
        this.callback = callback;
    }

    @Override
    public NestedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SquareImageItemBinding binding = SquareImageItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new NestedViewHolder(binding, imageLoader, imageCache, imageFilter);
    }

    @Override
    public void onBindViewHolder(NestedViewHolder holder, int position) {
        preloadTrigger.preloadView(ViewIds.squareImage, holder.binding.thumbnail);
        holder.bind(items.get(position), callback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewRecycled(NestedViewHolder holder) {
        holder.recycle();
    }

    /**
     * Keeps the given list (not a copy) and redraws the whole row.
     */
    public void setItems(List<ShopByCategoryProductItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
