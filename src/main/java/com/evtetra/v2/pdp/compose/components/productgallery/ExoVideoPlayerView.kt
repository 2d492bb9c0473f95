package com.evtetra.v2.pdp.compose.components.productgallery

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.evtetra.v2.pdp.compose.VideoUiState

/**
 * Shows [player] in a media3 PlayerView. The view is registered with [viewSwitcher] (full screen
 * as the secondary view) and the player is moved onto it; play, mute and seek changes are
 * reported back through the callbacks, and leaving full screen calls [onDismiss].
 */
@Composable
fun ExoVideoPlayerView(
    modifier: Modifier = Modifier,
    player: ExoPlayer,
    viewSwitcher: PlayerViewManager,
    videoState: VideoUiState,
    isFullScreen: Boolean,
    onPlayChangeListener: (Boolean) -> Unit,
    onMuteChangeListener: (Boolean) -> Unit,
    onSeek: (Long) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val playerView = remember(isFullScreen) {
        PlayerView(context).apply {
            useController = true
            setFullscreenButtonState(videoState.isFullScreen)
            setFullscreenButtonClickListener { fullScreen -> if (!fullScreen) onDismiss() }
        }
    }

    DisposableEffect(player, playerView) {
        if (isFullScreen) viewSwitcher.setSecondaryView(playerView) else viewSwitcher.setPrimaryView(playerView)
        if (playerView.player == null) playerView.player = player
        viewSwitcher.attachPlayer(player, isFullScreen)
        player.volume = if (videoState.isMuted) 0f else 1f
        player.playWhenReady = videoState.playWhenReady

        val listener = object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                onPlayChangeListener(isPlaying)
            }

            override fun onVolumeChanged(volume: Float) {
                onMuteChangeListener(volume == 0f)
            }

            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo,
                newPosition: Player.PositionInfo,
                reason: Int,
            ) {
                if (reason == Player.DISCONTINUITY_REASON_SEEK) onSeek(newPosition.positionMs)
            }
        }
        player.addListener(listener)
        onDispose {
            player.removeListener(listener)
            viewSwitcher.releasePlayerView(playerView, isFullScreen)
        }
    }

    AndroidView(factory = { playerView }, modifier = modifier)
}
