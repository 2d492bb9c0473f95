/*
 * Feeds a list of StatusInfo items into a RecyclerView carousel. Each item is inflated with data
 * binding, and binding, image loading and click handling are passed to ProductCarouselViewHolder.
 * setProducts stores the list in the adapter and also in a ProductSource, and the PreloadPresenter
 * reads that source, so binding a position can drive image preloading for nearby items.
 * releaseResources clears the tracked Glide requests and then cancels preloading, while
 * clearBindings only cancels preloading.
 */
package com.evtetra.cms.modules.modules.productcarousel;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.ProductCarouselBaseBinding;
import app.detail.model.StatusInfo;
import app.glide.image.ImageViewRequestTracker;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.StyleIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import image.preload.ImageListAdapter;
import image.preload.PreloadPresenter;
import image.preload.ScrollListener;

import java.util.ArrayList;
import java.util.List;

import xu.ProductSource;

public class ProductCarouselAdapter extends RecyclerView.Adapter<ProductCarouselViewHolder> {

    private final GlideImageLoader context;
    private final ViewTracker<ImageView> imageLoader;
    private final ResultCallback<StatusInfo> listener;
    private List<StatusInfo> products = new ArrayList<>();
    private final ImageListAdapter<StatusInfo> productSource;
    private final ScrollListener bindingTracker;
    private final ImageFilter productImageRepo;
    private final StringPairMatcher clickHandler;

    public ProductCarouselAdapter(
            ResultCallback<StatusInfo> listener,
            GlideImageLoader context,
            ImagePreloader preloader,
            ImageFilter productImageRepo,
            StringPairMatcher clickHandler
    ) {
        this.listener = listener;
        this.context = context;
        // One tracker, built from the loader's Glide instance, is shared by every view holder this
        // adapter creates, so clearAll in releaseResources reaches the image requests of all of
        // them.
        this.imageLoader = new ImageViewRequestTracker(context.getGlide());
        this.productSource = new ProductSource();
        // The preloader reads items through productSource, so productSource has to stay in step
        // with products; setProducts updates both.
        this.bindingTracker = new PreloadPresenter(productSource, preloader);
        this.productImageRepo = productImageRepo;
        this.clickHandler = clickHandler;
    }

    public void clearBindings() {
        bindingTracker.cancel();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @Override
    public void onBindViewHolder(ProductCarouselViewHolder holder, int position) {
        StatusInfo model = products.get(position);
        // An item with no source is skipped: the holder keeps whatever it showed before, and the
        // preloader is not told about this position.
        if (ReferenceCheckerHelper.isNull(model.source)) {
            return;
        }
        // Reporting the bound position lets the preloader work out which neighbouring items to
        // fetch images for.
        bindingTracker.onPositionChanged(position);
        holder.bindItem(model);
    }

    @Override
    public ProductCarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ProductCarouselBaseBinding binding = DataBindingUtil.inflate(
                inflater,
                StyleIds.productCarouselItem,
                parent,
                false
        );

        return new ProductCarouselViewHolder(
                binding,
                context,
                imageLoader,
                productImageRepo,
                clickHandler,
                listener
        );
    }

    @Override
    public void onViewRecycled(final ProductCarouselViewHolder holder) {
        // Drops the holder's image before its view is reused for a different item.
        holder.recycleImage();
    }

    public void releaseResources() {
        imageLoader.clearAll();
        clearBindings();
    }

    public void setProducts(List<StatusInfo> products) {
        // The adapter keeps the caller's list object itself, so a later change to that list is not
        // seen until setProducts is called again.
        this.products = products;
        productSource.setItems(products);

        // A whole-list refresh, so every visible item is rebound.
        notifyDataSetChanged();
    }

}
