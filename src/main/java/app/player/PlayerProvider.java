package app.player;

import com.evtetra.common.exoplayer.QVCExoPlayer;

import kotlin.Pair;

import playback.PlayerHandle;

/**
 * Each build() returns a player and its matching PlayerHandle as a pair.
 */
public interface PlayerProvider {

    Pair<QVCExoPlayer, PlayerHandle> build();

}
