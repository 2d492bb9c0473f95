/*
 * Runs an on-screen control overlay for an ExoPlayer: a play/pause button, position and duration
 * labels, a time bar, and optional title, description, action button and full-screen view. One
 * inner listener takes player events, time-bar scrubs and button clicks and routes them into
 * updatePlayPauseButton and updateProgress. Play/pause and seek commands go through a replaceable
 * LinkFactory instead of calling the player directly. The visible flag, not the view's own
 * visibility, decides whether the UI is refreshed. show() fades the overlay in and arms a hide
 * timer, and hide() fades it out and cancels pending work. While the player is neither idle nor
 * ended, updateProgress reschedules itself with postDelayed, but only while the view is visible
 * and attached.
 */
package com.evtetra.cms.modules.modules.videoclip.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.TimeBar;

import com.evtetra.cms.ArrayIds;
import com.evtetra.cms.MenuIds;
import com.evtetra.cms.StyleIds;
import com.evtetra.cms.ViewIds;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Formatter;
import java.util.Locale;

import app.capture.ClickTracer;

import androidx.media3.common.Player;

import androidx.media3.common.util.Util;

/**
 * A view to control media playback provided by ExoPlayer.
 *
 */
public class VideoClipControllerView extends FrameLayout {

    /**
     * Route through which play/pause and seek commands reach the player, so a caller can intercept
     * or refuse them; a false return from dispatchSeekTo makes the controller redraw its progress
     * from the player.
     */
    public interface LinkFactory {

        boolean dispatchSetPlayWhenReady(ExoPlayer player, boolean playWhenReady);

        boolean dispatchSeekTo(ExoPlayer player, int windowIndex, long positionMs);
    }

    /**
     * Registered with the player, the time bar and the play/pause button; each callback only
     * changes shared fields or refreshes the display.
     */
    private final class WelteRenInteractor implements Player.Listener, TimeBar.OnScrubListener, View.OnClickListener {

        @Override
        public void onScrubStart(TimeBar timeBar, long position) {
            // Cancels the pending hide so the controls stay up during the drag; onScrubStop arms
            // it again through updateHideAtMs.
            removeCallbacks(hideAction);
            // While this is true, updateProgress leaves the position label and time bar alone, so
            // periodic refreshes don't pull the thumb back during a drag.
            scrubbing = true;
        }

        @Override
        public void onClick(View view) {

            ClickTracer.onClickEnter(view);

            try {
                // With no player a click does nothing, and the hide countdown is not restarted
                // either.
                if (player != null) {
                    if (playPauseButton == view) {
                        dispatcher.dispatchSetPlayWhenReady(player, !player.getPlayWhenReady());
                    }
                    // Any click on a view using this listener restarts the auto-hide countdown,
                    // not just play/pause.
                    updateHideAtMs();
                    updatePlayPauseButton();
                }
            }
            finally {
                ClickTracer.onClickExit();
            }

        }

        @Override
        public void onPlaybackStateChanged(int playbackState) {
            updatePlayPauseButton();
            updateProgress();
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            updatePlayPauseButton();
            updateProgress();
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            updateProgress();
        }

        @Override
        public void onScrubMove(TimeBar timeBar, long position) {
            if (positionView != null) {
                // Only the label follows the drag; the actual seek waits for onScrubStop.
                positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
            }
        }

