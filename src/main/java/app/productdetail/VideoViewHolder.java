/*
 * RecyclerView item that plays one product video. It finds its views and lazily builds a
 * QVCExoPlayer with a caption-aware track selector. It loads media and captions, and keeps the
 * seek bar, time labels, loading spinner and thumbnail in step with the player. bindPlayer must
 * run before bindMedia, which does nothing without a player. prepareMedia then registers five
 * Player listeners that handle readiness, end of stream, play/pause changes, the controller icon
 * and keep-screen-on. A one-second Runnable posted on the seek bar drives progress while playing.
 * resumePosition and autoPlay carry a saved position and play intent between calls, and release
 * tears down the player and the caption tracker.
 */
package app.productdetail;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.evtetra.ProductVideos.ClosedCaptionToggleButton;
import com.evtetra.common.exoplayer.QVCExoPlayer;
import com.evtetra.common.exoplayer.QVCMediaData;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.productdetail.videoPage.QVCMediaController;

import app.videopage.PlayerErrorHandler;

import app.video.analytics.VideoEventListener;

import captions.CaptionTrackSelector;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import androidx.media3.common.Player;

import app.resources9.DrawableIds;
import app.resources9.ResourceIdsPrimary2;

import app.alarms.AppUtils;
import app.alarms.CaptionStateTracker;

public class VideoViewHolder extends RecyclerView.ViewHolder implements SeekBar.OnSeekBarChangeListener, playback.VideoPlayer {

  public final PlayerView playerView;

  private final ImageView thumbnailView;
  public final QVCMediaController mediaController;
  private final ProgressBar loadingIndicator;
  private final TextView currentTimeView;
  private final TextView durationView;
  private SeekBar seekBar;
  private VideoEventListener playerListener;
  private final RequestManager requestManager;
  /**
   * Null until createPlayer runs and again after release; methods that do not check it need
   * bindPlayer to have run first.
   */
  private QVCExoPlayer player;
  /**
   * When false, prepareMedia and resumeAt turn playback on. setResumeState and the seek handlers
   * change it.
   */
  private boolean autoPlay = true;
  /**
   * Play state recorded when a drag starts, so onStopTrackingTouch resumes only if playback was
   * on.
   */
  private boolean wasPlayingBeforeSeek = false;
  private final boolean isLive;
  private final QVCExoPlayer.SetKeepScreenOnListener keepScreenOnListener;
  /**
   * Saved position in ms. Any nonzero value skips the thumbnail in bindMedia and makes
   * prepareMedia seek, and prepareMedia resets it to 0 afterwards.
   */
  private int resumePosition = 0;
  private String mediaUrl;
  /**
   * Set by bindMedia; when it is blank the caption button is hidden and no caption track is
   * attached.
   */
  private String closedCaptionsUrl;
  /**
   * Source of the captions-enabled flag read by createPlayer, loadMedia and setMediaUrl; it is
   * released in release.
   */
  private final CaptionStateTracker mediaHelper;
  private final QVCMediaController.MediaControllerListener mediaControllerListener;
  public ClosedCaptionToggleButton closedCaptionButton;

