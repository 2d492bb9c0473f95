/*
 * Sets up one row's nested RecyclerView with item spacing and a NestedAdapter made once per
 * holder, and on each bind hands that row's product items to the adapter. unbind detaches the
 * adapter, so bind must reattach it before the row is shown again.
 */
package app.grid;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.EqualColumnRecyclerBinding;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;
import app.dranebex.ViewPreloadTrigger;

import com.evtetra.cms.DimenIds;
import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.utils.GridItemDecoration;

import categorymodel.ShopByCategoryProduct;
import categorymodel.ShopByCategoryProductItem;

import nested.NestedAdapter;

/**
 * Row holder that shows its items in a nested RecyclerView.
 */
public class GridViewHolder extends RecyclerView.ViewHolder {

    private final NestedAdapter nestedAdapter;
    private final EqualColumnRecyclerBinding binding;

    public GridViewHolder(EqualColumnRecyclerBinding binding, GlideImageLoader cmsConfig,
            ViewTracker<ImageView> imageCache, ViewPreloadTrigger converter,
            ImageFilter mediaLoader, ResultCallback<ShopByCategoryProductItem> cacheProvider) {
        super(binding.getRoot());
        this.binding = binding;
        GridItemDecoration itemDecoration = GridItemDecoration.builder(
                itemView.getContext()).setPixelOffset(DimenIds.itemSpacing).build();

        binding.recyclerView.addItemDecoration(itemDecoration);
        binding.recyclerView.setFocusable(false);
        // setHasFixedSize(true) tells RecyclerView that its own size does not depend on the
        // adapter's contents.
        binding.recyclerView.setHasFixedSize(true);

        nestedAdapter = new NestedAdapter(cmsConfig, imageCache, converter, mediaLoader, cacheProvider);
        binding.recyclerView.swapAdapter(nestedAdapter, false);
    }

    public void unbind() {
        // Passing true removes and recycles the current child views along with the adapter.
        binding.recyclerView.swapAdapter(null, true);
    }

    public void bind(ShopByCategoryProduct item) {
        nestedAdapter.setItems(item.items);

        // After unbind the adapter is null, so it is put back here; holders that were never
        // unbound skip the swap.
        if (binding.recyclerView.getAdapter() != nestedAdapter) {
            binding.recyclerView.swapAdapter(nestedAdapter, false);
        }
    }
}
