/*
 * Concrete video list adapter that keeps one VideoPlayer for its lifetime. It inflates the same
 * row layout for every item and binds each item to a VideoViewHolder.
 */
package app.videopage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import playback.VideoPlayer;
import app.resources9.ResourceIds;

public class VideoListAdapter
    extends BaseVideoListAdapter {
  private final VideoPlayer player;

  public VideoListAdapter(
      VideoPlayer player,
      VideoSelectionListener listener,
      String title,
      RequestManager requestManager
  ) {
    super(listener, title, requestManager);
    this.player = player;
    // The base class field initializers have already run here, so the player gets position 0 and
    // autoPlay true.
    player.setResumeState(position, autoPlay);
  }

  @Override
  public int getItemCount() {
    // A null list, as before the first setItems, shows no rows.
    return items == null ? 0 : items.size();
  }

  @Override
  public VideoPlayer getPlayer() {
    return player;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder creates only VideoViewHolder instances.
    VideoViewHolder videoHolder = (VideoViewHolder) holder;
    videoHolder.bind(items.get(position), position);
    if (position == getItemCount() - 1) {
      videoHolder.hideOverlay();
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(ResourceIds.videoListItem, parent, false);
    return new VideoViewHolder(v);
  }
}
