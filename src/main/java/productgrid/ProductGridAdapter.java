/*
 * Feeds a list of content items into a RecyclerView of image cells, handing each new holder the
 * shared image loader, tracker, filter and click callback. Every holder registers its Glide
 * requests with one tracker, so releaseImages clears them all at once, while onViewRecycled clears
 * a single cell.
 */
package productgrid;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ImageButtonBindingBase;
import app.glide.image.ImageViewRequestTracker;
import app.glide.image.ViewTracker;
import app.content.ModuleContentItem;
import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;
import app.checkout5.ResultCallback;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;

import java.util.ArrayList;
import java.util.List;

/**
 * ProductGridAdapter is the Adapter contract for RecyclerView.
 */
public class ProductGridAdapter extends RecyclerView.Adapter<ProductGridViewHolder> {
    private final GlideImageLoader requestManager;
    private final ViewPreloadTrigger analytics;
    private final ViewTracker<ImageView> imageTracker;

    private final ResultCallback<ModuleContentItem> listener;
    private final ImageFilter imageFilter;

    /**
     * Empty until setItems runs, so getItemCount is 0; the caller's list is then kept by
     * reference, not copied.
     */
    private List<ModuleContentItem> items = new ArrayList<>();

    public ProductGridAdapter(ResultCallback<ModuleContentItem> listener, GlideImageLoader requestManager,
            ViewPreloadTrigger analytics, ImageFilter imageFilter) {
        this.listener = listener;
        this.requestManager = requestManager;
        // One tracker per adapter, shared by all of its holders.
        this.imageTracker = new ImageViewRequestTracker(requestManager.getGlide());
        this.analytics = analytics;
        this.imageFilter = imageFilter;
    }

    @Override
    public void onBindViewHolder(ProductGridViewHolder holder, int position) {
        // The cell's image view goes to the preload trigger before the item is bound into it.
        analytics.preloadView(ViewIds.productGridImage, holder.binding.closeButton);

        holder.bindItem(items.get(position));
        // Applies pending data-binding updates now, so a reused cell shows its new item in this
        // frame.
        holder.executeBindings();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ProductGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageButtonBindingBase binding = ImageButtonBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ProductGridViewHolder(this.requestManager, imageTracker, binding, imageFilter, listener);
    }

    @Override
    public void onViewRecycled(ProductGridViewHolder holder) {
        holder.clearImage();
    }

    public void releaseImages() {
        imageTracker.clearAll();
    }

    public void setItems(final List<ModuleContentItem> products) {
        items = products;
        // Rebinds every visible cell, since no per-item change is computed.
        notifyDataSetChanged();
    }
}
