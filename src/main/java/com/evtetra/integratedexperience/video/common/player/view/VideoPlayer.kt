/*
 * Shows an ExoPlayer through a PlayerView inside a Compose Box, with loading content, a spinner,
 * analytics hooks and caller overlays drawn on top. A Player.Listener, registered again for each
 * playback URL, updates Compose state for loading and playing, sets keep-screen-on and restyles
 * subtitles when the video size changes. When picture-in-picture is enabled, the play state
 * becomes a single remote action in the activity's picture-in-picture params. Tapping that action
 * sends a package-scoped "broadcast_control" broadcast, which the BroadcastReceiver composable
 * maps back to the play or pause callbacks. The control_type values 1 and 2 must stay in step
 * between buildRemoteAction's callers and the receiver.
 */
package com.evtetra.integratedexperience.video.common.player.view

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Log
import android.util.TypedValue
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.PlaybackStatsListener
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import com.evtetra.integratedexperience.core.models.post.VideoOrientation
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.ui.extensions.clickableIf
import com.evtetra.integratedexperience.video.R
import com.evtetra.integratedexperience.video.analytics.VideoAnalyticsListener
import android.graphics.Color as AndroidColor
import com.evtetra.integratedexperience.core.R as CoreR

/**
 * The caller owns exoPlayer and its media. This composable only attaches a view and listeners to
 * it and never prepares or starts playback itself.
 */
