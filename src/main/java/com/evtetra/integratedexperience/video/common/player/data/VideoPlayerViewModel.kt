/*
 * Drives a Media3 ExoPlayer for HLS video from an Android ViewModel that is also the player's
 * listener and a lifecycle observer. Loading a URL resets the player and its playback-stats
 * listener. Player callbacks feed an ExoPlayerState flow, while user actions and lifecycle changes
 * update a VideoPlayerUiState flow that is saved in SavedStateHandle. Lifecycle callbacks pause,
 * resume or save state according to shouldResumePlayback and picture-in-picture mode. Play, pause
 * and seek changes go out through analyticsCallback and sendEventHubEvent, and lastStartPosition
 * marks where the current watched span began.
 */
package com.evtetra.integratedexperience.video.common.player.data

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheWriter
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.PostVideoAttachment
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.PostAnalyticsData
import com.evtetra.integratedexperience.integration.analytics.UserAction.ToggleVideoPlayback
import com.evtetra.integratedexperience.integration.analytics.VideoEvent
import com.evtetra.integratedexperience.utils.isVideoMuted
import com.evtetra.integratedexperience.video.analytics.createVideoEvent
import com.evtetra.nextGen.recommendation.models.EventHubEvent
import com.evtetra.nextGen.recommendation.models.FastForwardEvent
import com.evtetra.nextGen.recommendation.models.RewindEvent
import com.evtetra.nextGen.recommendation.models.WatchEvent
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * isAutoPlayVideoForFiveSec is read only while exoPlayer is being built, so changing the var later
 * does not change how that player was configured.
 */
