/*
 * Hosts a live video stream inside a RecyclerView row, building a QVCExoPlayer on demand and
 * wiring fullscreen, sound and autoplay toggles to it. The constructor resolves the views and
 * configures each toggle. loadLiveVideo then goes through onPlayButtonClick, which resolves a
 * stream URL for the stored sales division, builds the player if needed, loads the media and
 * reports the channel to the LiveTvEvents listener. Load errors are retried up to three times
 * through keepPlaying before the error is reported. Sizing runs from one-shot global layout
 * callbacks that fit a 16:9 box into the parent width and a share of videoScreenRoot's height, and
 * releaseMedia leaves the player field null so the next load builds a new one.
 */
package app.product.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import android.widget.ToggleButton
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import app.alarms.AppSettings2
import app.channel.ChannelStreamEntry
import app.channel2.ChannelDataEntry
import app.factory.sales.SalesDivisionPrefs
import app.livetv2.LiveTvEvents
import app.livetv2.PlayerControls
import app.resources9.MainApplication
import com.evtetra.R
import com.evtetra.common.exoplayer.QVCExoPlayer
import com.evtetra.common.exoplayer.QVCMediaData
import com.evtetra.common.support.RemoteHandledExceptionLogger
import devicelayout.DeviceMetricsProvider
import logging.Logger2
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import playerui.PlayerStatus
import playerui.PlayerViewStyle
import prefs.DefaultPreferences
import cyneren.util.CyneRenUtils
import captions.CaptionTrackSelector
import viewutils.ViewUtils2