@Composable
fun VideoPlayer(
    playbackUrl: String,
    videoOrientation: VideoOrientation,
    exoPlayer: ExoPlayer,
    playbackStatsListener: PlaybackStatsListener,
    controlsEnabled: Boolean,
    onToggleControls: () -> Unit,
    onSendAnalytics: (AnalyticsEvent) -> Unit,
    addVideoPlatformAnalytics: @Composable (playerView: PlayerView?, player: ExoPlayer) -> Unit,
    modifier: Modifier = Modifier,
    isFullScreen: Boolean = false,
    isPictureInPictureModeEnabled: Boolean,
    onRemoteActionPlayClicked: () -> Unit,
    onRemoteActionPauseClicked: () -> Unit,
    loadingContent: @Composable (BoxScope.() -> Unit)? = null,
    showFades: Boolean = false,
    overlayControls: @Composable BoxScope.() -> Unit,
) {
    val context = LocalContext.current
    var playerView by remember { mutableStateOf<PlayerView?>(null) }
    // Keyed on playbackUrl, so a new URL starts in the loading state until the listener reports
    // otherwise.
    var isLoadingVideo by remember(playbackUrl) { mutableStateOf(true) }
    var isVideoPlaying by remember { mutableStateOf(false) }
    val screenHeightPx = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() }

    Box(
        modifier = modifier
            .background(Color.Black)
    ) {
        // The factory runs once for each AndroidView, so resizeMode is fixed from isFullScreen and
        // videoOrientation when the view is created. Later changes to those parameters do not
        // reach the existing view.
        AndroidView(
            factory = {
                PlayerView(context).apply {
                    // The built-in Media3 controls are turned off and hidden, because
                    // overlayControls supplies the visible UI.
                    useController = false
                    hideController()
                    setPlayer(exoPlayer)
                    resizeMode = if (isFullScreen) {
                        AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                    } else {
                        determineResizeMode(exoPlayer, videoOrientation)
                    }
                    // Storing the view in state triggers a recomposition, so
                    // addVideoPlatformAnalytics gets the view once it exists. On the first
                    // composition it receives null.
                    playerView = this
                }
            },
            modifier = provideModifier(
                    modifier = modifier.fillMaxSize(),
                    isVideoPlaying = isVideoPlaying,
                    isPictureInPictureModeEnabled = isPictureInPictureModeEnabled,
                    context = context,
                ).fillMaxSize().topAndBottomFades(
                displayFades = showFades
            ).testTag("videoPlayer")
                .clickableIf(
                    controlsEnabled,
                    onClick = onToggleControls
                ),
            onRelease = {
                it.keepScreenOn = false
            }
        )

        // Box draws its children in order, so loading content sits above the video and below the
        // analytics content and the overlays.
        if (isLoadingVideo) {
            loadingContent?.invoke(this)
        }

        addVideoPlatformAnalytics(playerView, exoPlayer)
        overlayControls()

        // exoPlayer.isPlaying is read directly rather than from state, so this check is only
        // re-evaluated when something else recomposes, such as a change in isLoadingVideo.
        if (isLoadingVideo && !exoPlayer.isPlaying) CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.White
        )
    }

    // Keyed on playbackUrl: a new URL disposes the old listeners, which ends their analytics
    // session, and registers fresh ones.
    DisposableEffect(playbackUrl) {
        val listener = object : Player.Listener {
            override fun onEvents(
                player: Player,
                events: Player.Events
            ) {
                super.onEvents(player, events)
                // The screen stays awake while playing or buffering, for example during a stall
                // mid-play. When paused, ended or idle, it may sleep.
                playerView?.keepScreenOn = player.isPlaying || player.getPlaybackState() == Player.STATE_BUFFERING
                // All three conditions must hold. A paused player in STATE_READY gives false,
                // while the initial buffering before the first frame gives true.
                isLoadingVideo =
                    player.isLoading() && !player.isPlaying && player.getPlaybackState() == Player.STATE_BUFFERING
                isVideoPlaying = player.isPlaying
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)

                // Only a strictly taller frame counts as portrait, so a square video gets the
                // landscape padding.
                val isPortraitVideo = videoSize.width < videoSize.height
                val captionStyle = CaptionStyleCompat(
                    AndroidColor.WHITE,
                    AndroidColor.BLACK,
                    AndroidColor.TRANSPARENT,
                    CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW,
                    AndroidColor.BLACK,
                    null
                )
                // If the view or its subtitleView is null, styling is skipped. The style is
                // applied again on every size change.
                playerView?.subtitleView?.let { subtitleView ->
                    subtitleView.setStyle(captionStyle)
                    subtitleView.setFixedTextSize(
                        TypedValue.COMPLEX_UNIT_DIP,
                        15f
                    )
                    subtitleView.setBottomPaddingFraction(0.15f)

                    // View.setPadding takes raw pixels, not dp. Portrait videos get a 450px bottom
                    // padding that lifts captions further, on top of the 15% bottom fraction;
                    // landscape videos get 0.
                    val paddingStart = 20
                    val paddingEnd = 120
                    val paddingTop = 20
                    val paddingBottom =
                        if (isPortraitVideo) 450 else 0

                    subtitleView.setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
                }
            }
        }

        // A new analytics listener is created for each URL. onDispose calls onTerminate before the
        // listener is detached.
        val analyticsListener = VideoAnalyticsListener(
            playbackStatsListener = playbackStatsListener,
            onSendAnalytics = onSendAnalytics,
            exoPlayer = exoPlayer
        )

        exoPlayer.addListener(listener)
        exoPlayer.addAnalyticsListener(analyticsListener)
        onDispose {
            analyticsListener.onTerminate()
            exoPlayer.removeListener(listener)
            exoPlayer.removeAnalyticsListener(analyticsListener)
        }
    }

    // Re-runs whenever the play state or the picture-in-picture flag changes, so the toggle action
    // matches playback. Nothing is pushed while the flag is off.
    LaunchedEffect(isVideoPlaying, isPictureInPictureModeEnabled) {
        if (isPictureInPictureModeEnabled) {
            updatePictureInPictureParams(context, isVideoPlaying)
        }
    }

    // This is the composable defined below, not the Android class. It runs on every recomposition,
    // but its DisposableEffect keys keep a single registration.
    BroadcastReceiver(
        player = exoPlayer,
        onRemoteActionPauseClicked = onRemoteActionPauseClicked,
        onRemoteActionPlayClicked = onRemoteActionPlayClicked
    )
}

/**
 * Registers a receiver for "broadcast_control" only while in composition and while player is
 * non-null, and registers it again when player or context changes.
 */
@Composable
fun BroadcastReceiver(
    player: Player?,
    onRemoteActionPauseClicked: () -> Unit,
    onRemoteActionPlayClicked: () -> Unit
) {
    if (player != null) {
        val context = LocalContext.current
        DisposableEffect(player, context) {
            val broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent?) {
                    // A missing control_type extra reads as 0, which falls through to the empty
                    // else branch and is ignored.
                    if (intent == null || intent.action != "broadcast_control") return

                    // Control types match the ones sent by the picture-in-picture remote actions
                    when (intent.getIntExtra("control_type", 0)) {
                        1 -> onRemoteActionPlayClicked.invoke()
                        2 -> onRemoteActionPauseClicked.invoke()

                        else -> {}
                    }
                }
            }
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, and
            // buildRemoteAction also sets the package on its intent.
            ContextCompat.registerReceiver(
                context,
                broadcastReceiver,
                IntentFilter("broadcast_control"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            onDispose {
                context.unregisterReceiver(broadcastReceiver)
            }
        }
    }
}

