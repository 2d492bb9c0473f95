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

import m5.d0_2;
import m5.g1_2;
import m5.l0_2;
import m5.p0_2;
import m5.w0_2;

import p5.d_2;
import p5.i_2;

import s4.e0_2;
import s4.g0_2;
import s4.j2_2;
import s4.x_2;

import y4.g_2;
import y4.l_2;

/**
 * Custom implementation of Exo Player that can apply streaming restrictions.
 * Media is added through loadMedia.
 */
public class QVCExoPlayer implements g0_2.d_2 {
    private d_2 bandwidthMeter;
    private ExoPlayer exoPlayer;
    private Context context;
    private DefaultTrackSelector trackSelector;
    private l0_2 mediaSourceEventListener;
    private Uri uri;
    private boolean ccEnabled;
    private boolean isMuted = false;
    private ExoPlayerVideoLoadListener loadListener;

    private QVCExoPlayer() {
    }

    public ExoPlayer getPlayer() {
        return exoPlayer;
    }

    public void setVideoSizeLimit(int maxVideoWidth, int maxVideoHeight) {
        DefaultTrackSelector.Parameters params = new DefaultTrackSelector.Parameters.Builder(context)
                .C0(maxVideoWidth, maxVideoHeight)
                .J();
        trackSelector.setParameters(params);
    }

    public void play() {
        exoPlayer.setPlayWhenReady(true);
    }

    public void seekTo(long positionMs) {
        exoPlayer.seekTo(positionMs);
    }

    public void setCaptionsEnabled(boolean isEnabled) {
        // 3: text track type
        j2_2.c_2 trackBuilder = exoPlayer.G().a()
                .Z(3, isEnabled);
        exoPlayer.U(trackBuilder.J());
    }

    /**
     * Sets this player as its own listener, so load callbacks fire; each call adds it again, and
     * the player keeps every one it is given.
     */
    public void loadMedia(@NonNull QVCMediaData data) {
        // Produces DataSource instances through which media data is loaded.
        l_2.a_2 dataSourceFactory = new l_2.a_2(context);
        d0_2 mediaSource = createMediaSource(dataSourceFactory, data.videoUrl);
        exoPlayer.addListener(this);

        if (ReferenceCheckerHelper.hasNonBlankText(data.closedCaptionUrl)) {
            x_2.k_2 subtitle = new x_2.k_2.a_2(Uri.parse(data.closedCaptionUrl))
                    .l(data.closedCaptionMimeType)
                    .k(data.closedCaptionLanguage)
                    .m(data.closedCaptionSelectionFlag)
                    .i();

            // The long constant is Long.MIN_VALUE + 1, which media3 uses to mean the duration is
            // not known.
            g1_2 subtitleSource = new g1_2.b_2(dataSourceFactory).a(subtitle, -9223372036854775807L);
            exoPlayer.k0(subtitleSource);

            // With captions, the video and subtitle sources are merged so both play on one
            // timeline.
            exoPlayer.s(new p0_2(mediaSource, subtitleSource));
        } else {
            // Prepare the player with the source.
            exoPlayer.s(mediaSource);
        }
        if (ReferenceCheckerHelper.isNotNull(loadListener)) {
            loadListener.onLoadStarted();
        }
    }

