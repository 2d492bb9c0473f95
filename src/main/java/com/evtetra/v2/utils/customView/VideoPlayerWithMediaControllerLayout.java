package com.evtetra.v2.utils.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import com.evtetra.common.exoplayer.QVCExoPlayer;
import com.evtetra.common.exoplayer.QVCMediaData;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

/**
 * A video player view with its media controller (play, pause, seek bar). initialize builds the
 * player, startPlayback loads the URL set with setUrl and plays it, pause and resume hold and
 * continue playback, release frees the player until the next initialize.
 */
public class VideoPlayerWithMediaControllerLayout extends FrameLayout {

    private final PlayerView playerView;
    private QVCExoPlayer player;
    private String url;
    private QVCExoPlayer.ExoPlayerVideoLoadListener loadListener;

    public VideoPlayerWithMediaControllerLayout(Context context) {
        this(context, null);
    }

    public VideoPlayerWithMediaControllerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerWithMediaControllerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerView = new PlayerView(context);
        playerView.setUseController(true);
        addView(playerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setExoPlayerVideoLoadListener(QVCExoPlayer.ExoPlayerVideoLoadListener listener) {
        loadListener = listener;
        if (player != null) {
            player.setLoadListener(listener);
        }
    }

    /**
     * Builds the player once; a second call before release keeps the existing one.
     */
    public void initialize() {
        if (player == null) {
            player = new QVCExoPlayer.Builder(getContext())
                    .setListener(new QVCExoPlayer.SetKeepScreenOnListener(playerView))
                    .build();
            player.setLoadListener(loadListener);
            playerView.setPlayer(player.getPlayer());
        }
    }

    /**
     * Loads the URL and plays it; without a URL or a player nothing happens.
     */
    public void startPlayback() {
        if (player != null && ReferenceCheckerHelper.hasNonBlankText(url)) {
            player.loadMedia(QVCMediaData.newBuilder(url).build());
            player.play();
        }
    }

    public void resume() {
        if (player != null) {
            player.getPlayer().setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (player != null) {
            player.getPlayer().setPlayWhenReady(false);
        }
    }

    public void release() {
        if (player != null) {
            playerView.setPlayer(null);
            player.getPlayer().release();
            player = null;
        }
    }
}
