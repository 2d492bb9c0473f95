/*
 * Holds one card's data binding and loads the card's image into the button view with Glide,
 * recording that view in the shared tracker. recycle reverses each of those steps, so a reused
 * holder starts with no image, request or description.
 */
package app.fenvelin.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout5.ResultCallback;
import app.databinding2.CardItemBaseBinding;
import app.glide.image.ViewTracker;
import app.image3.ImageFilter;

import cmsmodels.CardItem;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class FenveLinViewHolder extends RecyclerView.ViewHolder {
  /**
   * Package-visible so the adapter can pass the button view to the preload trigger.
   */
  CardItemBaseBinding binding;

  private final GlideImageLoader context;
  private final ViewTracker tracker;
  private final ImageFilter flags;

  public FenveLinViewHolder(CardItemBaseBinding binding, GlideImageLoader context, ViewTracker tracker,
      ImageFilter flags) {
    super(binding.getRoot());
    this.binding = binding;
    this.context = context;
    this.tracker = tracker;
    this.flags = flags;
  }

  /**
   * Cancels the load through the loader, then untracks the view, so the tracker does not keep a
   * view that is about to show another card.
   */
  public void recycle() {
    context.clearView(binding.button);
    tracker.untrack(binding.button);
    binding.button.setImageDrawable(null);
    binding.button.setContentDescription(null);
  }

  public void bindHost(ResultCallback presenter) {
    binding.setPresenter(presenter);
  }

  public void bindItem(CardItem item) {
    binding.setItem(item);

    // If the filter rejects the image, the binding still gets the item, but there is no image
    // load, tracking or content description.
    if (flags.accepts(item.image.image)) {
      // The crossfade lasts 300 ms.
      context.loadModel(item.image.image)
          .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade(300))
          .into(binding.button);

      tracker.track(binding.button);

      // With a blank title, the description stays as recycle left it, which is null.
      if (ReferenceCheckerHelper.hasNonBlankText(item.image.title)) {
        binding.button.setContentDescription(item.image.title);
      }
    }
  }
}