    public boolean setTrackTypeEnabled(int type, boolean isEnabled) {
        for (int i = 0; i < exoPlayer.getRendererCount(); i++) {
            // Returns after the first renderer of the given type, so later renderers of that type
            // are left untouched.
            if (exoPlayer.getRendererType(i) == type) {
                // The builder is created and set but never handed to the track selector, so the
                // selector's parameters stay as they were.
                new DefaultTrackSelector.Parameters.Builder(context)
                        .H0(i, isEnabled);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for a null or blank URL, and loadMedia passes that on to the player. URLs
     * ending in ".mp4" load as progressive media; any other URL is treated as HLS.
     */
    private d0_2 createMediaSource(g_2.a_2 dataSourceFactory, String url) {
        if (ReferenceCheckerHelper.hasNonBlankText(url)) {
            if (url.endsWith(".mp4")) {
                return new w0_2.b_2(dataSourceFactory)
                        .e(x_2.b(Uri.parse(url)));
            } else {
                return new HlsMediaSource.Factory(dataSourceFactory)
                        .l(false)
                        .e(x_2.b(Uri.parse(url)));
            }
        }
        return null;
    }

    public void setLoadListener(ExoPlayerVideoLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {

    }

    /**
     * Only the ready state is reported; buffering and ended states give no callback.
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

    @Override
    public void onPlayerError(e0_2 error) {
        if (ReferenceCheckerHelper.isNotNull(loadListener)) {
            loadListener.onLoadError();
        }
    }

    public interface ExoPlayerVideoLoadListener {
        void onLoadStarted();

        void onLoadReady();

        void onLoadError();
    }

    /**
     * Stream restrictions turn on whenever audio or captions are disallowed, and then no custom
     * track selector may be given.
     */
    public static class Builder {


        private boolean applyStreamRestrictions;
        private d_2 bandwidthMeter;
        private LoadControl loadControl;
        private DefaultTrackSelector trackSelector;
        private l0_2 mediaSourceEventListener;
        private g0_2.d_2 listener;
        private final Context context;
        private boolean isAudioAllowed = true;
        private boolean isCCAllowed = true;


        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /**
         * Bandwidth meter will be default, if not set
         */
        public Builder setBandwidthMeter(d_2 bandwidthMeter) {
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

        public Builder setMediaSourceEventListener(l0_2 mediaSourceEventListener) {
            this.mediaSourceEventListener = mediaSourceEventListener;
            return this;
        }

        public Builder setListener(g0_2.d_2 listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A RestrictiveTrackSelector is only built in applyDefaults, so a track selector supplied
         * by the caller would drop the restrictions without notice.
         */
        private void checkStreamRestrictions() {
            if (applyStreamRestrictions && ReferenceCheckerHelper.isNotNull(trackSelector)) {
                throw new RuntimeException("stream restrictions cannot be applied as trackSelector is provided too");
            }
        }

        private void applyDefaults() {
            if (ReferenceCheckerHelper.isNull(bandwidthMeter)) {
                bandwidthMeter = new i_2.b_2(context).a();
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

        /**
         * The check must run before applyDefaults, which always fills trackSelector and would make
         * the check fail.
         */
        public QVCExoPlayer build() {
            if (!isAudioAllowed || !isCCAllowed) {
                applyStreamRestrictions = true;
            }
            checkStreamRestrictions();
            applyDefaults();
            QVCExoPlayer exoPlayer = new QVCExoPlayer();
            // The bandwidth meter is stored but never passed to the ExoPlayer builder.
            exoPlayer.bandwidthMeter = bandwidthMeter;
            exoPlayer.trackSelector = trackSelector;
            exoPlayer.context = context;
            exoPlayer.mediaSourceEventListener = mediaSourceEventListener;
            exoPlayer.exoPlayer =
                    new ExoPlayer.Builder(context)
                            .setTrackSelector(trackSelector)
                            .setLoadControl(loadControl)
                            .build();
            // The extra listener is added alongside the one loadMedia adds later.
            if (ReferenceCheckerHelper.isNotNull(listener)) {
                exoPlayer.exoPlayer.addListener(listener);
            }
            return exoPlayer;
        }
    }

    public static class SetKeepScreenOnListener implements g0_2.d_2 {
        private final PlayerView playerView;

        public SetKeepScreenOnListener(@NonNull PlayerView playerView) {
            this.playerView = playerView;
        }

        /**
         * Keeps the screen on only while playback is wanted; reason 4 clears it even when
         * playWhenReady is true.
         */
        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            playWhenReady = reason != 4 && playWhenReady;
            playerView.setKeepScreenOn(playWhenReady);
        }
    }
}
