package app.player;

import com.evtetra.common.exoplayer.QVCExoPlayer;

import mv0.v_2;

import playback.PlayerHandle;

/**
 * Each build() returns a player and its matching PlayerHandle as a pair.
 */
public interface PlayerProvider {

    v_2<QVCExoPlayer, PlayerHandle> build();

}
