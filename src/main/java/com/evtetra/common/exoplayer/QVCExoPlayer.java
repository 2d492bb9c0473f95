/*
 * Wraps a media3 ExoPlayer that is created only by the nested Builder, which fills in a bandwidth
 * meter, load control and track selector for any it was not given. loadMedia turns a QVCMediaData
 * into a progressive or HLS source, merges in a sidecar subtitle source when one is given, and
 * prepares the player. It also registers this object as a player listener, so later ready and
 * error states reach an optional ExoPlayerVideoLoadListener. The wrapper and the ExoPlayer share
 * one track selector, so changes made through setVideoSizeLimit and setTrackTypeEnabled take
 * effect on the live player.
 */
package com.evtetra.common.exoplayer;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.ui.PlayerView;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.MediaItem;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

/**
 * Custom implementation of Exo Player that can apply streaming restrictions.
 * Media is added through loadMedia.
 */
public class QVCExoPlayer implements Player.Listener {
    private BandwidthMeter bandwidthMeter;
    /**
     * Set only by Builder.build, and every player method here dereferences it without a check.
     */
    private ExoPlayer exoPlayer;
    private Context context;
    /**
     * The same instance passed to ExoPlayer.Builder in build, so changing its parameters changes
     * what the running player selects.
     */
    private DefaultTrackSelector trackSelector;
    private MediaSourceEventListener mediaSourceEventListener;
    private Uri uri;
    private boolean ccEnabled;
    private boolean isMuted = false;
    private ExoPlayerVideoLoadListener loadListener;

    /**
     * Private so that instances come only from Builder, which sets the fields these methods rely
     * on.
     */
    private QVCExoPlayer() {
    }

    public ExoPlayer getPlayer() {
        return exoPlayer;
    }

    /**
     * The parameters are built fresh rather than from buildUponParameters, so earlier selector
     * settings, such as a renderer disabled by setTrackTypeEnabled, are reset along with setting
     * the new size cap.
     */
    public void setVideoSizeLimit(int maxVideoWidth, int maxVideoHeight) {
        DefaultTrackSelector.Parameters params = new DefaultTrackSelector.Parameters.Builder(context)
                .setMaxVideoSize(maxVideoWidth, maxVideoHeight)
                .build();
        trackSelector.setParameters(params);
    }

    public void play() {
        exoPlayer.setPlayWhenReady(true);
    }

    public void seekTo(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    /**
     * Builds upon the player's current selection parameters, so only the text-type disabled flag
     * changes and other settings are kept.
     */
    public void setCaptionsEnabled(boolean isEnabled) {
        // 3: text track type
        TrackSelectionParameters.Builder trackBuilder = exoPlayer.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(3, isEnabled);
        exoPlayer.setTrackSelectionParameters(trackBuilder.build());
    }

    public void loadMedia(@NonNull QVCMediaData data) {
        // Produces DataSource instances through which media data is loaded.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
        MediaSource mediaSource = createMediaSource(dataSourceFactory, data.videoUrl);
        // The listener is added here rather than in build, so onPlaybackStateChanged and
        // onPlayerError reach loadListener only after a first load.
        exoPlayer.addListener(this);

        // QVCMediaData.build rejects a non-blank caption URL that has no mime type, so a mime type
        // is set whenever this branch runs.
        if (ReferenceCheckerHelper.hasNonBlankText(data.closedCaptionUrl)) {
            MediaItem.SubtitleConfiguration subtitle = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(data.closedCaptionUrl))
                    .setMimeType(data.closedCaptionMimeType)
                    .setLanguage(data.closedCaptionLanguage)
                    .setSelectionFlags(data.closedCaptionSelectionFlag)
                    .build();

            // -9223372036854775807L is Long.MIN_VALUE + 1, the media3 value for an unset time,
            // which is passed here as the subtitle duration.
            SingleSampleMediaSource subtitleSource = new SingleSampleMediaSource.Factory(dataSourceFactory).createMediaSource(subtitle, -9223372036854775807L);
            exoPlayer.addMediaSource(subtitleSource);

            // Merging plays the video and subtitle sources together on one timeline, so the
            // captions follow the video's position.
            exoPlayer.prepare(new MergingMediaSource(mediaSource, subtitleSource));
        } else {
            // Prepare the player with the source.
            exoPlayer.prepare(mediaSource);
        }
        // Fires right after prepare is requested, before any onLoadReady or onLoadError for this
        // load.
        if (ReferenceCheckerHelper.isNotNull(loadListener)) {
            loadListener.onLoadStarted();
        }
    }

    /**
     * Scans the renderers in index order and changes only the first one whose type matches,
     * returning false when none match; for example, a type-3 request on a player whose text
     * renderer sits at index 2 disables or enables index 2 and returns true.
     */
    public boolean setTrackTypeEnabled(int type, boolean isEnabled) {
        for (int i = 0; i < exoPlayer.getRendererCount(); i++) {
            if (exoPlayer.getRendererType(i) == type) {
                // The current parameters are updated and handed back to the track selector; as in
                // setCaptionsEnabled, a true flag disables the renderer (callers pass the inverse).
                trackSelector.setParameters(trackSelector.buildUponParameters()
                        .setRendererDisabled(i, isEnabled));
                return true;
            }
        }
        return false;
    }

