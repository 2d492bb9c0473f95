/*
 * RecyclerView adapter base for a list of product videos that tracks one selected row. Selecting a
 * row takes the widest thumbnail URL, a stream URL chosen by platform preference and the caption
 * URL, and hands them to the VideoSelectionListener. It then rebinds the old and new rows so only
 * the selected row is highlighted. setItems swaps the list and posts a refresh to the main thread.
 * The refresh rebinds every row and reselects currentIndex without starting playback. Subclasses
 * supply the VideoPlayer, the row count and the binding.
 */
package app.videopage;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.capture.ClickTracer;
import app.product.media.ProductMedia;
import app.product.media.ProductMediaEncoding;
import app.product.media.ProductMediaThumbnail;
import playback.VideoPlayer;
import app.resources9.DrawableIds;
import app.resources9.ResourceIdsPrimary;
import app.resources9.ResourceIdsPrimary2;
import app.resources9.StringIds;

import com.bumptech.glide.RequestManager;
import com.evtetra.QVCApplication;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.utils.TestUtils;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public abstract class BaseVideoListAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  protected final VideoSelectionListener listener;

  /**
   * Glide manager shared with the view holders, both for loading thumbnails and for cancelling
   * those loads on recycle.
   */
  private final RequestManager requestManager;

  protected List<ProductMedia> items;
  /**
   * position and autoPlay are the resume state handed to the player; autoPlay starts true, so the
   * player is told to autoplay unless setPlaybackState says otherwise.
   */
  protected int position;
  /**
   * Selected row, starting at 0; bind highlights it, and the getCurrent methods read it.
   */
  protected int currentIndex;
  protected boolean autoPlay = true;
  protected String currentTitle;

  /**
   * Tied to the main looper, so posted refreshes run on the UI thread after the current call
   * returns.
   */
  protected Handler handler = new Handler(Looper.getMainLooper());

  public BaseVideoListAdapter(
      VideoSelectionListener listener, String title, RequestManager requestManager) {
    this.listener = listener;
    this.currentTitle = title;
    this.requestManager = requestManager;
  }

  static RequestManager getRequestManager(BaseVideoListAdapter adapter) {
    return adapter.requestManager;
  }

  public abstract VideoPlayer getPlayer();

  /**
   * Rebinds all rows, then reselects currentIndex with startplay false, so the listener gets the
   * new list's URLs without playback starting.
   */
  private void refreshSelection() {
    notifyDataSetChanged();
    selectItem(currentIndex, false, currentTitle);
  }

  /**
   * Throws if items is null or currentIndex is out of range. A null element yields an empty
   * string, and an item with no encodings yields null.
   */
  public String getCurrentVideoUrl() {
    final ProductMedia media = items.get(currentIndex);
    if (ReferenceCheckerHelper.isNotNull(media)) {
      return pickStreamUrl(media.getEncoding());
    }

    return "";
  }

  public String getCurrentCaptionUrl() {
    // Like getCurrentVideoUrl, throws if items is null or currentIndex is out of range.
    final ProductMedia media = items.get(currentIndex);
    if (ReferenceCheckerHelper.isNotNull(media)) {
      return media.getClosedCaptioning().getUrl();
    }

    return "";
  }

  public int getCurrentIndex() {
    return currentIndex;
  }

  /**
   * Returns the first HttpLiveStreaming URL at once; failing that, the last MobileH264 URL, else
   * the first encoding's URL, and null for an empty list. Example: [MobileH264 a, Other b,
   * HttpLiveStreaming c] gives c, [Other b, MobileH264 a] gives a, and [Other b] gives b.
   */
  protected String pickStreamUrl(List<ProductMediaEncoding> encodings) {
    if (!encodings.isEmpty()) {
      String firstUrl = encodings.get(0).getUrl();
      for (ProductMediaEncoding enc : encodings) {
        if ("HttpLiveStreaming".equals(enc.getPlatformCode())) {
          return enc.getUrl();
        }

        if ("MobileH264".equals(enc.getPlatformCode())) {
          firstUrl = enc.getUrl();
        }
      }

      return firstUrl;
    }

    return null;
  }

  /**
   * Keeps the widest thumbnail and skips null widths; the strict greater-than keeps the first of
   * several equal widths. Widths 320, null, 640, 640 give the first 640 URL, while an empty list
   * or all-null widths give null.
   */
  public String getBestSourceUrl(List<ProductMediaThumbnail> thumbnails) {
    int maxW = Integer.MIN_VALUE;
    String chosen = null;

    for (ProductMediaThumbnail t : thumbnails) {
      if (t.getWidth() != null && t.getWidth() > maxW) {
        maxW = t.getWidth();
        chosen = t.getUrl();
      }
    }

    return chosen;
  }

  /**
   * Both rows are rebound so the old row loses the highlight and the new one gains it; when the
   * indices are equal, the same row is notified twice.
   */
  protected void notifyItemsChanged(int prev, int current) {
    notifyItemChanged(prev);
    notifyItemChanged(current);
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder) {
    if (holder instanceof VideoViewHolder) {
      VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
      videoViewHolder.clearThumbnail();
    }
  }

  /**
   * The refresh is posted rather than run inline. cancelPendingRefresh removes every queued
   * callback and message on this handler, not only refreshes.
   */
  public void scheduleRefresh() {
    handler.post(this::refreshSelection);
  }

  public void cancelPendingRefresh() {
    handler.removeCallbacksAndMessages(null);
  }

  /**
   * Stores the values even when there is no player, then gives them to the player both as saved
   * resume state and as an immediate resume.
   */
  public void setPlaybackState(int position, boolean autoPlay) {
    this.position = position;
    this.autoPlay = autoPlay;

    if (getPlayer() != null) {
      getPlayer().setResumeState(this.position, autoPlay);
      getPlayer().resumeAt(this.position, this.autoPlay);
    }
  }

  protected void selectItem(int index, boolean startplay, String title) {
    // Does nothing for a null or empty list; otherwise index must lie within items, or items.get
    // throws.
    if (items != null && !items.isEmpty()) {
      ProductMedia media = items.get(index);
      // The previous index is captured before it is overwritten, so notifyItemsChanged can clear
      // that row's highlight.
      int prevIndex = currentIndex;
      currentIndex = index;
      String bestSourceUrl = getBestSourceUrl(media.getThumbnail());
      String streamUrl = pickStreamUrl(media.getEncoding());
      // The fourth argument carries the caption URL; startplay is true for taps and false for
      // refreshes.
      listener.onVideoSelected(bestSourceUrl, streamUrl, startplay, media.getClosedCaptioning().getUrl());
      notifyItemsChanged(prevIndex, currentIndex);
    }
  }

  /**
   * Only sets the field without notifying any row, so the change shows on the next bind or
   * refresh.
   */
  public void setCurrentIndex(int currentIndex) {
    this.currentIndex = currentIndex;
  }

  public void setItems(List<ProductMedia> items) {
    this.items = items;
    // Player listeners are detached before the deferred refresh selects an item from the new list.
    if (getPlayer() != null) {
      getPlayer().detachListeners();
    }
    scheduleRefresh();
  }

  public class VideoViewHolder extends RecyclerView.ViewHolder {
    private final ImageView thumbnail;
    private final TextView titleView;
    private final View overlayView;

    public VideoViewHolder(View itemView) {
      super(itemView);
      thumbnail = itemView.findViewById(ResourceIdsPrimary2.resIdLq5);
      titleView = itemView.findViewById(ResourceIdsPrimary2.resIdLr5);
      overlayView = itemView.findViewById(ResourceIdsPrimary2.resIdLc2);
    }

    /**
     * Types are matched case-insensitively: on-air or live types get one resource, bonus gets
     * another, and null media, an empty type or any other type gets the default.
     */
    public int getBadgeResId(ProductMedia productMedia) {
      if (productMedia != null) {
        if (!TextUtils.isEmpty(productMedia.getType())
            &&
            (BroadcastStatus.OnAirStatus.INSTANCE.getType().equalsIgnoreCase(productMedia.getType())
                || BroadcastStatus.LiveStatus.INSTANCE.getType().equalsIgnoreCase(
                productMedia.getType()))) {
          return ResourceIdsPrimary.resIdLowerI6;
        } else if (!TextUtils.isEmpty(productMedia.getType()) &&
            BroadcastStatus.BonusStatus.INSTANCE.getType().equalsIgnoreCase(productMedia.getType())) {
          return ResourceIdsPrimary.resIdLowerG6;
        }
      }

      return ResourceIdsPrimary.resIdLowerL6;
    }

    public void hideOverlay() {
      overlayView.setVisibility(View.INVISIBLE);
    }

    public void clearThumbnail() {
      getRequestManager(BaseVideoListAdapter.this).clear(thumbnail);
    }

    public void bind(ProductMedia productMedia, int index) {
      // setText(int) treats the badge id as a string resource id, so each badge id must name a
      // string.
      titleView.setText(getBadgeResId(productMedia));

      if (currentIndex == index) {
        titleView.setTextColor(
            QVCApplication.getAppContext().getResources().getColor(StringIds.stringCapJ));
      } else {
        titleView.setTextColor(
            QVCApplication.getAppContext().getResources().getColor(StringIds.stringB));
      }

      loadThumbnail(productMedia);

      // The listener captures the index from this bind, and every rebind installs a fresh
      // listener.
      itemView.setOnClickListener(v -> handleClick(this, index, v));
      itemView.setId(TestUtils.getResourceIdByName(index, "pdVideoListItem"));
    }

    // Wraps the click in the tracer's start/stop calls
    private static void handleClick(VideoViewHolder vh, int index, View v) {
      ClickTracer.start(v);
      // finally keeps the tracer's start and stop paired even when selection throws.
      try {
        vh.playItem(index, v);
      } finally {
        ClickTracer.stop();
      }
    }

    private void playItem(int index, View v) {
      // startplay is true, so a tap starts playback, unlike the refresh path.
      selectItem(index, true, currentTitle);
    }

    private void loadThumbnail(ProductMedia productMedia) {
      // Loads only the first thumbnail, not the widest one that getBestSourceUrl picks, with a
      // placeholder and a cross-fade; nothing loads for null media or an empty list.
      if (productMedia != null && !productMedia.getThumbnail().isEmpty()) {
        BaseVideoListAdapter.getRequestManager(BaseVideoListAdapter.this)
            .load(productMedia.getThumbnail().get(0).getUrl())
            .apply(new RequestOptions().placeholder(DrawableIds.drawableCapY))
            .transition(new DrawableTransitionOptions().crossFade())
            .into(thumbnail);
      }
    }
  }
}