class VideoPlayerViewModel(
    context: Context,
    var isAutoPlayVideoForFiveSec: Boolean = false,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel(), Player.Listener, DefaultLifecycleObserver {
    /**
     * Both callbacks are optional and every send uses a safe call, so events are dropped while
     * they are null; onCleared nulls only analyticsCallback.
     */
    var analyticsCallback: ((AnalyticsEvent) -> Unit)? = null
    var sendEventHubEvent: ((EventHubEvent<*>) -> Unit)? = null
    /**
     * Mirrors the last value passed to setLoopWhenFinished; the repeat mode set there is what
     * governs looping.
     */
    private var loopWhenFinished = false

    /**
     * In auto-play mode the player gets the short-buffer load control, the uncapped track selector
     * and a cache-backed source factory; otherwise it uses builder defaults. Sources passed
     * through setMediaSource skip this factory.
     */
    val exoPlayer = if (isAutoPlayVideoForFiveSec) {
        ExoPlayer
            .Builder(context)
            .setTrackSelector(buildHybridTrackSelector(context))
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(buildCacheDataSourceFactory(context)),
            ).setLoadControl(buildAutoPlayLoadControl())
            .build()
    } else {
        ExoPlayer
            .Builder(context)
            .build()
    }

    /**
     * Never gets a listener and never plays; preloadVideo prepares it muted with playWhenReady
     * false so that it buffers through the shared cache. onCleared releases it.
     */
    private val preloadExoPlayer = ExoPlayer
        .Builder(context)
        .setMediaSourceFactory(
            DefaultMediaSourceFactory(buildCacheDataSourceFactory(context)),
        ).build()

    /**
     * Restored from SavedStateHandle under "VideoPlayerState" when present, so after recreation
     * init reloads the saved URL; otherwise it starts from a default state.
     */
    private val _uiState =
        MutableStateFlow(savedStateHandle.get<VideoPlayerUiState>("VideoPlayerState") ?: VideoPlayerUiState())
    val uiState: StateFlow<VideoPlayerUiState> = _uiState.asStateFlow()

    private val _exoPlayerState = MutableStateFlow(ExoPlayerState())
    val exoPlayerState = _exoPlayerState.asStateFlow()

    /**
     * The URL currently loaded. loadVideoFromUrl compares against it to skip reloads, and onStart
     * and onResume treat a blank value as nothing loaded.
     */
    private var _currentPlaybackUrl = MutableStateFlow("")
    /**
     * Start of the current watched span; set when playWhenReady turns true, after each watch event
     * and after each seek.
     */
    private var lastStartPosition = 0.milliseconds

    val currentPlaybackUrl = _currentPlaybackUrl.asStateFlow()

    /**
     * _playbackStatsListener starts as this instance and is replaced by a fresh one on every load;
     * seek analytics and onCleared use the replacement.
     */
    val playbackStatsListener = PlaybackStatsListener(true, null)
    private var _playbackStatsListener = playbackStatsListener
    /**
     * Desired caption visibility; toggleClosedCaptions reads it both when it is set and when
     * tracks change, so the choice also applies to tracks that arrive later.
     */
    private val _isShowingClosedCaptions = MutableStateFlow(false)

    companion object {
        private val Factory: ViewModelProvider.Factory = VideoPlayerViewModelFactory()
        val factory: ViewModelProvider.Factory
            get() = Factory

        const val ACTION_BROADCAST_CONTROL = "broadcast_control"
        const val EXTRA_CONTROL_TYPE = "control_type"
        const val REQUEST_PLAY = 5
        const val EXTRA_CONTROL_PLAY = 1
        const val REQUEST_PAUSE = 6
        const val EXTRA_CONTROL_PAUSE = 2
    }

    /**
     * The listener is added before the first load so that state changes from prepare reach
     * onEvents. Because _currentPlaybackUrl starts empty, any non-blank restored URL is loaded,
     * while a blank one makes the call a no-op.
     */
    init {
        exoPlayer.addListener(this)
        loadVideoFromUrl(
            uiState.value.postId,
            uiState.value.videoId,
            _uiState.value.playbackUrl,
            context,
            _uiState.value.shouldResumePlayback,
        )
    }

    /**
     * Values are in milliseconds: playback may start, or restart after a rebuffer, once 50 ms is
     * buffered, and buffering is capped at 10 s.
     */
    private fun buildAutoPlayLoadControl(): LoadControl = DefaultLoadControl
        .Builder()
        .setBufferDurationsMs(
            /* minBufferMs = */ 50,
            /* maxBufferMs = */ 10_000,
            /* bufferForPlaybackMs = */ 50,
            /* bufferForPlaybackAfterRebufferMs = */ 50,
        ).build()

    /**
     * Each call makes a new factory over the same ExoPlayerCache instance. Misses are read over
     * HTTP, and FLAG_IGNORE_CACHE_ON_ERROR makes reads fall back to the network after a cache
     * error.
     */
    private fun buildCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        val cache = ExoPlayerCache.getInstance(context)
        return CacheDataSource
            .Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(
                DefaultHttpDataSource.Factory(),
            ).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Starts from the default parameters, then lifts the video bitrate ceiling and turns tunneling
     * off.
     */
    private fun buildHybridTrackSelector(context: Context): DefaultTrackSelector = DefaultTrackSelector(
        context,
    ).apply {
        setParameters(
            buildUponParameters()
                .setMaxVideoBitrate(Int.MAX_VALUE)
                .setTunnelingEnabled(false),
        )
    }

    /**
     * Cache-backed HLS source, used by autoPlay and preloadVideo but not by loadVideoFromUrl.
     */
    private fun hlsMediaSource(
        context: Context,
        playbackUrl: String,
    ): HlsMediaSource = HlsMediaSource
        .Factory(
            buildCacheDataSourceFactory(context),
        ).createMediaSource(MediaItem.fromUri(playbackUrl))

    /**
     * Sends a HEAD request and returns true only on HTTP 200, so a redirect or any other code
     * gives false. Any exception while opening or requesting also gives false, including the cast
     * failing for a non-HTTP URL. The connection is disconnected in finally.
     */
    private suspend fun isVideoUrlValid(url: String): Boolean {
        val connection = try {
            withContext(Dispatchers.IO) {
                FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as URLConnection
            }
        } catch (e: Exception) {
            return false
        }
        return try {
            (connection as HttpURLConnection).apply {
                requestMethod = "HEAD"
            }
            val responseCode = connection.responseCode

            responseCode == HttpURLConnection.HTTP_OK
        } catch (e: Exception) {
            false
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
    }

    /**
     * Acts only when the URL is non-blank and differs from the one loaded. A repeat call with the
     * same URL changes nothing, not even autoPlay or the ids: loading "a" as post P1 and then "a"
     * as P2 keeps P1.
     */
    fun loadVideoFromUrl(
        postId: String = "",
        videoId: String = "",
        playbackUrl: String,
        context: Context,
        autoPlay: Boolean,
    ) {
        // The URL is recorded before the player is touched, so the same-URL check sees it straight
        // away.
        if (playbackUrl != _currentPlaybackUrl.value && playbackUrl.isNotBlank()) {
            _currentPlaybackUrl.update { playbackUrl }
            val defaultDataSourceFactory = DefaultDataSource.Factory(context)

            // A DefaultDataSource wraps another DefaultDataSource factory as its upstream. No
            // cache is involved, so this path does not read what preloadVideo wrote.
            val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(
                context,
                defaultDataSourceFactory,
            )

            val mediaSource = HlsMediaSource
                .Factory(
                    dataSourceFactory,
                ).createMediaSource(MediaItem.fromUri(playbackUrl))

            // Stops first, then swaps the stats listener around setMediaSource so that stats from
            // the previous video do not mix with the new one, and only then prepares. The volume
            // follows isVideoMuted on each load.
            exoPlayer.apply {
                stop()
                // Pausing sets playWhenReady to false so that prepare does not start playback;
                // when autoPlay is set, play() runs only after the state update below.
                if (!autoPlay) pause()
                removeAnalyticsListener(_playbackStatsListener)
                _playbackStatsListener = PlaybackStatsListener(true, null)
                setMediaSource(mediaSource)
                addAnalyticsListener(_playbackStatsListener)
                prepare()
                volume = if (isVideoMuted(context)) 0f else 1f
            }

            // postId and videoId recorded here are the ids that watch, fast-forward and rewind
            // events carry.
            _uiState.update {
                it.copy(
                    shouldResumePlayback = autoPlay,
                    postId = postId,
                    videoId = videoId,
                )
            }
            if (autoPlay) exoPlayer.play()
        }
    }

    /**
     * Takes a snapshot after each batch of player events. Duration is negative until it is known
     * and is clamped to 0.
     */
    override fun onEvents(
        player: Player,
        events: Player.Events,
    ) {
        super.onEvents(player, events)
        _exoPlayerState.update {
            it.copy(
                isPlaying = player.isPlaying,
                playbackState = player.playbackState,
                bufferedPercentage = player.bufferedPercentage,
                totalDuration = player.duration.coerceAtLeast(0L),
            )
        }
    }

    /**
     * Removes the listeners before releasing the player, then releases the cache singleton and the
     * preload player.
     */
    override fun onCleared() {
        exoPlayer.removeAnalyticsListener(_playbackStatsListener)
        exoPlayer.removeListener(this)
        exoPlayer.release()
        analyticsCallback = null
        ExoPlayerCache.release()

        preloadExoPlayer.release()
        super.onCleared()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * Writes isPlaying to state before starting the poller, because the poller's loop condition
     * reads it.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        _exoPlayerState.update {
            it.copy(isPlaying = isPlaying)
        }
        if (isPlaying) monitorCurrentExoPlayerPosition()
    }

    /**
     * Saves first so that shouldResumePlayback records whether the video was playing before this
     * pause. In picture-in-picture the video keeps playing.
     */
    override fun onPause(owner: LifecycleOwner) {
        saveCurrentState()
        if (!_uiState.value.isInPictureInPictureMode) {
            exoPlayer.pause()
        }
        super.onPause(owner)
    }

    /**
     * Left empty; playback state reaches the UI through onEvents.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {}

    /**
     * Going to true opens a watched span at the current position. Going to false closes it with a
     * watch event only for a user request or the end of a media item. Example: play at 3 s, pause
     * at 10 s sends 3.0 to 10.0 and sets lastStartPosition to 10 s.
     */
    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int,
    ) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        when (playWhenReady) {
            true -> {
                lastStartPosition = exoPlayer.currentPosition.milliseconds
            }

            false ->
                when (reason) {
                    Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST, Player.PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM
                    -> sendWatchEventToEventHub(exoPlayer.currentPosition.milliseconds)
                }
        }
    }

    /**
     * hasSourceError is true only for an ExoPlaybackException whose type is 0; a null error resets
     * it to false.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
        val isBehindLiveWindow = error is ExoPlaybackException && error.type == 0

        _exoPlayerState.update { it.copy(hasSourceError = isBehindLiveWindow) }
        super.onPlayerErrorChanged(error)
    }

    /**
     * External pause and play entry points; neither changes shouldResumePlayback.
     */
    fun onRemoteActionPauseClicked() {
        exoPlayer.pause()
    }

    fun onRemoteActionPlayClicked() {
        exoPlayer.play()
    }

    /**
     * Plays only if a URL is loaded and shouldResumePlayback is set. onStart applies the same
     * check, and a second play() call leaves playWhenReady true.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (_currentPlaybackUrl.value.isNotBlank()) {
            if (_uiState.value.shouldResumePlayback) {
                exoPlayer.play()
            }
        }
        super.onResume(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        if (_currentPlaybackUrl.value.isNotBlank()) {
            if (_uiState.value.shouldResumePlayback) {
                exoPlayer.play()
            }
        }
        super.onStart(owner)
    }

    /**
     * Unlike onPause, this pauses even in picture-in-picture.
     */
    override fun onStop(owner: LifecycleOwner) {
        exoPlayer.pause()
        super.onStop(owner)
    }

    /**
     * Tracks are stored first because toggleClosedCaptions reads them from state.
     */
    override fun onTracksChanged(tracks: Tracks) {
        super.onTracksChanged(tracks)
        _exoPlayerState.update {
            it.copy(tracks = tracks)
        }
        toggleClosedCaptions()
    }

    /**
     * Polls about every 16 ms while playing. The loop ends once isPlaying is false or the scope is
     * cancelled, and each playback start launches a new poller.
     */
    private fun monitorCurrentExoPlayerPosition() {
        viewModelScope.launch {
            while (isActive && _exoPlayerState.value.isPlaying) {
                _exoPlayerState.update {
                    it.copy(currentVideoTime = exoPlayer.currentPosition.toFloat())
                }
                delay(16.milliseconds)
            }
        }
    }

    /**
     * Runs on its own IO scope, not viewModelScope, so it outlives onCleared. After a HEAD check
     * passes, CacheWriter writes the whole resource at url into the cache. Failures are logged and
     * not rethrown.
     */
    private fun preloadVideoToCache(
        context: Context,
        url: String,
    ) {
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            if (isVideoUrlValid(url)) {
                try {
                    val cacheDataSourceFactory = buildCacheDataSourceFactory(context).createDataSource()
                    val dataSpec = DataSpec(Uri.parse(url))
                    CacheWriter(
                        cacheDataSourceFactory,
                        dataSpec,
                        null,
                        null,
                    ).cache()
                } catch (e: Exception) {
                    Log.e("VideoPlayerViewModel", "Error preloading video: ${e.message}", e)
                }
            }
        }
    }

    /**
     * Replaces whatever is loaded with a cache-backed HLS source, muted and set to play when
     * ready. It does not update _currentPlaybackUrl or the UI state, so a later loadVideoFromUrl
     * with the old URL is still skipped.
     */
    fun autoPlay(
        context: Context,
        playbackUrl: String,
    ) {
        exoPlayer.apply {
            pause()
            stop()
            setMediaSource(hlsMediaSource(context, playbackUrl))
            prepare()
            volume = 0f
            playWhenReady = true
        }
    }

    /**
     * Only acts if the player is playing. It sends Pause analytics and clears shouldResumePlayback
     * so that onStart and onResume will not restart playback.
     */
    fun pauseVideoIfPlaying() {
        if (exoPlayer.isPlaying) {
            analyticsCallback?.invoke(
                ToggleVideoPlayback(ToggleVideoPlayback.PlaybackState.Pause, PostAnalyticsData()),
            )
            exoPlayer.pause()

            _uiState.update {
                it.copy(
                    shouldResumePlayback = false,
                )
            }
        }
    }

    fun preloadVideo(
        context: Context,
        post: Post,
    ) {
        // Only the first attachment counts; an empty list or a non-video attachment leaves
        // playbackUrl null and nothing is preloaded.
        post.mediaAttachments.firstOrNull().let { media ->
            val playbackUrl = if (media is PostVideoAttachment) media.playbackUrl else null
            playbackUrl?.let {
                preloadExoPlayer.apply {
                    setMediaSource(hlsMediaSource(context, it))
                    prepare()
                    volume = 0f
                    playWhenReady = false
                }

                preloadVideoToCache(context, it)
            }
        }
    }

    fun resetVideo() {
        exoPlayer.pause()
        seekTo(0f)
    }

    /**
     * Seeks by the player's seek increment; the resulting discontinuity also sends a rewind or
     * fast-forward event through onPositionDiscontinuity.
     */
    fun rewind() {
        exoPlayer.seekBack()
        sendSeekAnalyticsEvent()
    }

    fun seekForward() {
        exoPlayer.seekForward()
        sendSeekAnalyticsEvent()
    }

    /**
     * The position is in milliseconds and is truncated to Long. While paused the poller is not
     * running, so currentVideoTime is set here; while playing the poller picks up the new
     * position.
     */
    fun seekTo(position: Float) {
        exoPlayer.seekTo(position.toLong())
        if (!_exoPlayerState.value.isPlaying) {
            _exoPlayerState.update {
                it.copy(currentVideoTime = position)
            }
        }
    }

    /**
     * The event is built in viewModelScope from the stats listener attached by the latest load.
     */
    fun sendSeekAnalyticsEvent() {
        viewModelScope.launch {
            analyticsCallback?.invoke(exoPlayer.createVideoEvent(VideoEvent.VideoStatus.Seek, _playbackStatsListener))
        }
    }

    /**
     * Applies only to the current player volume; the next loadVideoFromUrl resets it from
     * isVideoMuted.
     */
    fun setIsMuted(isMuted: Boolean) {
        exoPlayer.volume = if (isMuted) 0f else 1f
    }

    fun setIsShowingClosedCaptions(isShowingClosedCaptions: Boolean) {
        _isShowingClosedCaptions.value = isShowingClosedCaptions
        toggleClosedCaptions()
    }

    /**
     * REPEAT_MODE_ALL repeats the playlist, and with a single item that restarts the video at its
     * end.
     */
    fun setLoopWhenFinished(loop: Boolean) {
        this.loopWhenFinished = loop
        when (loop) {
            true -> exoPlayer.repeatMode = Player.REPEAT_MODE_ALL
            false -> exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        }
    }

    fun setPictureInPicture(isInPictureInPicture: Boolean) {
        _uiState.update {
            it.copy(
                isInPictureInPictureMode = isInPictureInPicture,
            )
        }
    }

    /**
     * Writes the state under the key that _uiState reads at construction.
     */
    private fun saveCurrentState() {
        _uiState.update {
            it.copy(
                shouldResumePlayback = exoPlayer.isPlaying,
                playbackUrl = _currentPlaybackUrl.value,
            )
        }
        savedStateHandle["VideoPlayerState"] = _uiState.value
    }

    /**
     * Positions are sent in seconds as Float, so 12,500 ms becomes 12.5. The end position becomes
     * the start of the next span.
     */
    private fun sendWatchEventToEventHub(endPosition: Duration) {
        sendEventHubEvent?.invoke(
            WatchEvent(
                postId = _uiState.value.postId,
                videoId = _uiState.value.videoId,
                startTimestamp = lastStartPosition.toDouble(DurationUnit.SECONDS).toFloat(),
                endTimestamp = endPosition.toDouble(DurationUnit.SECONDS).toFloat(),
            ),
        )
        lastStartPosition = endPosition
    }

    /**
     * When captions are on, each text group gets an override that selects its track 0. When they
     * are off, all overrides are cleared, including any that are not for text.
     */
    private fun toggleClosedCaptions() {
        if (_isShowingClosedCaptions.value) {
            _exoPlayerState.value.tracks?.groups?.forEach { group ->
                if (group.mediaTrackGroup.type == C.TRACK_TYPE_TEXT) {
                    exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters
                        .buildUpon()
                        .addOverride(TrackSelectionOverride(group.mediaTrackGroup, 0))
                        .build()
                }
            }
        } else {
            exoPlayer.trackSelectionParameters = exoPlayer.trackSelectionParameters
                .buildUpon()
                .clearOverrides()
                .build()
        }
    }

    fun toggleControls() {
        _uiState.update {
            it.copy(shouldShowControls = !it.shouldShowControls)
        }
    }

    /**
     * Changing maximized state always hides the controls.
     */
    fun toggleMaximized() {
        _uiState.update {
            it.copy(isMaximized = !it.isMaximized, shouldShowControls = false)
        }
    }

    /**
     * The state is captured before toggling, so the analytics event describes the pre-toggle
     * state, while shouldResumePlayback keeps the user's choice.
     */
    fun togglePlayback() {
        val isPlaying = exoPlayer.isPlaying
        val shouldResume = !isPlaying
        val playbackState = _exoPlayerState.value.playbackState

        analyticsCallback?.invoke(
            ToggleVideoPlayback(
                when {
                    // Paused mid-video (true equals true) gives Resume; playing (false versus
                    // true) falls to Pause; paused after the end (true versus false) gives Play.
                    shouldResume == (playbackState != Player.STATE_ENDED) -> ToggleVideoPlayback.PlaybackState.Resume
                    isPlaying -> ToggleVideoPlayback.PlaybackState.Pause
                    else -> ToggleVideoPlayback.PlaybackState.Play
                },
                PostAnalyticsData(),
            ),
        )

        when (isPlaying) {
            true -> exoPlayer.pause()
            false -> {
                // From the ended state the video restarts at 0 before playing.
                if (playbackState == Player.STATE_ENDED) {
                    exoPlayer.seekTo(0)
                }
                exoPlayer.play()
            }
        }
        _uiState.update {
            it.copy(
                shouldResumePlayback = shouldResume,
            )
        }
    }

    /**
     * Only seeks are handled. A forward seek sends FastForwardEvent, a backward one sends
     * RewindEvent, and an equal position sends neither. Example: a seek from 20 s to 45 s sends
     * 20.0 to 45.0, closes the watch span at 20 s and starts the next one at 45 s.
     */
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        if (reason == Player.DISCONTINUITY_REASON_SEEK) {
            val oldPositionDuration = oldPosition.positionMs.milliseconds
            val newPositionDuration = newPosition.positionMs.milliseconds
            if (newPositionDuration > oldPositionDuration) {
                sendEventHubEvent?.invoke(
                    FastForwardEvent(
                        postId = _uiState.value.postId,
                        videoId = _uiState.value.videoId,
                        startTimestamp = oldPositionDuration.toDouble(DurationUnit.SECONDS).toFloat(),
                        endTimestamp = newPositionDuration.toDouble(DurationUnit.SECONDS).toFloat(),
                    ),
                )
            } else if (newPositionDuration < oldPositionDuration) {
                sendEventHubEvent?.invoke(
                    RewindEvent(
                        postId = _uiState.value.postId,
                        videoId = _uiState.value.videoId,
                        startTimestamp = oldPositionDuration.toDouble(DurationUnit.SECONDS).toFloat(),
                        endTimestamp = newPositionDuration.toDouble(DurationUnit.SECONDS).toFloat(),
                    ),
                )
            }
            sendWatchEventToEventHub(oldPositionDuration)
            // Overrides the old position that sendWatchEventToEventHub just stored, so the next
            // span starts where the seek landed.
            lastStartPosition = newPositionDuration
        }
    }
}
