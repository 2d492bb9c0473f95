/*
 * Feeds a RecyclerView with product tiles. It inflates a PlpModuleLayout per holder and configures
 * each one with the shared Glide manager, span count and BadgeState. Each bind passes the
 * position, the item and the result callback to the holder. setItems replaces the whole list and
 * redraws every row.
 */
package productgallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.filter.BadgeState;
import app.productgallery.ProductGalleryItem;
import app.plp5.StringIds;
import app.checkout5.ResultCallback;

import com.evtetra.snpl.module.plp.PlpModuleLayout;

import java.util.Collections;
import java.util.List;

public class ProductGalleryAdapter extends RecyclerView.Adapter<ProductTileViewHolder> {
    private final ResultCallback<ProductGalleryItem> callback;
    private final com.bumptech.glide.RequestManager glide;
    /**
     * Starts empty so getItemCount returns 0 until setItems is called.
     */
    private List<ProductGalleryItem> items = Collections.EMPTY_LIST;
    private final BadgeState priceConfig;
    private final int spanCount;

    public ProductGalleryAdapter(com.bumptech.glide.RequestManager glide, int spanCount, BadgeState badgeState, ResultCallback<ProductGalleryItem> resultCallback) {
        this.callback = resultCallback;
        this.glide = glide;
        this.spanCount = spanCount;
        this.priceConfig = badgeState;
    }

    @Override
    public void onBindViewHolder(ProductTileViewHolder productTileViewHolder, int position) {
        productTileViewHolder.bind(position, this.items.get(position), this.callback);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ProductTileViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the view itself.
        PlpModuleLayout plpModuleLayout = (PlpModuleLayout) LayoutInflater.from(viewGroup.getContext()).inflate(StringIds.plpModuleItem, viewGroup, false);
        return new ProductTileViewHolder(plpModuleLayout, this.glide, this.spanCount, this.priceConfig);
    }

    @Override
    public void onViewRecycled(ProductTileViewHolder productTileViewHolder) {
        // Clears the tile's product and click listener, so a reused holder cannot fire the old
        // item's callback.
        productTileViewHolder.unbind();
    }

    public void setItems(List<ProductGalleryItem> list) {
        // The caller's list is kept by reference, not copied.
        this.items = list;
        // Every row is rebound; no finer-grained change events are sent.
        notifyDataSetChanged();
    }
}
