/*
 * RecyclerView adapter that shows a list of FlexItem quick links. Each view holder is inflated
 * from QuickLinkItemBinding and shares the adapter's loader, request tracker and image filter. On
 * bind, a holder receives its item and the click callback, and the preload trigger fires for the
 * holder's view. The list starts empty and is replaced whole by setItems, which refreshes every
 * row. Recycled holders are told to recycle, and clearCache clears all tracked image requests.
 */
package app.quicklinks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.cms.ViewIds;

import app.checkout5.ResultCallback;

import app.databinding.QuickLinkItemBinding;

import app.glide.image.ImageViewRequestTracker;
import app.glide.image.ViewTracker;

import app.image3.ImageFilter;

import app.dranebex.ViewPreloadTrigger;

import cms.model.flex.FlexItem;

import java.util.ArrayList;
import java.util.List;

public class QuickLinksAdapter extends RecyclerView.Adapter<QuickLinksItemViewHolder> {
	private final GlideImageLoader context;
	private final ImageFilter imageLoader;
	private final ViewTracker<ImageView> imageCache;
	private List<FlexItem> items;
	private final ResultCallback<FlexItem> itemCallback;
	private final ViewPreloadTrigger tracker;

	public QuickLinksAdapter(ResultCallback<FlexItem> itemCallback, GlideImageLoader context, ViewPreloadTrigger tracker,
			ImageFilter imageLoader) {
		this.items = new ArrayList<>();
		this.itemCallback = itemCallback;
		this.context = context;

		// Built once from the loader's Glide instance and shared by every holder this adapter
		// creates.
		this.imageCache = new ImageViewRequestTracker(this.context.getGlide());
		this.tracker = tracker;
		this.imageLoader = imageLoader;
	}

	@Override
	public void onBindViewHolder(QuickLinksItemViewHolder holder, int position) {
		holder.setItem(items.get(position));
		holder.setHandler(itemCallback);
		// Runs on every bind, so the preload for the quick link image view repeats each time a row
		// is rebound.
		tracker.preloadView(ViewIds.quickLinkImage, holder.itemView);
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public QuickLinksItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		QuickLinkItemBinding binding = QuickLinkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new QuickLinksItemViewHolder(binding, context, imageCache, imageLoader);
	}

	@Override
	public void onViewRecycled(QuickLinksItemViewHolder holder) {
		super.onViewRecycled(holder);
		holder.recycle();
	}

	public void clearCache() {
		imageCache.clearAll();
	}

	public void setItems(List<FlexItem> data) {
		// Stores the given list itself, not a copy; notifyDataSetChanged then rebinds all rows.
		this.items = data;
		notifyDataSetChanged();
	}

}
