/*
 * Starts automatic playback of a post video attachment on a shared VideoPlayerViewModel and
 * renders it through VideoPlayer, using that view model's ExoPlayer, stats listener and remote
 * play/pause handlers.
 */
package com.evtetra.integratedexperience.video.common.player.view

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.common.util.UnstableApi
import com.evtetra.integratedexperience.core.models.post.PostVideoAttachment
import com.evtetra.integratedexperience.core.models.post.VideoOrientation
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModel

/**
 * autoPlay sits directly in the composable body rather than in an effect, so it runs on every
 * recomposition with a non-null URL. Orientation is passed as Unknown, both analytics callbacks do
 * nothing, and picture-in-picture is off.
 */
@OptIn(UnstableApi::class)
@Composable
fun AutoPlayVideoPlayer(
    videoPlayerViewModel: VideoPlayerViewModel,
    video: PostVideoAttachment,
    context: Context,
    modifier: Modifier,
    thumbnail: @Composable (BoxScope) -> Unit,
    onVideoClick: () -> Unit
) {
    // Nothing is shown when the attachment has no playback URL
    video.playbackUrl?.let { playbackUrl ->
        videoPlayerViewModel.autoPlay(context, playbackUrl)
        // A tap that toggles controls is routed to onVideoClick, and the caller's thumbnail is
        // passed as the loading content.
        VideoPlayer(
            playbackUrl = video.playbackUrl!!,
            videoOrientation = VideoOrientation.Unknown,
            exoPlayer = videoPlayerViewModel.exoPlayer,
            playbackStatsListener = videoPlayerViewModel.playbackStatsListener,
            controlsEnabled = true,
            onToggleControls = { onVideoClick() },
            onSendAnalytics = {},
            addVideoPlatformAnalytics = { _, _ ->
            },
            modifier = modifier,
            isPictureInPictureModeEnabled = false,
            onRemoteActionPlayClicked = { videoPlayerViewModel.onRemoteActionPlayClicked() },
            onRemoteActionPauseClicked = { videoPlayerViewModel.onRemoteActionPauseClicked() },
            loadingContent = thumbnail,
            overlayControls = {}
        )
    }
}