internal class VideoViewHolder :
    RecyclerView.ViewHolder,
    PlayerControls {

    /**
     * Views are looked up before the setup calls below, because each setup method reads the
     * toggles and setupFullscreenToggle may already call downsizeVideo.
     */
    constructor(
        videoListener: LiveTvEvents,
        mContext: Context,
        view: View,
        videoScreenRoot: View,
        deviceMetricsProvider: DeviceMetricsProvider,
        isFullScreen: Boolean,
        showPlaybackControls: Boolean,
        isAutoPlayEnable: Boolean
    ) :
            super(view) {
        this.videoListener = videoListener
        this.context = mContext
        this.videoScreenRoot = videoScreenRoot
        this.deviceMetricsProvider = deviceMetricsProvider
        this.showPlaybackControls = showPlaybackControls
        this.autoplay = isAutoPlayEnable

        // The !! makes a view missing from the inflated layout fail here at construction rather
        // than on first use.
        playerContainer = itemView.findViewById<RelativeLayout>(R.id.liveVideoContainer)!!
        playerView = itemView.findViewById<PlayerView>(R.id.playerView)!!
        // A single listener instance is kept so releaseMedia can remove the same object that
        // loadChannel added to the player.
        keepScreenOnListener = QVCExoPlayer.SetKeepScreenOnListener(playerView)

        mainAppLogger = MainApplication.getExceptionLogger()

        val fullScreenButton = itemView.findViewById<ToggleButton>(R.id.fullscreenButton)
        val soundButton = itemView.findViewById<ToggleButton>(R.id.soundButton)
        val autoPlayButton = itemView.findViewById<ToggleButton>(R.id.autoPlayButton)

        this.fullscreenToggle = fullScreenButton!!
        this.soundToggle = soundButton!!
        this.autoplayToggle = autoPlayButton!!

        initializePlayerView()
        setupFullscreenToggle(isFullScreen)
        setupSoundToggle()
        setupAutoplayToggle()
    }

    private val videoListener: LiveTvEvents

    private val videoScreenRoot: View
    private val showPlaybackControls: Boolean
    private val autoplay: Boolean
    private val context: Context
    private val deviceMetricsProvider: DeviceMetricsProvider
    /**
     * Null until initPlayer builds it and null again after releaseMedia, which is why every use
     * goes through a safe call.
     */
    private var player: QVCExoPlayer? = null
    private val playerContainer: RelativeLayout
    private val playerView: PlayerView
    private val keepScreenOnListener: QVCExoPlayer.SetKeepScreenOnListener
    /**
     * Counts consecutive load errors; onLoadReady resets it to zero.
     */
    private var retries: Int = 0
        private set

    private val mainAppLogger: RemoteHandledExceptionLogger?
    private val fullscreenToggle: ToggleButton
    private val soundToggle: ToggleButton
    private val autoplayToggle: ToggleButton

    // region Player Creation
    private fun initializePlayerView() {
        playerView.setBackgroundResource(android.R.color.transparent)
        playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)
        PlayerViewStyle.applySubtitleStyle(playerView, context)
    }

    private fun initPlayer() {
        // Builds a player only while the field is null; later loads reuse it until releaseMedia
        // clears the field.
        if (player == null) {
            val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
            val trackSelectionFactory = AdaptiveTrackSelection.Factory()
            // The callback shows the sound toggle only when the stream reports text tracks, and
            // hides it otherwise.
            val trackSelector: DefaultTrackSelector = CaptionTrackSelector(trackSelectionFactory, { hasTextTracks: Boolean -> soundToggle.visibility = if (hasTextTracks) View.VISIBLE else View.GONE }, context, showPlaybackControls)
            trackSelector.setParameters(DefaultTrackSelector.Parameters.Builder(context).setSelectUndeterminedTextLanguage(true))

            player = QVCExoPlayer.Builder(context)
                .setBandwidthMeter(bandwidthMeter)
                .setTrackSelector(trackSelector)
                .build()

            // Captions are the inverse of the sound setting, so with the default of false captions
            // start switched on.
            val isSoundOn = DefaultPreferences.get(context).getBoolean(AppSettings2.SOUND_ENABLED_KEY, false)
            player?.setCaptionsEnabled(!isSoundOn)
        }
    }

    // endregion
    // region Player UI Functions
    private fun setupFullscreenToggle(isFullScreen: Boolean) {
        // The old listener is cleared first so that setting the initial checked state does not run
        // the click handling below.
        fullscreenToggle.setOnCheckedChangeListener(null)
        fullscreenToggle.isChecked = isFullScreen
        val isLargeScreen = deviceMetricsProvider.isTablet() && deviceMetricsProvider.isLandscape
        // Hidden on a tablet in landscape unless multi-window mode is on; for example, a tablet in
        // landscape in a single window gets GONE.
        fullscreenToggle.visibility = if (isLargeScreen && !deviceMetricsProvider.isInMultiWindowMode()) View.GONE else View.VISIBLE

        fullscreenToggle.setOnCheckedChangeListener { buttonView, isChecked ->
            mainAppLogger?.setCustomKey("ACTION", "Click Fullscreen button")
            onFullscreenButtonClick()
            // Checking goes through downsizeVideo, while unchecking resizes to half height through
            // registerLayoutListener.
            if (isChecked) {
                downsizeVideo()
                buttonView.visibility = if (!deviceMetricsProvider.isInMultiWindowMode() && deviceMetricsProvider.isLandscape)
                    android.view.View.GONE else
                    android.view.View.VISIBLE
            } else {
                registerLayoutListener()
                buttonView.visibility = android.view.View.VISIBLE
            }
        }

        // The initial fullscreen state is applied directly, because the listener was attached only
        // after isChecked was set.
        if (isFullScreen) {
            downsizeVideo()
        }

        // Brings the content description in line with the initial checked state.
        onFullscreenButtonClick()
        ViewUtils2.setupAccessibility(fullscreenToggle)
    }

    private fun onFullscreenButtonClick() {
        fullscreenToggle.contentDescription =
                context.getString(if (fullscreenToggle.isChecked)
                    R.string.accessibility_minimize_video
                else
                    R.string.accessibility_maximize_video)
    }

    private fun setupAutoplayToggle() {
        autoplayToggle.isChecked = autoplay
        // Unchecking pauses the current player without releasing it; checking resumes or reloads
        // through keepPlaying.
        autoplayToggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                keepPlaying()
            } else {
                player?.player?.setPlayWhenReady(false)
                videoListener.onPause2()
            }
            onAutoplayButtonClick()
        }
        onAutoplayButtonClick()
        ViewUtils2.setupAccessibility(autoplayToggle)
    }

    private fun onAutoplayButtonClick() {
        autoplayToggle.contentDescription = context.getString(
            if (autoplayToggle.isChecked)
                R.string.accessibility_stop_video
            else
                R.string.accessibility_play_video)
    }

    private fun setupSoundToggle() {
        val isSoundOn = DefaultPreferences.get(context).getBoolean(AppSettings2.SOUND_ENABLED_KEY, false)
        soundToggle.isChecked = isSoundOn

        // isChecked is set before the listener is attached, so startup does not write the
        // preference back or touch the captions.
        onSoundButtonClick()
        soundToggle.setOnCheckedChangeListener { _, isChecked ->
            savePreferenceAndRefresh(isChecked)
            onSoundButtonClick()
        }
        ViewUtils2.setupAccessibility(soundToggle)
    }

    private fun onSoundButtonClick() {
        soundToggle.contentDescription = context.getString(
            if (soundToggle.isChecked)
                R.string.accessibility_turn_off_sound
            else
                R.string.accessibility_turn_on_sound)
    }

    // endregion
    // region Load Video
    private val videoLoadListener: QVCExoPlayer.ExoPlayerVideoLoadListener = object : QVCExoPlayer.ExoPlayerVideoLoadListener {
        override fun onLoadStarted() {
        }

        override fun onLoadReady() {
            retries = 0
        }

        override fun onLoadError() {
            Logger2.d("ExoPlayer.Loading Error")
            // With a limit of 3, errors one to three raise retries to 3 and call keepPlaying,
            // which reloads only while the autoplay toggle is checked; the fourth consecutive
            // error reports buffering and a playback error.
            if (retries < 3) {
                retries++
                keepPlaying()
            } else {
                videoListener.onBuffering()
                CyneRenUtils.notifyPlaybackError(context, videoListener)
            }
        }
    }

    fun loadLiveVideo() {
        // When the autoplay toggle is checked, the current player is released so the load below
        // builds a fresh one. Otherwise the toggle is reset to the constructor value, which fires
        // its listener only if the state actually changes.
        if (this.fullscreen()) {
            releaseMedia()
        } else {
            this.autoplayToggle.isChecked = this.autoplay
        }
        onPlayButtonClick()
    }

    private fun onPlayButtonClick() {
        // The stream is loaded before onStopped and the selected channel are reported to the
        // listener.
        loadVideoSource()
        videoListener.onStopped()
        notifyVideoListener()
    }

    private fun loadVideoSource() {
        val enableRtsp = CyneRenUtils.isRtspEnabled()
        val channel = SalesDivisionPrefs.findSalesDivisionWithFallback(context, false)
        // Without a stored sales division nothing is loaded and no error is reported.
        if (channel != null) {
            val channelName = this.resolveStreamUrl(channel, enableRtsp)
            loadChannel(channelName)

            player?.player?.setPlayWhenReady(true)
        }
    }

    private fun notifyVideoListener() {
        val channel = SalesDivisionPrefs.findSalesDivisionWithFallback(context, false)
        if (channel != null) {
            videoListener.onChannelSelected(channel)
        }
    }

    /**
     * Resumes the current player when it is still usable, otherwise reloads the stream.
     * Does nothing while autoplay is switched off.
     */
    private fun keepPlaying() {
        if (autoplayToggle.isChecked) {
            val player = this.player
            if (player == null || !PlayerStatus.isReady(player)) {
                // releaseMedia runs first so that onPlayButtonClick builds a new player instead of
                // reusing the rejected one.
                releaseMedia()
                onPlayButtonClick()
            } else {
                player.player?.setPlayWhenReady(true)
            }
        }
    }

    private fun releaseMedia() {
        val player = this.player
        if (player != null) {
            // Unregister keepScreenOn listener
            val exoPlayer = player.player
            // The listener is removed before release, pairing with the addListener call in
            // loadChannel.
            if (exoPlayer != null) {
                exoPlayer.removeListener(keepScreenOnListener)
                exoPlayer.release()
            }
        }
        // Cleared even when no player existed, so the next initPlayer always builds a new one.
        this.player = null
    }

    private fun loadChannel(channel: String?) {
        Logger2.d("Video link: ${channel ?: context.getString(R.string.not_available)}")
        // Null, empty or blank links, including the empty string from resolveStreamUrl, are
        // reported as a playback error and nothing is loaded.
        if (channel.isNullOrBlank()) {
            CyneRenUtils.notifyPlaybackError(context, videoListener)
        } else {
            // initPlayer reuses an existing player, so the view and both listeners are attached to
            // whichever player is current.
            initPlayer()
            playerView.setPlayer(player?.player)
            player?.setLoadListener(videoLoadListener)
            player?.player?.addListener(keepScreenOnListener)
            player?.loadMedia(QVCMediaData.newBuilder(channel).build())
        }
    }

    private fun resolveStreamUrl(channel: ChannelDataEntry, enableRtsp: Boolean): String {
        // A missing stream of the chosen type yields an empty name, which loadChannel reports as
        // a playback error.
        return if (enableRtsp) SalesDivisionPrefs.resolveChannelName(channel, ChannelStreamEntry.StreamType.RTSP, false).orEmpty()
        else SalesDivisionPrefs.resolveChannelName(channel, ChannelStreamEntry.StreamType.HLS, false).orEmpty()
    }

    // endregion
    // region Full Screen Handling
    private fun savePreferenceAndRefresh(isChecked: Boolean) {
        // Save to preferences
        DefaultPreferences.get(context).edit().putBoolean(AppSettings2.SOUND_ENABLED_KEY, isChecked).apply()

        // The captions change reaches the player only when a sales division is stored; the
        // preference above is saved either way.
        if (SalesDivisionPrefs.findSalesDivisionWithFallback(context, false) != null) {
            player?.setCaptionsEnabled(!isChecked)
        }

        videoListener.onFullscreenChanged(isChecked)
    }

    fun setToggleChecked(isChecked: Boolean) {
        // Setting the toggle fires its listener when the value changes, so this takes the same
        // resize path as a user tap.
        fullscreenToggle.isChecked = isChecked
    }

    fun downsizeVideo() {
        Logger2.i("Fullscreen button click")
        videoListener.onPlay()

        // Waits for the next layout pass so that the parent and videoScreenRoot have measured
        // sizes before resizing.
        itemView.getViewTreeObserver().addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so each downsizeVideo resizes once.
                itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                if (player != null) {
                    // Reading the property runs resize(1.0) to resize the container; the returned
                    // height is not used.
                    fullVideoHeight
                }
            }
        })
        videoListener.onRetry2()
    }

    private fun fullscreen(): Boolean {
        return this.autoplayToggle.isChecked()
    }

    private fun registerLayoutListener() {
        videoListener.onStreamEnded()
        // The half-height value, computed once layout has run, is passed to onVolumeChanged.
        videoScreenRoot.getViewTreeObserver().addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                videoScreenRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val videoHeight = videoHalfHeight
                videoListener.onVolumeChanged(videoHeight)
            }
        })
    }

    // endregion
    // region UI Sizing
    private fun resize(videoDesiredHeight: Double): Int {
        // Returns 0 and leaves the layout untouched when the container's parent is not a
        // ViewGroup.
        val parent: ViewGroup = playerContainer.getParent() as? ViewGroup ?: return 0

        var finalWidth = parent.getWidth()
        // Fits 16:9 to the parent width, then caps by height: a width of 1080 gives 607; with
        // videoScreenRoot 1000 tall and a share of 0.5 the cap is 500, so the height becomes 500
        // and the width 888.
        var finalHeight = (finalWidth / 16f * 9).toInt()

        val videoFullScreenHeight = videoScreenRoot.getHeight() * videoDesiredHeight

        if (finalHeight > videoFullScreenHeight) {
            finalHeight = videoFullScreenHeight.toInt()
            finalWidth = (finalHeight / 9f * 16).toInt()
        }

        val layoutParams = playerContainer.getLayoutParams()
        layoutParams.width = finalWidth
        layoutParams.height = finalHeight
        playerContainer.setLayoutParams(layoutParams)

        // After resizing, playback resumes or reloads when the autoplay toggle is checked.
        if (fullscreen()) {
            keepPlaying()
        }

        return finalHeight
    }

    /**
     * A getter, not a stored value: each read resizes the container again.
     */
    private val fullVideoHeight: Int
        get() = resize(1.0)

    val videoHalfHeight: Int
        get() = resize(.5)

    // endregion

    fun playFullscreenVideo() {
        keepPlaying()
    }

    override fun play() {
        player?.player?.setPlayWhenReady(false)
    }

    override fun pause() {
    }

    override fun stop() {
        keepPlaying()
    }

    override fun release() {
    }

    fun stopPlayer() {
        releaseMedia()
    }

    fun disposePlayer() {
        releaseMedia()
    }

    companion object {
    }
}
