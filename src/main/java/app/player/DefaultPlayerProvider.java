/*
 * Builds a configured QVCExoPlayer together with a PlaybackState handle. build() creates one
 * ExoPlayer wrapped as an ExoPlayerPair, a RestrictiveTrackSelector over adaptive selection, and a
 * VideoTrackSelectionListener over that selector. The pair and the listener feed a
 * BitrateAwareLoadControl, and all of these are wired into the QVCExoPlayer builder. The returned
 * handle shares the pair, the load control and a PlaybackSpeedBooster built on the finished
 * player.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.evtetra.common.exoplayer.QVCExoPlayer;
import com.evtetra.common.exoplayer.RestrictiveTrackSelector;

import androidx.media3.exoplayer.ExoPlayer;
import app.media.streaming.TransferMeter;
import app.player.buffer.BitrateAwareLoadControl;
import app.player.buffer.BitrateProvider;
import app.player.buffer.PlaybackSpeedBooster;
import app.player.buffer.VideoTrackSelectionListener;

import kotlin.Pair;

import playback.DefaultPlayerHandle;
import playback.ExoPlayerPair;
import app.playback.PlaybackState;

public class DefaultPlayerProvider implements PlayerFactory {

    private final Context context;

    public DefaultPlayerProvider(Context context) {
        this.context = context;
    }

    /**
     * Order matters here. The listener needs the selector, the load control needs the pair and the
     * listener, and the booster needs the built player, so each piece is made before its user.
     * Each call makes a new, independent set of objects.
     */
    public Pair<QVCExoPlayer, PlaybackState> build() {
        ExoPlayerPair exoPlayerPair = createExoPlayer();
        DefaultTrackSelector trackSelector = createTrackSelector();
        VideoTrackSelectionListener trackSelectionListener = new VideoTrackSelectionListener(trackSelector);
        BitrateAwareLoadControl bitrateAwareLoadControl = createMediaSourceFactory(exoPlayerPair, trackSelectionListener);
        QVCExoPlayer player = new QVCExoPlayer.Builder(context)
                .setLoadControl(bitrateAwareLoadControl)
                .setBandwidthMeter(exoPlayerPair)
                .setListener(trackSelectionListener)
                .setTrackSelector(trackSelector)
                .setMediaSourceEventListener(trackSelectionListener)
                .build();
        PlaybackSpeedBooster playbackSpeedBooster = new PlaybackSpeedBooster(player.getPlayer());
        DefaultPlayerHandle playerHandle = new DefaultPlayerHandle(exoPlayerPair, bitrateAwareLoadControl, playbackSpeedBooster);
        // The DefaultPlayerHandle serves as the PlaybackState half of the returned pair.
        return new Pair<>(player, playerHandle);
    }

    private ExoPlayerPair createExoPlayer() {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        // The same ExoPlayer fills both slots of the pair.
        return new ExoPlayerPair(player, player);
    }

    /**
     * Uses a DefaultLoadControl with default settings as the base, the pair as the transfer meter
     * and the listener as the bitrate source.
     */
    private BitrateAwareLoadControl createMediaSourceFactory(ExoPlayerPair transferMeter, BitrateProvider bitrateProvider) {
        androidx.media3.exoplayer.DefaultLoadControl loadControl = new androidx.media3.exoplayer.DefaultLoadControl();
        return new BitrateAwareLoadControl(loadControl, transferMeter, bitrateProvider);
    }

    private DefaultTrackSelector createTrackSelector() {
        androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory();
        return new RestrictiveTrackSelector(adaptiveTrackSelectionFactory, false, false, context);
    }
}