  public VideoViewHolder(View itemView,
      RequestManager requestManager,
      boolean isLive,
      VideoEventListener playerListener,
      QVCMediaController.MediaControllerListener mediaControllerListener) {
    super(itemView);
    playerView = itemView.findViewById(ResourceIdsPrimary2.playerView);
    thumbnailView = itemView.findViewById(ResourceIdsPrimary2.videoThumbnail);
    mediaController = itemView.findViewById(ResourceIdsPrimary2.mediaController);
    loadingIndicator = itemView.findViewById(ResourceIdsPrimary2.loadingProgressBar);
    currentTimeView = itemView.findViewById(ResourceIdsPrimary2.currentTimeText);
    durationView = itemView.findViewById(ResourceIdsPrimary2.durationText);
    closedCaptionButton = itemView.findViewById(ResourceIdsPrimary2.closedCaptionButton);
    seekBar = itemView.findViewById(ResourceIdsPrimary2.seekBar);

    this.requestManager = requestManager;
    this.isLive = isLive;
    this.playerListener = playerListener;
    this.mediaControllerListener = mediaControllerListener;

    // Both branches attach this holder as the listener. If neither the item layout nor the
    // controller has a seek bar, the else branch throws NullPointerException.
    if (seekBar != null) {
      seekBar.setOnSeekBarChangeListener(this);
    } else {
      // The seek bar may live inside the media controller instead of the item layout
      seekBar = mediaController.findViewById(ResourceIdsPrimary2.seekBar);
      seekBar.setOnSeekBarChangeListener(this);
    }

    mediaHelper = new CaptionStateTracker(playerView, itemView.getContext());
    this.keepScreenOnListener = new QVCExoPlayer.SetKeepScreenOnListener(playerView);
  }

  /**
   * Goes through attachListener, so calling this on every prepare or resume never registers a
   * listener twice; the player must exist.
   */
  private void addPlayerListeners() {
    attachListener(readyListener);
    attachListener(controllerListener);
    attachListener(playWhenReadyListener);
    attachListener(endOfStreamListener);
    attachListener(keepScreenOnListener);
  }

  /**
   * Cancels any pending tick first so only one progressUpdater chain runs; the first tick fires
   * after one second.
   */
  private void startProgressUpdates() {
    stopProgressUpdates();
    seekBar.postDelayed(progressUpdater, TimeUnit.SECONDS.toMillis(1));
  }

  private void scheduleMediaLoad() {
    // Defers loadMedia until mediaHelper runs this callback.
    mediaHelper.setReadyCallback(() -> loadMedia());
  }

  private void createPlayer() {
    // Builds the player only once per holder; later binds reuse it until release clears it.
    if (ReferenceCheckerHelper.isNull(player)) {
      final androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory newVideoTrackSelectionFactory =
          new androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory();
      // Passes setCaptionButtonVisibility to the selector so it can show or hide the caption
      // button.
      final DefaultTrackSelector trackSelector =
          new CaptionTrackSelector(newVideoTrackSelectionFactory, this::setCaptionButtonVisibility, itemView.getContext(),
              isLive);
      // Prefers US English text tracks and lets text tracks with undetermined language be
      // selected.
      trackSelector.setParameters(new DefaultTrackSelector.Parameters.Builder
          (itemView.getContext())
          .setSelectUndeterminedTextLanguage(true)
          .setPreferredTextLanguage(Locale.US.getLanguage()));
      final PlayerErrorHandler errorHandler = new PlayerErrorHandler(itemView.getContext());
      player =
          new QVCExoPlayer.Builder(itemView.getContext())
              .setListener(errorHandler)
              .setTrackSelector(trackSelector)
              .build();
      // Both calls pass the negation of getCaptionsEnabled(), so captions and the text track are
      // switched on when it returns false.
      player.setCaptionsEnabled(!mediaHelper.getCaptionsEnabled());
      // Track type 3 is the text (caption) track
      player.setTrackTypeEnabled(3, !mediaHelper.getCaptionsEnabled());
    }
  }

  /**
   * Works without a player: listener removal is skipped, but pending progress ticks are still
   * cancelled.
   */
  public void detachListeners() {
    if (ReferenceCheckerHelper.isNotNull(player)) {
      removePlayerListeners();
    }
    stopProgressUpdates();
  }

  // Removes the listener first so it is never registered twice
  private void attachListener(Player.Listener listener) {
    player.getPlayer().removeListener(listener);
    player.getPlayer().addListener(listener);
  }

  private void loadMedia() {
    // Prepares the current mediaUrl again, paused, only when a caption URL exists; the caption
    // flag is then applied as in createPlayer.
    if (ReferenceCheckerHelper.hasNonBlankText(closedCaptionsUrl)) {
      prepareMedia(this.mediaUrl, false);
    }
    player.setCaptionsEnabled(!mediaHelper.getCaptionsEnabled());
  }

