/*
 * Full-screen video player screen, launched with intent extras that name either a remote video URL
 * or an internal URI, plus an optional caption URL, start position and paused flag. It builds a
 * QVCExoPlayer with a caption-aware track selector and shows a loading view until the first ready
 * state. At that point it hands the player to QVCMediaController and drives a seek bar and time
 * labels from a one-second runnable. savedPosition and isPaused carry the position and paused
 * state across pause, recreation and player rebuilds. On back or a fullscreen tap it returns the
 * position, paused state and video ID as its result and releases the player.
 */
package com.evtetra.productdetail.videoPage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.PlayerView;

import captions.CaptionTrackSelector;

import com.evtetra.ProductVideos.ClosedCaptionToggleButton;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.common.di.SubcomponentBuilderProvider;
import com.evtetra.common.exoplayer.QVCExoPlayer;
import com.evtetra.common.exoplayer.QVCMediaData;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Locale;
import java.util.Map;

import androidx.media3.common.Player;
import androidx.media3.common.PlaybackException;

import resources.LayoutIds;
import app.resources9.ResourceIds;
import resources.StringIds;

import ui.SnackBarPresenter;

import videocomponent.ActivityComponent;
import videocomponent.ActivityModule;

import app.alarms.AppUtils;
import app.alarms.CaptionStateTracker;

