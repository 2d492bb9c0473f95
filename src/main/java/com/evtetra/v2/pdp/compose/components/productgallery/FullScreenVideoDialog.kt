/*
 * Shows a video from a caller-owned ExoPlayer in a dialog that fills the screen, with the system
 * bars hidden while the dialog is in the composition. The player, PlayerViewManager, state and the
 * play, mute and dismiss callbacks go straight to ExoVideoPlayerView, which draws the video and
 * reports user actions back. Back press closes it through onDismiss, but taps outside do not.
 */
package com.evtetra.v2.pdp.compose.components.productgallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.exoplayer.ExoPlayer
import com.evtetra.v2.pdp.compose.VideoUiState
import androidx.compose.ui.Alignment
import theme2.ThemeValues

@Composable
fun FullScreenVideoDialog(
    modifier: Modifier = Modifier,
    player: ExoPlayer,
    viewSwitcher: PlayerViewManager,
    videoState: VideoUiState,
    isFullScreen: Boolean,
    onPlayChangeListener: (Boolean) -> Unit,
    onMuteChangeListener: (Boolean) -> Unit,
    onDismiss: () -> Unit,
) {
    // Platform default width is off so the content can span the whole screen, and the window is
    // set to draw under the bar areas.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        val view = LocalView.current
        // The cast holds only when this content is hosted by a Compose Dialog window; anywhere
        // else it throws ClassCastException.
        val window = (view.parent as DialogWindowProvider).window
        // Hide the system bars while the dialog is shown and restore them when it leaves
        DisposableEffect(window, view) {
            // Keyed on window and view, so if either changes the old effect is disposed before
            // this runs again.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            val controller = WindowInsetsControllerCompat(window, view)
            // While the bars are hidden, an edge swipe shows them for a short time before they
            // hide again.
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())

            onDispose {
                controller.show(WindowInsetsCompat.Type.systemBars())
                WindowCompat.setDecorFitsSystemWindows(window, true)
            }
        }

        Box(
            modifier = modifier
                .fillMaxSize()
                .background(ThemeValues.largeSpacing),
            contentAlignment = Alignment.TopStart,
        ) {
            // The state passed down always has isFullScreen set to true, whatever the caller's
            // value.
            ExoVideoPlayerView(
                modifier = Modifier.fillMaxSize(),
                player = player,
                viewSwitcher = viewSwitcher,
                videoState = videoState.copy(isFullScreen = true),
                isFullScreen = isFullScreen,
                onPlayChangeListener = onPlayChangeListener,
                onMuteChangeListener = onMuteChangeListener,
                onSeek = { position ->
                    videoState.copy(lastPositionMs = position)
                },
                onDismiss = onDismiss,
            )
        }
    }
}