/**
 * When picture-in-picture is enabled, it returns the given modifier with an onGloballyPositioned
 * callback. Otherwise it returns a bare Modifier, and the passed modifier is not used.
 */
private fun provideModifier(
    context: Context,
    modifier: Modifier,
    isVideoPlaying: Boolean,
    isPictureInPictureModeEnabled: Boolean
): Modifier {
    return if (isPictureInPictureModeEnabled) {
        // This runs on every layout pass, so the picture-in-picture params are pushed again
        // whenever layout happens. A play-state change is also pushed by VideoPlayer when it
        // happens.
        modifier.onGloballyPositioned {
            updatePictureInPictureParams(context, isVideoPlaying)
        }
    } else {
        Modifier
    }
}

/**
 * Builds params that hold exactly one action for the current play state and applies them to the
 * activity found from context.
 */
private fun updatePictureInPictureParams(context: Context, isVideoPlaying: Boolean) {
    val actions = mutableListOf<RemoteAction>()
    val builder = PictureInPictureParams.Builder()
    if (isVideoPlaying) {
        // While the video plays, only a pause action is offered, and while it is paused,
        // only a play action. The window therefore shows a single toggle that reflects the
        // current play state.
        actions += buildRemoteAction(
            iconResId = R.drawable.ic_pause_24dp,
            titleResId = CoreR.string.play_or_pause,
            requestCode = 6,
            controlType = 2,
            context = context,
        )
    } else {
        actions += buildRemoteAction(
            iconResId = R.drawable.ic_play_24dp,
            titleResId = CoreR.string.play_or_pause,
            requestCode = 5,
            controlType = 1,
            context = context,
        )
    }

    builder.setActions(actions)
    // findActivity fails through error(), which throws IllegalStateException, so a context without
    // an activity is logged here as well.
    try {
        context.findActivity().setPictureInPictureParams(builder.build())
    } catch (e: IllegalStateException) {
        Log.e("VideoPlayer", "Failed to set Picture-in-Picture params", e)
        return
    }
}

/**
 * RemoteAction and Icon exist only from API 26, which this annotation declares.
 */
@RequiresApi(Build.VERSION_CODES.O)
private fun buildRemoteAction(
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
    requestCode: Int,
    controlType: Int,
    context: Context
): RemoteAction {
    // The same string is used as both the title and the content description. The distinct request
    // codes, 5 for play and 6 for pause, keep the two PendingIntents apart; with the same code and
    // action, getBroadcast would return the existing one with its old extras.
    return RemoteAction(
        Icon.createWithResource(context, iconResId),
        context.getString(titleResId),
        context.getString(titleResId),
        PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent("broadcast_control")
                .setPackage(context.packageName)
                .putExtra("control_type", controlType),
            PendingIntent.FLAG_IMMUTABLE
        )
    )
}

/**
 * FIT letterboxes the whole frame, and ZOOM crops it to fill the view. For Unknown, the loaded
 * format decides: 1920x1080 gives FIT, while 1080x1920, a square frame or a null format gives
 * ZOOM.
 */
private fun determineResizeMode(
    exoPlayer: ExoPlayer,
    videoOrientation: VideoOrientation,
): Int {
    return when (videoOrientation) {
        VideoOrientation.Unknown -> {
            val videoFormat = exoPlayer.videoFormat
            if (videoFormat != null && videoFormat.width > videoFormat.height) {
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            } else {
                AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            }
        }

        VideoOrientation.Landscape -> {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        }

        else -> {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    }
}

/**
 * Walks the ContextWrapper chain through baseContext until it reaches a ComponentActivity. If it
 * reaches a context that is not a wrapper, it throws IllegalStateException through error().
 */
fun Context.findActivity(): ComponentActivity {
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is ComponentActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    error("Picture in picture should be called in the context of an Activity")
}
