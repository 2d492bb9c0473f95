package app.livetv;

import android.os.Bundle;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * What the live player screen tells its controls: the saved play state, and when a player is
 * attached, detached and released.
 */
public interface PlayerListener {

    void restoreState(Bundle savedInstanceState, boolean defaultPlaying);

    void attachPlayer(ExoPlayer exoPlayer);

    void detachPlayer();

    void release();
}