  private void setCaptionButtonVisibility(boolean isVisible) {
    closedCaptionButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  private void prepareMedia(String mediaUrl, boolean playWhenReady) {
    // The URL is stored even when it is empty, but empty or null input changes nothing else.
    this.mediaUrl = mediaUrl;
    if (!TextUtils.isEmpty(mediaUrl)) {
      mediaController.show();
      addPlayerListeners();
      setMediaUrl(mediaUrl);
      if (ReferenceCheckerHelper.isNullOrEmpty(closedCaptionsUrl)) {
        closedCaptionButton.setVisibility(View.GONE);
      }
      // Seeks only when not told to play at once. For example, resumePosition 5000 with
      // playWhenReady false seeks to 5 s; with true, no seek happens.
      if (resumePosition != 0 && !playWhenReady) {
        player.seekTo(resumePosition);
      }
      // Plays if asked to or if autoPlay is false; with playWhenReady false and autoPlay true the
      // player stays paused.
      setPlayWhenReady(playWhenReady || !autoPlay);
      seekBar.setProgress(0);
      this.mediaUrl = this.mediaUrl.equals(mediaUrl) ? this.mediaUrl : mediaUrl;
      // Clears the saved position so the next prepare starts from the beginning unless
      // setResumeState or a drag sets it again.
      resumePosition = 0;
    }

  }

  private void setMediaUrl(String url) {
    final QVCMediaData.Builder mediaDataBuilder = QVCMediaData.newBuilder(url);

    // The caption file is attached as WebVTT in English only when captions are enabled and a
    // caption URL is present.
    if (mediaHelper.getCaptionsEnabled() && ReferenceCheckerHelper.hasNonBlankText(closedCaptionsUrl)) {
      mediaDataBuilder.setClosedCaption(closedCaptionsUrl,
          "text/vtt").setCaptionLanguage(Locale.ENGLISH.getLanguage());
    }

    player.loadMedia(mediaDataBuilder.build());
  }

  private void setPlayWhenReady(boolean playWhenReady) {
    player.getPlayer().setPlayWhenReady(playWhenReady);
  }

  public int getCurrentPosition() {
    // Returns 0 without a player. Otherwise the position in ms is narrowed to int, which wraps
    // past about 24.8 days.
    if (ReferenceCheckerHelper.isNull(player) || ReferenceCheckerHelper.isNull(player.getPlayer())) {
      return 0;
    }

    return (int)player.getPlayer().getCurrentPosition();
  }

  public int getDuration2() {
    // Does not check for a missing player, so bindPlayer must have run.
    final long duration = player.getPlayer().getDuration();
    // -9223372036854775807L marks an unknown duration
    return (int)(duration != -9_223_372_036_854_775_807L ? duration : 0);
  }

  public void bindPlayer() {
    // The placeholder shows only for a fresh start. The player is created if needed, then wired to
    // the view and the media controller.
    if (resumePosition == 0) {
      thumbnailView.setBackgroundResource(DrawableIds.thumbnailPlaceholder);
    }
    createPlayer();
    playerView.setPlayer(player.getPlayer());
    mediaController.setVideoView(player.getPlayer());
    mediaController.setMediaControllerListener(mediaControllerListener);
    mediaController.setFullscreen(false);
  }

  public boolean isPlaying() {
    // Reports play-when-ready, not actual playback, so this is true while buffering.
    return player.getPlayer().getPlayWhenReady();
  }

  public void bindMedia(String thumnailUrl, String videoUrl, boolean playWhenReady,
      String closedCaptionsUrl) {

    // Does nothing until bindPlayer has created a player.
    if (ReferenceCheckerHelper.isNull(player)) {
      return;
    }

    // Must be set before prepareMedia, which reads it for the caption button and setMediaUrl.
    this.closedCaptionsUrl = closedCaptionsUrl;
    setLoading(true);
    if (resumePosition == 0) {
      loadThumbnail(thumnailUrl);
    }
    prepareMedia(videoUrl, playWhenReady);
  }

  public void setResumeState(int progress, boolean playWhenReady) {
    // Call before bindMedia: a nonzero progress makes prepareMedia seek there and skip the
    // thumbnail. playWhenReady is stored in autoPlay, so true leaves playback to bindMedia's own
    // argument.
    resumePosition = progress;
    autoPlay = playWhenReady;
    setLoading(true);
  }

  private void loadThumbnail(String url) {
    // An empty URL is only logged. Otherwise the placeholder shows while paused, and Glide
    // cross-fades the image into a target that applies results only while a player exists and is
    // paused, so a late image never covers a playing video.
    if (TextUtils.isEmpty(url)) {
      logging.Logger2.error("Thumbnails URL is empty");
      return;
    }
    final SimpleTarget<Drawable> loadThumbnailListener =
          new SimpleTarget<Drawable>() {
            private boolean isPlayerReady() {
              // Glide callbacks can arrive after release has nulled the player, so every callback
              // checks this first.
              return ReferenceCheckerHelper.isNotNull(player) && ReferenceCheckerHelper.isNotNull(player.getPlayer());
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
              if (isPlayerReady() && !player.getPlayer().getPlayWhenReady()) {
                thumbnailView.setBackgroundResource(DrawableIds.thumbnailPlaceholder);
              }
              logging.Logger2.error("Video preview load failed");
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
              if (isPlayerReady() && !player.getPlayer().getPlayWhenReady()) {
                thumbnailView.setBackground(resource);
                logging.Logger2.error("Video preview load success");
              }
            }
          };
      // Unlike the callbacks, this runs without a null check; bindMedia only calls it once a
      // player exists.
      if (!player.getPlayer().getPlayWhenReady()) {
        thumbnailView.setBackgroundResource(DrawableIds.thumbnailPlaceholder);
      }
      requestManager.load(Uri.parse(url))
          .transition(new com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions().crossFade())
          .into(loadThumbnailListener);
  }

  public boolean isLoading() {
    // Spinner visibility is the loading state, so a layout without a spinner always reports false.
    return loadingIndicator != null && loadingIndicator.getVisibility() == View.VISIBLE;
  }

  public ClosedCaptionToggleButton getClosedCaptionButton() {
    return closedCaptionButton;
  }

  public void setLoading(boolean loading) {
    // Does nothing in layouts without a spinner.
    if (loadingIndicator != null) {
      if (loading) {
        loadingIndicator.setVisibility(View.VISIBLE);
      } else {
        loadingIndicator.setVisibility(View.GONE);
      }
    }
  }

  public void resumeAt(int progress, boolean autoPlay) {
    // Listeners are restored and loadMedia is deferred to mediaHelper, then the player seeks to
    // progress. Playback starts only when autoPlay is false. A negative progress is still passed
    // to seekTo but leaves the bar unchanged.
    addPlayerListeners();
    scheduleMediaLoad();
    // getDuration2 is 0 while the duration is unknown, so the bar can have max 0 here until
    // readyListener sets it.
    seekBar.setMax(getDuration2());
    player.seekTo(progress);
    setPlayWhenReady(!autoPlay);
    if (progress >= 0) {
      seekBar.setProgress(progress);
    }
    mediaController.refreshPlayPauseIcon();
    setLoading(false);
  }

  public void pause() {
    setPlayWhenReady(false);
  }

  private void removePlayerListeners() {
    // Must list the same five listeners as addPlayerListeners; readyListener may already have
    // removed itself.
    player.getPlayer().removeListener(readyListener);
    player.getPlayer().removeListener(controllerListener);
    player.getPlayer().removeListener(playWhenReadyListener);
    player.getPlayer().removeListener(endOfStreamListener);
    player.getPlayer().removeListener(keepScreenOnListener);
  }

  public void release() {
    // Listeners and ticks are cleared while the player still exists. The player is then released
    // and nulled so a later bindPlayer builds a new one. Clearing playerListener stops
    // progressUpdater from reporting ticks.
    detachListeners();

    if (ReferenceCheckerHelper.isNotNull(player)) {
      seekBar.removeCallbacks(progressUpdater);
      player.getPlayer().release();
      player = null;
      playerListener = null;
    }

    // Runs even when there was no player.
    mediaHelper.release();
  }

  private void stopProgressUpdates() {
    seekBar.removeCallbacks(progressUpdater);
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    // Fires for user drags and for progressUpdater's setProgress alike, so the time label follows
    // both.
    currentTimeView.setText(AppUtils.formatDuration(progress));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // Shows the spinner and pauses for the drag after recording whether it was playing.
    setLoading(true);
    autoPlay = true;
    wasPlayingBeforeSeek = player.getPlayer().getPlayWhenReady();
    setPlayWhenReady(false);
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // The dropped position is saved and autoPlay is set to false, so a later prepareMedia would
    // seek here and start playing. The new position is reported as a pause event.
    resumePosition = seekBar.getProgress();
    autoPlay = false;
    player.seekTo(resumePosition);
    if (wasPlayingBeforeSeek) {
      setPlayWhenReady(true);
    }
    setLoading(false);
    wasPlayingBeforeSeek = false;
    playerListener.onVideoPaused(getCurrentPosition());
  }

  private final Runnable progressUpdater =
      new Runnable() {
        @Override
        public void run() {
          // Reposts itself every second; only removeCallbacks in stopProgressUpdates or release
          // ends the chain, and ticks are not reported once playerListener is null.
          if (seekBar != null) {
            int progress = getCurrentPosition();
            seekBar.setProgress(progress);
            seekBar.postDelayed(this, 1_000);
            if (playerListener != null) {
              playerListener.onPlaybackTick(progress);
            }
          }
        }
      };

  private final Player.Listener controllerListener =
      new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
          // Keeps the play/pause icon in step with every playback state change.
          mediaController.refreshPlayPauseIcon();
        }
      };

  private final Player.Listener playWhenReadyListener =
      new Player.Listener() {
        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
          // Runs the one-second tick chain only while play is requested.
          if (playWhenReady) {
            startProgressUpdates();
          } else {
            stopProgressUpdates();
          }
        }
      };

  private final Player.Listener endOfStreamListener =
      new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
          // State 4: playback ended
          if (4 == state) {
            // Rewinds to the start, paused, so the next play restarts the video and the bar reads
            // 0.
            setPlayWhenReady(false);
            player.seekTo(0);
            seekBar.setProgress(0);
            playerListener.onVideoEnded();
          }
        }
      };

  private final Player.Listener readyListener =
      new Player.Listener() {
        @Override
        public void onPlaybackStateChanged(int state) {
          // State 3: ready; only once the duration is known
          if (3 == state
              && -9_223_372_036_854_775_807L != player.getPlayer().getDuration()) {
            int duration = getDuration2();
            playerListener.onVideoSeeked(duration);
            // Removes itself so this setup runs once per registration; the next prepareMedia or
            // resumeAt adds it again.
            player.getPlayer().removeListener(this);
            // Drops the thumbnail so the video surface shows through.
            thumbnailView.setBackground(null);
            mediaController.show();
            seekBar.setMax(duration);
            // Restores the player's position on the bar; the player was seeked earlier in
            // prepareMedia.
            seekBar.setProgress(getCurrentPosition());
            durationView.setText(AppUtils.formatDuration(duration));
            currentTimeView.setText(AppUtils.formatDuration(getCurrentPosition()));
            setLoading(false);
          }
        }
      };
}
