/*
 * Binds a list of category products to rows that each show a nested grid of product items. One
 * image request tracker, built from the loader's Glide instance, is shared with the other
 * collaborators by every row holder created here. Recycled holders detach their nested adapter,
 * and binding puts it back.
 */
package app.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.EqualColumnRecyclerBinding;
import app.glide.image.ImageViewRequestTracker;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import categorymodel.ShopByCategoryProduct;
import categorymodel.ShopByCategoryProductItem;

/**
 * Adapter whose rows each host a nested RecyclerView.
 */
public class GridAdapter extends RecyclerView.Adapter<GridViewHolder> {

    private final GlideImageLoader cmsConfig;
    /**
     * Shared by all holders, so clearCache affects image requests across every row.
     */
    private final ViewTracker<ImageView> imageCache;
    private final ViewPreloadTrigger converter;
    private final ResultCallback<ShopByCategoryProductItem> cacheProvider;
    private final ImageFilter mediaLoader;

    private List<ShopByCategoryProduct> items = new ArrayList<>();

    public GridAdapter(ResultCallback<ShopByCategoryProductItem> cacheProvider, GlideImageLoader cmsConfig,
            ViewPreloadTrigger converter, ImageFilter mediaLoader) {
        this.cacheProvider = cacheProvider;
        this.cmsConfig = cmsConfig;
        this.imageCache = new ImageViewRequestTracker(cmsConfig.getGlide());
        this.converter = converter;
        this.mediaLoader = mediaLoader;
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        EqualColumnRecyclerBinding binding = EqualColumnRecyclerBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);

        return new GridViewHolder(binding, cmsConfig, imageCache, converter, mediaLoader, cacheProvider);
    }

    /**
     * When RecyclerView recycles this row, unbinding drops the nested adapter and recycles its
     * child views.
     */
    @Override
    public void onViewRecycled(GridViewHolder holder) {
        super.onViewRecycled(holder);
        holder.unbind();
    }

    public void clearCache() {
        imageCache.clearAll();
    }

    /**
     * The caller's list is kept rather than copied, and notifyDataSetChanged rebinds all rows;
     * later changes to that list need their own notification to reach the rows.
     */
    public void setItems(List<ShopByCategoryProduct> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
