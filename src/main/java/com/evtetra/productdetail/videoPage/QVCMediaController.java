/*
 * Custom play/pause and fullscreen control overlay for an ExoPlayer. It inflates its own layout
 * into itself, wires both buttons and starts invisible. The host then supplies a player through
 * setVideoView and a MediaControllerListener, and the click paths need both. A play/pause tap
 * toggles the player's play-when-ready flag, swaps the icon and reports the position to the
 * listener, while a fullscreen tap only reports the position. The fullscreen flag is read only
 * when the icon is drawn, so setFullscreen takes effect at the next show().
 */
package com.evtetra.productdetail.videoPage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.media3.exoplayer.ExoPlayer;

import app.capture.ClickTracer;

import com.evtetra.Home.HomePageActivity;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.support.RemoteHandledExceptionLogger;

import logging.Logger2;

import app.resources9.DrawableIds;
import resources.LayoutIds;
import app.resources9.ResourceIds;

public class QVCMediaController extends FrameLayout {

    /**
     * Read only when the fullscreen icon is drawn; it stays false until setFullscreen is called.
     */
    private boolean fullscreen = false;
    private ImageButton fullscreenButton;
    private ImageButton playPauseButton;
    private ExoPlayer player;
    private MediaControllerListener listener;
    private RemoteHandledExceptionLogger errorLogger;

    /**
     * Each callback receives the player position in ms at the moment of the tap.
     */
    public static interface MediaControllerListener {
        void onFullscreenClicked(long currentPositionMillis);

        void onPlayRequested(long currentPositionMillis);

        void onPauseRequested(long currentPositionMillis);
    }

    public QVCMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private final View.OnClickListener playPauseClickListener = (view) -> {
        // beginClick and endClick bracket the handler in try/finally, so endClick runs even if the
        // toggle throws. A tap with no player attached does nothing.
        ClickTracer.beginClick(view);
        try {
            if (player != null) {
                if (player.getPlayWhenReady()) {
                    pausePlayer();
                } else {
                    startPlayer();
                }
            }
        } finally {
            ClickTracer.endClick();
        }
    };


    private void bindFullscreenButton(View rootView) {
        fullscreenButton = rootView.findViewById(ResourceIds.fullscreenButton);
        // This runs during construction, before setFullscreen can be called, so the
        // enter-fullscreen icon is shown first and show() redraws it later.
        updateFullscreenIcon(fullscreen);
        fullscreenButton.setOnClickListener(btn -> {
            ClickTracer.beginClick(btn);
            try {
                onFullscreenButtonClick(btn);
            } finally {
                ClickTracer.endClick();
            }
        });
    }

    private void bindPlayPauseButton(View rootView) {
        playPauseButton = rootView.findViewById(ResourceIds.playPauseButton);
        playPauseButton.setImageResource(DrawableIds.playIcon);
        playPauseButton.setOnClickListener(playPauseClickListener);
    }

    private void onFullscreenButtonClick(View btn) {
        // The custom key is set only when initView found a logger. The listener and the player
        // must both be set, or the next line fails.
        if (ReferenceCheckerHelper.isNotNull(errorLogger))
            errorLogger.setCustomKey("ACTION", "Click Fullscreen button");
        listener.onFullscreenClicked(player.getCurrentPosition());
    }

    private void updateFullscreenIcon(boolean fullscreen) {
        if (fullscreen) fullscreenButton.setImageResource(DrawableIds.exitFullscreenIcon);
        else fullscreenButton.setImageResource(DrawableIds.enterFullscreenIcon);
    }


    private void pausePlayer() {
        // The icon and the listener are updated only after play-when-ready changes, and only when
        // a player is present.
        if (player != null) {
            player.setPlayWhenReady(false);
            playPauseButton.setImageResource(DrawableIds.playIcon);
            listener.onPauseRequested(player.getCurrentPosition());
        }
    }

    private void startPlayer() {
        if (player != null) {
            player.setPlayWhenReady(true);
            playPauseButton.setImageResource(DrawableIds.pauseIcon);
            listener.onPlayRequested(player.getCurrentPosition());
        }
    }

    public void initView() {
        // An error logger is obtained only when this view sits in a HomePageActivity; in any other
        // context it stays null.
        if (getContext() instanceof HomePageActivity) {
            errorLogger = ((HomePageActivity) getContext()).getHomeComponent().getErrorLogger();
        }
        // The layout is inflated without a parent and attached as a child of this FrameLayout by
        // the addView call below.
        final View LayoutElement = View.inflate(getContext(), LayoutIds.mediaController, null);
        bindPlayPauseButton(LayoutElement);
        bindFullscreenButton(LayoutElement);
        addView(LayoutElement);
        // The view starts hidden; VideoActivity calls show() once its player first reaches the
        // ready state.
        hide();
    }

    public void hide() {
        // INVISIBLE keeps the view's space in the layout, unlike GONE.
        setVisibility(View.INVISIBLE);
    }

    public void show() {
        updateFullscreenIcon(fullscreen);
        setVisibility(View.VISIBLE);
    }

    public void showControls() {
        show();
    }

    public void setFullscreen(boolean isFullscreen) {
        fullscreen = isFullscreen;
    }

    public void setVideoView(ExoPlayer player) {
        // The player is stored before the icon update, so a player in a bad state is still kept;
        // its IllegalStateException is only logged.
        this.player = player;
        try {
            updatePlayPauseIcon(player.getPlayWhenReady());
        } catch (IllegalStateException ex) {
            Logger2.logWarning(ex, "QVCMediaController Media player incorrect state");
        }
    }

    public void setMediaControllerListener(MediaControllerListener listener) {
        this.listener = listener;
    }

    private void updatePlayPauseIcon(boolean playing) {
        if (playing) playPauseButton.setImageResource(DrawableIds.pauseIcon);
        else playPauseButton.setImageResource(DrawableIds.playIcon);
    }

    public void updateState() {
        // updateState and refreshPlayPauseIcon perform the same refresh.
        refreshPlayPauseIcon();
    }

    public void refreshPlayPauseIcon() {
        boolean playing;

        try {
            // With no player, or if the player throws IllegalStateException, the play icon is
            // shown.
            playing = (player != null && player.getPlayWhenReady());
        } catch (IllegalStateException ex) {
            playing = false;
        }

        playPauseButton.setImageResource(playing ? DrawableIds.pauseIcon : DrawableIds.playIcon);
    }
}
