/*
 * RecyclerView adapter that shows ProductLink items as square image cells. It creates one
 * ImageViewRequestTracker over the loader's Glide instance and shares it with every holder it
 * inflates, so clearImageCache can drop all tracked image views at once. Each bind first hands the
 * cell's button to the preload trigger, then binds the item and the click callback. Recycled
 * holders release their own image request. setItems replaces the list and refreshes the whole
 * grid.
 */
package app.imagegrid;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.SquareGridBaseBinding;
import app.glide.image.ImageViewRequestTracker;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;
import app.model.ProductLink;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends RecyclerView.Adapter<ImageGridViewHolder> {
    private final ViewTracker<ImageView> imageCache;
    private final ResultCallback<ProductLink> callback;
    private final GlideImageLoader cmsContext;
    private final ViewPreloadTrigger tracker;
    private final ImageFilter imageLoaderConfig;
    /**
     * Starts empty, so getItemCount returns 0 before the first setItems call; setItems then stores
     * the caller's list reference itself, not a copy.
     */
    private List<ProductLink> items = new ArrayList<>();

    public ImageGridAdapter(ResultCallback<ProductLink> callback,
                            GlideImageLoader cmsContext,
                            ViewPreloadTrigger tracker,
                            ImageFilter imageLoaderConfig) {
        this.callback = callback;
        this.cmsContext = cmsContext;
        // One tracker per adapter, passed to every holder built in onCreateViewHolder.
        this.imageCache = new ImageViewRequestTracker(cmsContext.getGlide());
        this.tracker = tracker;
        this.imageLoaderConfig = imageLoaderConfig;
    }

    @Override
    public void onBindViewHolder(ImageGridViewHolder holder, int position) {
        tracker.preloadView(ViewIds.viewId149, holder.binding.button);
        // position indexes straight into items, so the list must hold at least getItemCount
        // entries when the view binds.
        holder.bindItem(items.get(position));
        holder.bindCallback(callback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ImageGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SquareGridBaseBinding binding =
                SquareGridBaseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageGridViewHolder(binding, cmsContext, imageCache, imageLoaderConfig);
    }

    @Override
    public void onViewRecycled(ImageGridViewHolder holder) {
        holder.recycle();
    }

    public void clearImageCache() {
        imageCache.clearAll();
    }

    public void setItems(List<ProductLink> items) {
        this.items = items;
        // No diff is computed; every visible cell is rebound.
        notifyDataSetChanged();
    }
}
