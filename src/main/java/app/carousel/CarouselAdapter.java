/*
 * RecyclerView adapter that shows a list of ShareItem entries in a carousel. It builds holders
 * with one of two bindings chosen by the isPromo flag. On each bind it fills the item, attaches
 * the click callback and asks the preload trigger to preload the holder's image view for the
 * matching layout id. All holders share one ImageViewRequestTracker built from the loader's Glide
 * instance. Recycled holders release their image, and clearPool empties the shared tracker.
 */
package app.carousel;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.share.model.ShareItem;

import app.checkout5.ResultCallback;

import app.zaldator.Element;

import app.containervideo.VideoElement;

import app.glide.image.ImageViewRequestTracker;
import app.glide.image.ViewTracker;

import app.dranebex.ViewPreloadTrigger;

import app.image3.ImageFilter;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class CarouselAdapter extends RecyclerView.Adapter<CarouselItemHolder> {

    /**
     * setItems replaces this list. The list passed in is stored as is, not copied, so later
     * outside changes need another setItems call before the view sees them.
     */
    private List<ShareItem> items = new ArrayList<>();
    private final ResultCallback<ShareItem> clickHandler;
    private final GlideImageLoader imageLoader;
    private final ViewTracker<ImageView> viewPool;
    private final ViewPreloadTrigger tracker;
    private final ImageFilter visibilityChecker;
    private final boolean useAltLayout;
    private final int layoutId;

    public CarouselAdapter(ResultCallback<ShareItem> clickHandler, GlideImageLoader imageLoader, ViewPreloadTrigger tracker,
                           boolean isPromo, ImageFilter visibilityChecker) {
        this.clickHandler = clickHandler;
        this.imageLoader = imageLoader;
        this.viewPool = new ImageViewRequestTracker(imageLoader.getGlide());
        this.tracker = tracker;
        this.visibilityChecker = visibilityChecker;
        this.useAltLayout = isPromo;
        // The same flag picks both the layout id passed to preloadView and the binding class built
        // in onCreateViewHolder, so preloading and binding use the same layout.
        layoutId = isPromo ? ViewIds.altLayoutId : ViewIds.defaultLayoutId;
    }

    @Override
    public void onBindViewHolder(CarouselItemHolder holder, int position) {
        holder.bind(items.get(position));
        holder.setClickListener(clickHandler);
        tracker.preloadView(layoutId, holder.getImageView());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CarouselItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = useAltLayout ? new VideoElement(parent) : new Element(parent);
        return new CarouselItemHolder(binding, imageLoader, viewPool, visibilityChecker);
    }

    @Override
    public void onViewRecycled(CarouselItemHolder holder) {
        holder.unbind();
    }

    public void clearPool() {
        this.viewPool.clearAll();
    }

    public void setItems(List<ShareItem> items) {
        this.items = items;
        // Rebinds every visible holder, because no per-item difference is worked out.
        notifyDataSetChanged();
    }
}
