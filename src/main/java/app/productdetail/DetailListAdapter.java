/*
 * Video list adapter with a player header above the videos: row 0 is the header and row n shows
 * item n-1, so the item count and change notifications are shifted by one. Binding the header
 * sends the current item's thumbnail, stream and caption URLs to the selection listener. On the
 * adapter's first header bind only, it also posts a player-shown event on the default event bus.
 * The last header holder created is kept and returned as the player.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.resources9.ResourceIds;
import app.video.analytics.VideoEventListener;
import app.videopage.BaseVideoListAdapter;
import app.videopage.VideoSelectionListener;

import com.bumptech.glide.RequestManager;
import com.evtetra.productdetail.videoPage.QVCMediaController;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import videoevents.VideoPlayerShownEvent;

public class DetailListAdapter extends BaseVideoListAdapter {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_VIDEO = 1;

    /**
     * Cleared after the first header bind, so the shown event is posted once per adapter.
     */
    private boolean firstBind = true;

    private final VideoEventListener itemClickListener;
    private final QVCMediaController.MediaControllerListener mediaListener;
    private app.productdetail.VideoViewHolder headerViewHolder;
    private final RequestManager requestManager2;
    private final boolean isLive;

    public DetailListAdapter(VideoSelectionListener listener, QVCMediaController.MediaControllerListener mediaListener, VideoEventListener itemClickListener, String firstTitle, RequestManager requestManager2, boolean isLive) {
        super(listener, firstTitle, requestManager2);
        this.mediaListener = mediaListener;
        this.itemClickListener = itemClickListener;
        this.requestManager2 = requestManager2;
        this.items = new ArrayList<>();
        this.isLive = isLive;
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, shown even when there are no items.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_VIDEO;
    }

    @Override
    public app.productdetail.VideoViewHolder getPlayer() {
        return headerViewHolder;
    }

    // shifts both indexes past the header row
    @Override
    protected void notifyItemsChanged(final int oldIndex, int indexWithinItems) {
        // Example: item indexes 0 and 2 become adapter rows 1 and 3.
        super.notifyItemsChanged(oldIndex + 1, indexWithinItems + 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                app.productdetail.VideoViewHolder viewHolder = (app.productdetail.VideoViewHolder) holder;
                viewHolder.bindPlayer();

                // Skipped when nothing is selected or the list is empty; otherwise currentIndex
                // must lie within items.
                if (currentIndex >= 0 && !items.isEmpty()) {
                    String thumbnailUrl = getBestSourceUrl(items.get(currentIndex).getThumbnail());
                    String streamUrl = pickStreamUrl(items.get(currentIndex).getEncoding());
                    // Header binds never start playback by themselves.
                    boolean autoPlay = false;
                    String textTracksJson = items.get(currentIndex).getClosedCaptioning().getUrl();
                    listener.onVideoSelected(thumbnailUrl, streamUrl, autoPlay, textTracksJson);
                }
                if (firstBind) {
                    EventBus.getDefault().post(new VideoPlayerShownEvent(null));
                    firstBind = false;
                }
                break;
            case TYPE_VIDEO:
                BaseVideoListAdapter.VideoViewHolder videoHolder = (BaseVideoListAdapter.VideoViewHolder) holder;
                // Example: row 3 binds item 2 and passes 2 as its index.
                videoHolder.bind(items.get(position - 1), position - 1);
                // Only the final row hides its overlay.
                if (position == getItemCount() - 1) {
                    videoHolder.hideOverlay();
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case TYPE_HEADER:
                View header = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.videoPlayerHeader, parent, false);
                // Overwritten on each header creation, so getPlayer returns the newest header
                // holder.
                headerViewHolder = new app.productdetail.VideoViewHolder(header, requestManager2, isLive, itemClickListener, mediaListener);
                // The new player receives the adapter's stored position and autoPlay values.
                headerViewHolder.setResumeState(position, autoPlay);
                return headerViewHolder;
            case TYPE_VIDEO:
                View video = LayoutInflater.from(parent.getContext()).inflate(ResourceIds.videoListItem, parent, false);
                return new BaseVideoListAdapter.VideoViewHolder(video);
        }

        // Reached only for a view type other than the two that getItemViewType returns.
        throw new IllegalArgumentException("Unknown view type: " + viewType);
    }
}