        @Override
        public void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
            scrubbing = false;
            // A cancelled scrub leaves playback where it was, but the hide timer is restarted in
            // both cases.
            if (!canceled && player != null) {
                seekTo(position);
            }
            updateHideAtMs();
        }
    }

    /**
     * Applies each command straight to the player and always reports success, so dispatchSeek
     * never forces a redraw with it.
     */
    public static final LinkFactory defaultDispatcher = new LinkFactory() {
        @Override
        public boolean dispatchSetPlayWhenReady(ExoPlayer player, boolean playWhenReady) {
            player.setPlayWhenReady(playWhenReady);
            return true;
        }

        @Override
        public boolean dispatchSeekTo(ExoPlayer player, int windowIndex, long positionMs) {
            player.seekTo(windowIndex, positionMs);
            return true;
        }
    };

    private final TextView positionView;
    private final TextView durationView;
    private final TextView titleView;
    private final TextView buttonView;
    private final TextView descriptionView;
    private final View fullScreenView;
    private final TimeBar timeBar;
    private final ImageButton playPauseButton;

    /**
     * One buffer and Formatter shared by every time label, so formatting is not allocated on each
     * refresh.
     */
    private final StringBuilder formatBuilder;
    private final Formatter formatter;

    /**
     * Both runnables are kept as fields so removeCallbacks can cancel exactly these posted
     * instances.
     */
    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            VideoClipControllerView.this.updateProgress();
        }
    };

    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            VideoClipControllerView.this.hide();
        }
    };
    private final WelteRenInteractor interactor;
    /**
     * Never null: the constructor sets the default and setControlDispatcher maps null back to it.
     */
    private LinkFactory dispatcher;

    private ExoPlayer player;
    /**
     * How long the controls stay up after the last interaction; zero or a negative value turns
     * auto-hide off in updateHideAtMs.
     */
    private int showTimeoutMs;
    /**
     * UI refreshes and posted runnables are skipped while the view is detached, and this flag
     * records that state.
     */
    private boolean attachedToWindow;
    private boolean scrubbing;
    /**
     * Uptime in milliseconds when the overlay should hide, or the unset sentinel; kept so
     * onAttachedToWindow can post the hide again with only the time that remains.
     */
    private long hideAtMs;
    /**
     * Source of truth for isVisible; it changes at once, before any fade animation ends.
     */
    boolean visible;

    public VideoClipControllerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoClipControllerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int controllerLayoutId = StyleIds.video_clip_controller;

        showTimeoutMs = 5000;
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());
        interactor = new WelteRenInteractor();

        dispatcher = defaultDispatcher;

        LayoutInflater.from(context).inflate(controllerLayoutId, this);

        durationView = findViewById(ViewIds.duration);
        positionView = findViewById(ViewIds.position);
        titleView = findViewById(ViewIds.title);
        descriptionView = findViewById(ViewIds.description);
        buttonView = findViewById(ViewIds.button);
        fullScreenView = findViewById(ViewIds.full_screen);

        timeBar = (TimeBar) findViewById(ViewIds.progress);
        if (timeBar != null) {
            timeBar.addListener(interactor);
        }
        playPauseButton = findViewById(ViewIds.play_pause);
        if (playPauseButton != null) {
            playPauseButton.setOnClickListener(interactor);
        }

        // The starting state comes from the layout's visibility, and alpha is matched so a later
        // show() fades in from zero.
        visible = getVisibility() == View.VISIBLE;

        setAlpha(visible ? 1.0f : 0.0f);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Media keys are tried first; any key handled by either path brings the controls up and
        // restarts the hide timer.
        boolean handled = dispatchMediaKeyEvent(event) || super.dispatchKeyEvent(event);
        if (handled) {
            show();
        }
        return handled;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    /**
     * Processes media key events and returns whether the event was handled.
     */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Returning false here lets the normal view dispatch handle non-media keys, and any key
        // when there is no player.
        if (player == null || !isMediaKey(keyCode)) {
            return false;
        }
        // Only ACTION_DOWN changes playback, but ACTION_UP of the same key also returns true, so
        // the whole key pair is consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    dispatcher.dispatchSetPlayWhenReady(player, true);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    dispatcher.dispatchSetPlayWhenReady(player, false);
                    break;
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    dispatcher.dispatchSetPlayWhenReady(player, !player.getPlayWhenReady());
                    break;
                default:
                    break;
            }
        }
        show();
        return true;
    }

    public void hide() {
        hide(true);
    }

    public void hide(boolean animate) {
        // Guarded by the flag, so repeated calls don't restart the fade or reset state twice.
        if (isVisible()) {
            visible = false;

            removeCallbacks(updateProgressAction);
            removeCallbacks(hideAction);
            // Clearing the deadline stops onAttachedToWindow from scheduling another hide.
            hideAtMs = -9223372036854775807L;

            if (animate) {
                // The view becomes GONE only after the fade ends; refreshes have already stopped
                // because visible is false.
                animate().alpha(0f).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        setVisibility(GONE);
                    }
                });
            } else {
                setAlpha(0f);
                setVisibility(GONE);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();

        attachedToWindow = true;

        // Example: with a hide due at uptime 10000 and reattachment at 8500, the hide is posted
        // 1500 ms later; reattaching at 10500 hides at once.
        if (hideAtMs != -9223372036854775807L) {
            long delayMs = hideAtMs - SystemClock.uptimeMillis();
            if (delayMs <= 0) {
                hide();
            } else {
                postDelayed(hideAction, delayMs);
            }
        }

        updateAll();
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending runnables are dropped so they don't run against a detached view; hideAtMs is
        // kept for the next attach.
        super.onDetachedFromWindow();
        attachedToWindow = false;
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setButtonClickListener(View.OnClickListener listener) {
        if (buttonView != null) {
            buttonView.setOnClickListener(listener);
        }
    }

    public void setControlDispatcher(LinkFactory dispatcher) {
        this.dispatcher = dispatcher == null ? defaultDispatcher : dispatcher;
    }

    public void setOnFullScreenClickListener(View.OnClickListener listener) {
        fullScreenView.setOnClickListener(listener);
    }

    public void setPlayer(ExoPlayer player) {
        // Passing the current player again is a no-op, so the listener is never registered twice.
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            // The old player's listener is removed so its events no longer drive this overlay.
            this.player.removeListener(interactor);
        }
        this.player = player;
        if (player != null) {
            player.addListener(interactor);
        }
        updateAll();
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    public void setupButton(String text) {
        if (buttonView != null) {
            // The view is hidden whenever ReferenceCheckerHelper.isNotEmpty rejects the text, and
            // the text is set either way.
            buttonView.setVisibility(ReferenceCheckerHelper.isNotEmpty(text) ? VISIBLE : GONE);
            buttonView.setText(text);
        }
    }

    public void setupDescription(String text) {
        if (descriptionView != null) {
            descriptionView.setVisibility(ReferenceCheckerHelper.isNotEmpty(text) ? VISIBLE : GONE);
            descriptionView.setText(text);
        }
    }

    public void setupTitle(String text) {
        if (titleView != null) {
            titleView.setVisibility(ReferenceCheckerHelper.isNotEmpty(text) ? VISIBLE : GONE);
            titleView.setText(text);
        }
    }

    public void show() {
        // With no player the overlay never appears, but the hide timer is still restarted.
        if (!isVisible() && player != null) {
            visible = true;
            setVisibility(VISIBLE);
            updateAll();
            requestPlayPauseFocus();
            animate().alpha(1.0f);
        }

        updateHideAtMs();
    }

    private void dispatchSeek(int windowIndex, long positionMs) {
        // A refused seek leaves the player where it was, so redrawing moves the time bar back from
        // the dropped thumb position.
        if (!dispatcher.dispatchSeekTo(player, windowIndex, positionMs)) {
            // The seek was rejected - update the controller UI to reflect this.
            updateProgress();
        }
    }

    @SuppressLint("InlinedApi")
    private static boolean isMediaKey(int keyCode) {
        // Only these three keys count as media keys; any other key falls through to normal
        // dispatch.
        return keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE;
    }

    private void requestPlayPauseFocus() {
        boolean playing = player != null && player.getPlayWhenReady();
        // Focus moves to play/pause only when playback is not set to run, so keyboard or D-pad
        // users land on the button that resumes it.
        if (!playing && playPauseButton != null) {
            playPauseButton.requestFocus();
        }
    }

    private void seekTo(long positionMs) {
        seekToCurrentWindow(positionMs);
    }

    private void seekToCurrentWindow(long positionMs) {
        // Seeks stay inside the current media item; positionMs is measured from that item's start.
        int windowIndex = player.getCurrentMediaItemIndex();
        dispatchSeek(windowIndex, positionMs);
    }

    private void updateAll() {
        updatePlayPauseButton();
        updateProgress();
    }

    private void updatePlayPauseButton() {
        // Skipped while hidden or detached; show() and onAttachedToWindow call updateAll to catch
        // up afterwards.
        if (!isVisible() || !attachedToWindow) {
            return;
        }
        boolean playing = player != null && player.getPlayWhenReady();
        int resourceId = playing ? MenuIds.playing_icon : MenuIds.paused_icon;
        playPauseButton.setImageResource(resourceId);
        String contentDescription = playing ? getContext().getString(ArrayIds.playing_description) : getContext().getString(ArrayIds.paused_description);
        playPauseButton.setContentDescription(contentDescription);
    }

    private void updateProgress() {
        if (!isVisible() || !attachedToWindow) {
            return;
        }
        // With no player, every label and the bar show zero.
        long position = 0;
        long bufferedPosition = 0;
        long duration = 0;

        if (player != null) {
            position = player.getCurrentPosition();
            bufferedPosition = player.getBufferedPosition();
            duration = player.getDuration();
        }

        if (durationView != null) {
            durationView.setText(Util.getStringForTime(formatBuilder, formatter, duration));
        }
        if (positionView != null && !scrubbing) {
            positionView.setText(Util.getStringForTime(formatBuilder, formatter, position));
        }
        if (timeBar != null && !scrubbing) {
            timeBar.setDuration(duration);
            timeBar.setPosition(position);
            timeBar.setBufferedPosition(bufferedPosition);
        }

        // Remove scheduled updates.
        removeCallbacks(updateProgressAction);

        // Schedule an update if necessary (playback states: 1 idle, 3 ready, 4 ended).
        int playbackState = player == null ? 1 : player.getPlaybackState();
        // Here playbackState is only 2 or 3, both of which need a live player, so the player calls
        // below can't meet null.
        if (playbackState != 1 && playbackState != 4) {
            long delayMs;
            if (player.getPlayWhenReady() && playbackState == 3) {
                // Aims the next refresh at the next whole-second boundary. Example: at 12850 ms
                // the delay is 150, which is under 200, so it becomes 1150 and lands at 14000. At
                // 12300 ms the delay is 700.
                delayMs = 1000 - (position % 1000);
                if (delayMs < 200) {
                    delayMs += 1000;
                }
            } else {
                // While buffering or paused, the overlay polls once a second.
                delayMs = 1000;
            }
            postDelayed(updateProgressAction, delayMs);
        }
    }

    private void updateHideAtMs() {
        // Any earlier deadline is replaced, so only the latest interaction counts.
        removeCallbacks(hideAction);

        if (showTimeoutMs > 0) {
            hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs;
            // When detached, only the deadline is stored, and onAttachedToWindow posts the hide
            // later.
            if (attachedToWindow) {
                postDelayed(hideAction, showTimeoutMs);
            }
        } else {
            hideAtMs = -9223372036854775807L; // time unset
        }
    }

}
