/*
 * Feeds CardItem cards to a RecyclerView. setItems stores the list, passes it to the image-list
 * helper and redraws. Each bind preloads the card's image, reports the position to the preload
 * presenter, and hands the item and host callback to the holder. All holders this adapter creates
 * share one Glide request tracker, and release cancels preloading before clearing every tracked
 * request.
 */
package app.fenvelin.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.CardItemBaseBinding;
import app.glide.image.ViewTracker;
import app.glide.image.ImageViewRequestTracker;
import app.image3.ImageFilter;
import app.dranebex.ImagePreloader;
import app.dranebex.ViewPreloadTrigger;

import cmsmodels.CardItem;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.BindingIds;

import image.preload.ImageListAdapter;
import image.preload.PreloadPresenter;
import image.preload.ScrollListener;
import app.moduleview.ModuleBinder;

import java.util.Collections;
import java.util.List;

public class FenveLinAdapter extends RecyclerView.Adapter<FenveLinViewHolder> {
  private final ResultCallback host;
  /**
   * Starts as the shared immutable empty list, so getItemCount is zero until setItems is called.
   */
  private List<CardItem> items = Collections.EMPTY_LIST;
  private final ViewTracker tracker;
  private final GlideImageLoader context;
  private final ScrollListener exposureHelper;
  private final ViewPreloadTrigger imageLoader;
  private final ImageListAdapter<CardItem> listHelper;
  private final ImageFilter flags;

  public FenveLinAdapter(ResultCallback host, GlideImageLoader context,
      ImagePreloader preloader, ViewPreloadTrigger imageLoader, ImageFilter flags) {
    this.host = host;
    this.context = context;
    this.tracker = new ImageViewRequestTracker(context.getGlide());
    // The same ModuleBinder instance is both the list helper and the helper given to the preload
    // presenter, so setItems reaching it keeps the presenter and the shown list in step.
    this.listHelper = new ModuleBinder();
    this.exposureHelper = new PreloadPresenter(listHelper, preloader);
    this.imageLoader = imageLoader;
    this.flags = flags;
  }

  public void reset() {
    exposureHelper.cancel();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public void onBindViewHolder(FenveLinViewHolder holder, int position) {
    // The image id comes from the list helper for this position, so it reflects the list last
    // passed to setItems.
    imageLoader.preloadView(listHelper.getImageId(position), holder.binding.button);
    exposureHelper.onPositionChanged(position);
    holder.bindItem(items.get(position));
    holder.bindHost(host);
  }

  @Override
  public FenveLinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToParent is false because RecyclerView attaches item views itself.
    CardItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), BindingIds.styleId33, parent, false);
    return new FenveLinViewHolder(binding, context, tracker, flags);
  }

  @Override
  public void onViewRecycled(FenveLinViewHolder holder) {
    // Undoes the holder's image load, tracking and content description before the view is reused.
    holder.recycle();
  }

  public void release() {
    reset();
    tracker.clearAll();
  }

  public void setItems(List<CardItem> items) {
    this.items = items;
    listHelper.setItems(items);
    // Refreshes the whole list with no diffing, so every visible card rebinds.
    notifyDataSetChanged();
  }
}