public class VideoActivity extends AppCompatActivity
        implements QVCMediaController.MediaControllerListener,
        SeekBar.OnSeekBarChangeListener, SubcomponentBuilderProvider {

    /**
     * Every 1000 ms this copies the player position into the seek bar unless the user is dragging,
     * then reposts itself for as long as seekBar exists; releasePlayer removes it. Setting
     * progress fires onProgressChanged, which refreshes the current-time label.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (seekBar != null) {
                // isPlaying only means the user is not dragging the thumb; a paused player still
                // has its position copied.
                final boolean isPlaying = !userSeeking;
                if (isPlaying) {
                    final int playerPositionMs = getPlayerPosition();
                    seekBar.setProgress(playerPositionMs);
                }
                seekBar.postDelayed(this, 1000);
            }
        }
    };
    private boolean isPaused;
    private boolean playbackStarted;
    private QVCMediaController mediaController;
    private PlayerView playerView;
    private QVCExoPlayer player;
    private TextView currentTimeView;
    private TextView durationView;
    private ClosedCaptionToggleButton captionToggle;
    private SeekBar seekBar;
    private boolean userSeeking;
    private QVCExoPlayer.SetKeepScreenOnListener keepScreenOnListener;
    private CaptionStateTracker screenHelper;

    /**
     * -1 means there is no position to restore. setupFromIntent seeks only when the value is not
     * -1, and the first ready state moves the seek bar only when the value is above 0.
     */
    private int savedPosition = -1;

    Map<Class<?>, javax.inject.Provider<SubcomponentBuilder>> subcomponentBuilders;
    boolean forceDefaultTrack;
    SnackBarPresenter errorLogger;


    /**
     * Shows or hides the view with id loadingView (0 is View.VISIBLE, 8 is View.GONE), and does
     * nothing if the layout lacks that view.
     */
    private void setControlsVisible(boolean visible) {
        View view = this.findViewById(ResourceIds.loadingView);
        if (view != null) {
            if (visible) {
                view.setVisibility(0);
            } else {
                view.setVisibility(8);
            }
        }

    }

    private void runWhenReady() {
        // startPlayback is passed as the callback to checkCaptionState, so the player rebuild goes
        // through the caption state check.
        this.screenHelper.checkCaptionState(() -> this.startPlayback());
    }

    private void initPlayer() {
        // A player is built only when none exists; releasePlayer nulls the field so that the next
        // call creates a fresh one.
        if (ReferenceCheckerHelper.isNull(player)) {
            androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory selectionFactory = new androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection.Factory();
            // The selector reports caption availability through setCaptionVisibility, which shows
            // or hides the caption button, and it also receives forceDefaultTrack.
            DefaultTrackSelector trackSelector = new CaptionTrackSelector(selectionFactory,
                    captionVisible -> setCaptionVisibility(captionVisible), this, forceDefaultTrack);
            // Text tracks with no declared language may be selected, and the language of
            // Locale.US, "en", is preferred.
            trackSelector.setParameters((new DefaultTrackSelector.Parameters.Builder(this)).setSelectUndeterminedTextLanguage(true).setPreferredTextLanguage(Locale.US.getLanguage()));
            player = new QVCExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
        }

    }

    private void injectDependencies() {
        // The application object must implement SubcomponentBuilderProvider, or this cast throws
        // ClassCastException. onCreate runs this before setupFromIntent, which reads
        // forceDefaultTrack through initPlayer.
        ActivityComponent.Builder builder = ((SubcomponentBuilderProvider) this.getApplication()).builderFor(ActivityComponent.Builder.class);
        ActivityComponent component = builder.module(new ActivityModule(this)).build();
        component.inject(this);
    }

    private Intent buildResultIntent() {
        Intent intent = new Intent();
        // Once playback has started, the live player is read; before that, the values restored in
        // onCreate or recorded in onPause are returned unchanged. Example: launched with position
        // 30000 and paused true, backing out before the first ready state returns 30000 and true.
        if (playbackStarted){
            intent.putExtra("EXTRA_CURRENT_POSITION", getPlayerPosition());
            intent.putExtra("EXTRA_IS_PAUSED", !player.getPlayer().getPlayWhenReady());
        }else{
            intent.putExtra("EXTRA_CURRENT_POSITION", savedPosition);
            intent.putExtra("EXTRA_IS_PAUSED", isPaused);
        }
        // The video ID is copied from the launch intent only if that extra was supplied.
        if (getIntent() != null && getIntent().hasExtra("EXTRA_VIDEO_ID")) intent.putExtra("EXTRA_VIDEO_ID", getIntent().getStringExtra("EXTRA_VIDEO_ID"));
        // The player is released here, so playback cannot continue after this call.
        releasePlayer();
        return intent;
    }

    private int getPlayerPosition() {
        // Returns 0 when there is no player. The narrowing cast keeps ms positions exact up to
        // Integer.MAX_VALUE, about 596 hours.
        if (ReferenceCheckerHelper.isNull(player) || ReferenceCheckerHelper.isNull(player.getPlayer())) {
            return 0;
        }
        return (int)player.getPlayer().getCurrentPosition();
    }

    private int getPlayerDurationMs() {
        // Unlike getPlayerPosition, this needs a non-null player. The constant checked below is
        // Long.MIN_VALUE + 1, and mapping it to 0 gives the seek bar a max of 0 when the length is
        // unknown at the first ready state.
        long duration = player.getPlayer().getDuration();
        // the player reports an unknown duration with this value
        if (-9223372036854775807L == duration) {
            return 0;
        }
        return (int)duration;
    }

    private void startPlayback() {
        // Releasing first makes initPlayer build a new player and resets playbackStarted, so the
        // listener's first-ready block runs again and reapplies savedPosition and isPaused.
        releasePlayer();
        setupFromIntent();
        configureTracks();
    }

    private void setCaptionVisibility(boolean captionVisible) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        int visibility = captionVisible ? 0 : 8;
        captionToggle.setVisibility(visibility);
    }

    private void setupFromIntent() {
        Bundle extras = this.getIntent().getExtras();
        // A launch without any extras is rejected outright.
        if (extras == null || extras.isEmpty()) throw new IllegalArgumentException("This activity should be started with extra in the intent.");

        String videoUrl = extras.getString("EXTRA_VIDEO_URL");
        Uri internalVideoUri = extras.getParcelable("EXTRA_INTERNAL_VIDEO_URI");
        String captionUrl = this.getIntent().getExtras().getString("EXTRA_CAPTION_URL");

        // A missing or empty caption URL hides the caption button.
        if (ReferenceCheckerHelper.isNullOrEmpty(captionUrl)) captionToggle.setVisibility(View.GONE);

        // Supplying both sources is rejected; when an internal URI is present, it is used as the
        // media source below.
        if (!TextUtils.isEmpty(videoUrl) && internalVideoUri != null)
            throw new IllegalArgumentException("Extra should contain EXTRA_VIDEO_URL or EXTRA_INTERNAL_VIDEO_URI, but not both.");

        this.getWindow().setFormat(-3);
        initPlayer();
        playerView.setPlayer(player.getPlayer());
        if (internalVideoUri != null) {
            this.setMediaSource(internalVideoUri.toString(), captionUrl);
        } else {
            this.setMediaSource(videoUrl, captionUrl);
        }
        // The player seeks to the restored position before it is ready, and the seek bar catches
        // up in the first ready state.
        if (this.savedPosition != -1) {
            player.getPlayer().seekTo(savedPosition);
        }
        player.getPlayer().addListener(new Player.Listener() {

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // State 3 is Player.STATE_READY. The playbackStarted guard limits this setup to
                // the first ready state after each rebuild, because rebuffering also passes
                // through READY.
                if (playbackState == 3 && !VideoActivity.this.playbackStarted) {
                    VideoActivity.this.playbackStarted = true;
                    VideoActivity.this.setControlsVisible(false);
                    VideoActivity.this.mediaController.setVideoView(VideoActivity.this.player.getPlayer());
                    VideoActivity.this.mediaController.show();
                    // The seek bar works in ms, so its progress and max match player positions
                    // directly.
                    VideoActivity.this.seekBar.setMax(VideoActivity.this.getPlayerDurationMs());
                    if (VideoActivity.this.savedPosition > 0) {
                        VideoActivity.this.seekBar.setProgress(VideoActivity.this.savedPosition);
                    }
                    // Playback starts only if the screen was not left paused, and the progress
                    // runnable begins after 1 s.
                    player.getPlayer().setPlayWhenReady(!isPaused);
                    VideoActivity.this.seekBar.postDelayed(VideoActivity.this.progressRunnable, 1000L);
                    VideoActivity.this.mediaController.refreshPlayPauseIcon();
                    VideoActivity.this.durationView.setText(AppUtils.formatDuration(VideoActivity.this.getPlayerDurationMs()));
                    VideoActivity.this.currentTimeView.setText(AppUtils.formatDuration(VideoActivity.this.getPlayerPosition()));
                } else if (playbackState == 4) {
                    player.getPlayer().setPlayWhenReady(false);
                    VideoActivity.this.mediaController.refreshPlayPauseIcon();
                    player.seekTo(0L);
                }

            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Marking playback as started makes the result intent read the live player; the
                // loading view is then hidden and the error message shown.
                VideoActivity.this.playbackStarted = true;
                VideoActivity.this.setControlsVisible(false);
                VideoActivity.this.errorLogger.showMessage(StringIds.videoPlaybackError);
            }
        });
        // This keep-screen-on listener is detached again in releasePlayer.
        player.getPlayer().addListener(keepScreenOnListener);
        player.setCaptionsEnabled(!this.screenHelper.getCaptionsEnabled());
    }

    private void releasePlayer() {
        // The runnable and the listener are removed before release, so neither calls into a
        // released player; playbackStarted is reset even when no player exists.
        if (ReferenceCheckerHelper.isNotNull(player)) {
            seekBar.removeCallbacks(progressRunnable);
            player.getPlayer().removeListener(keepScreenOnListener);
            player.getPlayer().release();
            player = null;
        }
        playbackStarted = false;
    }

    private void setMediaSource(String videoUrl, String captionUrl) {
        QVCMediaData.Builder builder = QVCMediaData.newBuilder(videoUrl);
        // Captions are attached as WebVTT in English only when the URL has non-blank text and the
        // caption tracker reports captions as enabled.
        if (ReferenceCheckerHelper.hasNonBlankText(captionUrl) && this.screenHelper.getCaptionsEnabled()) {
            builder.setClosedCaption(captionUrl, "text/vtt")
                    .setCaptionLanguage(Locale.ENGLISH.getLanguage());
        }
        player.loadMedia(builder.build());
    }

    private void configureTracks() {
        // Track type 3 is C.TRACK_TYPE_TEXT, so this switches text tracks on or off based on the
        // caption tracker's state.
        player.setTrackTypeEnabled(3, !this.screenHelper.getCaptionsEnabled());
    }

    @Override
    public void onFullscreenClicked(long currentPositionMillis) {
        // -1 is Activity.RESULT_OK; the position comes from buildResultIntent rather than from the
        // argument.
        setResult(-1, buildResultIntent());
        finish();
    }

    @Override
    public void onPlayRequested(long currentPositionMillis) {}

    @Override
    public void onPauseRequested(long currentPositionMillis) {}

    @Override
    public SubcomponentBuilder getSubcomponentBuilder(Class<?> builderType) {
        // A builder type missing from the map makes get() on the lookup result throw
        // NullPointerException.
        return subcomponentBuilders.get(builderType).get();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed() finishes the activity, so the result is
        // included when the activity closes.
        setResult(-1, buildResultIntent());
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 2 is Configuration.ORIENTATION_LANDSCAPE. In landscape the code clears
        // FLAG_FORCE_NOT_FULLSCREEN (2048) and sets FLAG_FULLSCREEN (1024); other orientations set
        // FLAG_FORCE_NOT_FULLSCREEN without clearing FLAG_FULLSCREEN.
        if (newConfig.orientation == 2) {
            getWindow().clearFlags(2048);
            getWindow().setFlags(1024, 1024);
        } else {
            getWindow().setFlags(2048, 2048);
        }

    }

    @Override
    @SuppressLint("MissingInflatedId")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the views below are looked up, and injection must happen
        // before setupFromIntent.
        setContentView(LayoutIds.videoActivity);
        injectDependencies();
        playerView = (PlayerView) findViewById(ResourceIds.playerView);
        mediaController = (QVCMediaController) findViewById(ResourceIds.mediaController);
        // This is set before any show(), so the controller draws the exit-fullscreen icon.
        mediaController.setFullscreen(true);
        mediaController.setMediaControllerListener(this);
        currentTimeView = (TextView) findViewById(ResourceIds.currentTime);
        durationView = (TextView) findViewById(ResourceIds.duration);
        captionToggle = (ClosedCaptionToggleButton) findViewById(ResourceIds.closedCaptionButton);
        seekBar = (SeekBar) findViewById(ResourceIds.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        // Saved state takes priority over launch extras, and both default to -1 and false.
        // Example: if onPause recorded 42000 before a rotation, 42000 is restored here.
        if (savedInstanceState != null) {
            savedPosition = savedInstanceState.getInt("EXTRA_CURRENT_POSITION", -1);
            isPaused = savedInstanceState.getBoolean("EXTRA_IS_PAUSED", false);
        } else {
            savedPosition = getIntent().getIntExtra("EXTRA_CURRENT_POSITION", -1);
            isPaused = getIntent().getBooleanExtra("EXTRA_IS_PAUSED", false);
        }
        // The caption tracker and the keep-screen-on listener must exist before setupFromIntent,
        // which uses both.
        screenHelper = new CaptionStateTracker(playerView, this);
        // The loading view stays visible until the first ready state or a playback error hides it.
        this.setControlsVisible(true);
        keepScreenOnListener = new QVCExoPlayer.SetKeepScreenOnListener(playerView);
        setupFromIntent();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released before the caption tracker.
        releasePlayer();
        this.screenHelper.release();
    }

    @Override
    public void onPause() {
        if (ReferenceCheckerHelper.isNotNull(player)) {
            // The paused state and position are recorded from the live player before pausing it,
            // so onResume and onSaveInstanceState see the latest values.
            isPaused = !player.getPlayer().getPlayWhenReady();
            savedPosition = getPlayerPosition();
            player.getPlayer().setPlayWhenReady(false);
        }
        super.onPause();
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This runs for both runnable updates and user drags, so the label follows the thumb while
        // dragging.
        currentTimeView.setText(AppUtils.formatDuration(progress));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This needs a player, which onCreate builds through setupFromIntent; runWhenReady then
        // rebuilds playback via startPlayback after the caption check.
        if (!isPaused) {
            player.getPlayer().setPlayWhenReady(true);
        }
        this.captionToggle.updateIcon();
        mediaController.refreshPlayPauseIcon();
        configureTracks();
        runWhenReady();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("EXTRA_CURRENT_POSITION", savedPosition);
        outState.putBoolean("EXTRA_IS_PAUSED", isPaused);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {
        // Setting userSeeking stops the runnable from overwriting the thumb during the drag, and
        // isPaused is set to match the paused player.
        if (!ReferenceCheckerHelper.isNull(player) &&
                !ReferenceCheckerHelper.isNull(player.getPlayer())) {
            isPaused = true;
            userSeeking = true;
            player.getPlayer().setPlayWhenReady(false);
        }
    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {
        if (!ReferenceCheckerHelper.isNull(seekBar) && !ReferenceCheckerHelper.isNull(player)
                && !ReferenceCheckerHelper.isNull(player.getPlayer()) && !ReferenceCheckerHelper.isNull(mediaController)) {
            // Releasing the thumb always resumes playback, even if the video was paused before the
            // drag. Example: a release at 30000 stores 30000 in savedPosition, seeks there and
            // plays.
            savedPosition = seekBar.getProgress();
            isPaused = false;
            userSeeking = false;
            player.seekTo(savedPosition);
            player.getPlayer().setPlayWhenReady(true);
            mediaController.refreshPlayPauseIcon();
        }
    }
}