    /**
     * Chooses by suffix: "a/b.mp4" gets a progressive source, while any other non-blank URL,
     * including "a/b.mp4?x=1", is treated as HLS. It returns null for a null or blank URL.
     */
    private MediaSource createMediaSource(DataSource.Factory dataSourceFactory, String url) {
        if (ReferenceCheckerHelper.hasNonBlankText(url)) {
            if (url.endsWith(".mp4")) {
                return new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            } else {
                // With chunkless preparation off, the player loads media segments to learn the
                // track formats instead of relying only on playlist attributes.
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .setAllowChunklessPreparation(false)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(url)));
            }
        }
        return null;
    }

    /**
     * Passing null stops the callbacks, because each callback site checks for null first.
     */
    public void setLoadListener(ExoPlayerVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    /**
     * Buffering, idle and ended are not forwarded, so onLoadReady can fire again each time
     * playback gets back to the ready state after buffering.
     */
    @Override
    public void onPlaybackStateChanged(int state) {
        if (ReferenceCheckerHelper.isNotNull(loadListener)) {
            // 3: ready state
            if (state == 3) {
                loadListener.onLoadReady();
            }
        }

    }

    /**
     * The error is not passed on, so listeners learn only that the load failed.
     */
    @Override
    public void onPlayerError(PlaybackException error) {
        if (ReferenceCheckerHelper.isNotNull(loadListener)) {
            loadListener.onLoadError();
        }
    }

    /**
     * Callbacks arrive as onLoadStarted first, then onLoadReady (possibly more than once) or
     * onLoadError.
     */
    public interface ExoPlayerVideoLoadListener {
        void onLoadStarted();

        void onLoadReady();

        void onLoadError();
    }

    /**
     * Gathers optional player parts and assembles the player in build. build writes the defaults
     * back into these fields, so a second build reuses the same selector and meter.
     */
    public static class Builder {


        /**
         * Never set by a setter; build turns it on when either allow flag is false.
         */
        private boolean applyStreamRestrictions;
        private BandwidthMeter bandwidthMeter;
        private LoadControl loadControl;
        private DefaultTrackSelector trackSelector;
        private MediaSourceEventListener mediaSourceEventListener;
        private Player.Listener listener;
        private final Context context;
        private boolean isAudioAllowed = true;
        private boolean isCCAllowed = true;


        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Bandwidth meter will be default, if not set
         */
        public Builder setBandwidthMeter(BandwidthMeter bandwidthMeter) {
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        /**
         * By default load control is defaulted to DefaultLoadControl
         */
        public Builder setLoadControl(LoadControl loadControl) {
            this.loadControl = loadControl;
            return this;
        }

        /**
         * A default track selector is used, if not set.
         * Cannot be combined with stream restrictions.
         */
        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public Builder setMediaSourceEventListener(MediaSourceEventListener mediaSourceEventListener) {
            this.mediaSourceEventListener = mediaSourceEventListener;
            return this;
        }

        public Builder setListener(Player.Listener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Restrictions are applied through a selector that applyDefaults creates, so a selector
         * supplied by the caller is rejected when restrictions are on.
         */
        private void checkStreamRestrictions() {
            if (applyStreamRestrictions && ReferenceCheckerHelper.isNotNull(trackSelector)) {
                throw new RuntimeException("stream restrictions cannot be applied as trackSelector is provided too");
            }
        }

        /**
         * Fills only the fields that are still null, so anything supplied through a setter is
         * kept.
         */
        private void applyDefaults() {
            if (ReferenceCheckerHelper.isNull(bandwidthMeter)) {
                bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
            }
            if (ReferenceCheckerHelper.isNull(loadControl)) {
                loadControl = new DefaultLoadControl();
            }
            if (ReferenceCheckerHelper.isNull(trackSelector)) {
                AdaptiveTrackSelection.Factory trackSelectionParametersBuilder = new AdaptiveTrackSelection.Factory();
                if (applyStreamRestrictions) {
                    trackSelector = new RestrictiveTrackSelector(trackSelectionParametersBuilder, isAudioAllowed, isCCAllowed, context);
                } else {
                    trackSelector = new DefaultTrackSelector(context);
                }
            }
        }

        public QVCExoPlayer build() {
            if (!isAudioAllowed || !isCCAllowed) {
                applyStreamRestrictions = true;
            }
            // Must run before applyDefaults, which fills trackSelector; the other order would make
            // this check throw whenever restrictions are on.
            checkStreamRestrictions();
            applyDefaults();
            QVCExoPlayer exoPlayer = new QVCExoPlayer();
            // The bandwidth meter is stored and also passed to the ExoPlayer builder.
            exoPlayer.bandwidthMeter = bandwidthMeter;
            exoPlayer.trackSelector = trackSelector;
            exoPlayer.context = context;
            exoPlayer.mediaSourceEventListener = mediaSourceEventListener;
            exoPlayer.exoPlayer =
                    new ExoPlayer.Builder(context)
                            .setTrackSelector(trackSelector)
                            .setLoadControl(loadControl)
                            .setBandwidthMeter(bandwidthMeter)
                            .build();
            // Unlike the wrapper's own listener, this one is attached at build, so it sees every
            // player event from the start.
            if (ReferenceCheckerHelper.isNotNull(listener)) {
                exoPlayer.exoPlayer.addListener(listener);
            }
            return exoPlayer;
        }
    }

    /**
     * Mirrors playWhenReady onto the view's keep-screen-on flag so the screen stays on while
     * playback is meant to run.
     */
    public static class SetKeepScreenOnListener implements Player.Listener {
        private final PlayerView playerView;

        public SetKeepScreenOnListener(@NonNull PlayerView playerView) {
            this.playerView = playerView;
        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            // A reason of 4 forces false: (true, 1) keeps the screen on, while (true, 4) lets it
            // turn off.
            playWhenReady = reason != 4 && playWhenReady;
            playerView.setKeepScreenOn(playWhenReady);
        }
    }
}
