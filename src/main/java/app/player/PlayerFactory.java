package app.player;

import com.evtetra.common.exoplayer.QVCExoPlayer;

import kotlin.Pair;

import app.playback.PlaybackState;

/**
 * Each build() returns a player and its matching PlaybackState as a pair.
 */
public interface PlayerFactory {

    Pair<QVCExoPlayer, PlaybackState> build();

}
