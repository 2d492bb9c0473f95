/*
 * Drives the overlay on top of a live player view: fade in and out, auto-hide after a delay, and
 * play/pause toggling. A keep-screen-on listener is also registered on the attached ExoPlayer. The
 * constructor wires click and touch listeners. restoreState sets the initial playing flag, and
 * attachPlayer connects the player. detachPlayer shows the progress view and pins the controls
 * open, while release brings the icon back and restarts the timed display. The playing and
 * controlsShown flags are shared by every path and decide which icon appears and whether a tap
 * shows or hides the controls.
 */
package app.livetv;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import app.capture.ClickTracer;
import app.resources9.DrawableIds;
import app.resources9.ResourceIdsPrimary2;

import com.evtetra.common.exoplayer.QVCExoPlayer;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * Encapsulates all view state for the live player overlay.
 */
public class LivePlayerControls implements PlayerListener {

  private final View root;
  private final ImageView playPauseIcon;
  private final View progressView;
  private final View playerView;

  /**
   * The no-argument Handler binds to the constructing thread's Looper, so this class must be
   * created on a thread that has one, normally the main thread.
   */
  private final Handler handler = new Handler();
  private final Runnable hideRunnable = this::hideControls;

  /**
   * Starts as true until restoreState overrides it. Both the icon and the auto-hide choice read
   * this flag.
   */
  private boolean playing = true;
  private boolean controlsShown;
  private ExoPlayer player;

  private QVCExoPlayer.SetKeepScreenOnListener keepScreenOnListener;

  public LivePlayerControls(View controlsRoot, PlayerView playerView) {
    this.root = controlsRoot;
    this.playPauseIcon = controlsRoot.findViewById(ResourceIdsPrimary2.playPauseIcon);
    this.progressView = controlsRoot.findViewById(android.R.id.progress);
    this.playerView = playerView;

    setupListeners();
  }

  public void hideControls() {
    // controlsShown flips immediately, before the fade finishes. The view only becomes GONE in the
    // end action.
    ViewCompat.animate(root).alpha(0f).withEndAction(this::hideOverlay);
    controlsShown = false;
  }

  public void showControlsIndefinitely() {
    showControls(0);
  }

  public void showControls(long timeOutMs) {
    updatePlayPauseIcon();
    ViewCompat.animate(root).alpha(1f).withStartAction(this::showOverlay);

    // Cancels any earlier auto-hide first. Example: showControls(3000), then showControls(0) one
    // second later, removes the pending hide, so the controls stay up.
    handler.removeCallbacks(hideRunnable);

    // A timeout of 0 means no hide is scheduled, which is how showControlsIndefinitely works.
    if (timeOutMs != 0) {
      handler.postDelayed(hideRunnable, timeOutMs);
    }

    controlsShown = true;
  }

  // Restores the playing flag from saved state, else uses the default
  @Override
  public void restoreState(Bundle savedInstanceState, boolean defaultPlaying) {
    if (savedInstanceState != null &&
        savedInstanceState.containsKey("com.evtetra.livetv:playing")) {

      // The false default is never used here, because containsKey has already confirmed the key.
      playing = savedInstanceState.getBoolean("com.evtetra.livetv:playing", false);
    } else {
      playing = defaultPlaying;
    }
  }

  @Override
  public void attachPlayer(ExoPlayer exoPlayer) {
    player = exoPlayer;
    // A null player is stored but not registered. keepScreenOnListener already exists because
    // setupListeners ran in the constructor.
    if (ReferenceCheckerHelper.notNull(player)) {
      player.addListener(keepScreenOnListener);
    }
  }

  @Override
  public void detachPlayer() {
    // Swaps the play/pause icon for the progress view and keeps the controls up with no timeout.
    playPauseIcon.setVisibility(View.GONE);
    progressView.setVisibility(View.VISIBLE);
    showControlsIndefinitely();

  }

  @Override
  public void release() {
    playPauseIcon.setVisibility(View.VISIBLE);
    progressView.setVisibility(View.GONE);
    toggleControls();
  }

  private void toggleControls() {
    // While playing, the controls auto-hide after 3000 ms. While paused, they stay until tapped.
    if (playing) {
      showControls(3_000);
    } else {
      showControlsIndefinitely();
    }
  }

  private void updatePlayPauseIcon() {
    if (playing) {
      playPauseIcon.setImageResource(DrawableIds.playingIcon);
    } else {
      playPauseIcon.setImageResource(DrawableIds.pausedIcon);
    }
  }

  private void handlePlayPause(View view) {
    togglePlayback();
  }

  private void togglePlayback() {
    // The flag flips before the null check. With no player, the state still toggles, but neither
    // the icon nor the controls update until a later show.
    playing = !playing;

    if (ReferenceCheckerHelper.isNull(player)) {
      return;
    }
    player.setPlayWhenReady(playing);
    if (playing) {
      showControls(3000);
    } else {
      showControlsIndefinitely();
    }
    updatePlayPauseIcon();
  }

  /**
   * Returns true on every event. Consuming ACTION_DOWN is what lets this view receive the
   * following ACTION_UP, which is the only action that acts.
   */
  private final View.OnTouchListener touchListener = new View.OnTouchListener() {
    @Override
    public boolean onTouch(View v, MotionEvent event) {

      if (event.getAction() == MotionEvent.ACTION_UP) {
        // A tap hides visible controls. Otherwise it shows them with the timeout chosen by the
        // playing flag.
        if (controlsShown) {
          hideControls();
        } else {
          toggleControls();
        }
      }

      return true;
    }
  };

  private void hideOverlay() {
    root.setVisibility(View.GONE);
  }

  private void showOverlay() {
    root.setVisibility(View.VISIBLE);
  }

  private void setupListeners() {
    playPauseIcon.setOnClickListener(v -> {
      ClickTracer.begin(v);
      // try/finally guarantees ClickTracer.end runs even if the playback toggle throws, keeping
      // each begin paired with an end.
      try {
        handlePlayPause(v);
      } finally {
        ClickTracer.end();
      }
    });

    playerView.setOnTouchListener(touchListener);

    // The cast holds because the constructor receives a PlayerView, although the field is typed as
    // View.
    keepScreenOnListener = new QVCExoPlayer.SetKeepScreenOnListener((PlayerView) playerView);
    // Runs from the constructor, before attachPlayer can have set the player, so this branch never
    // runs there; attachPlayer registers the listener instead.
    if (ReferenceCheckerHelper.notNull(player)) {
      player.addListener(keepScreenOnListener);
    }
  }
}
