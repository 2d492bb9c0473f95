package com.evtetra.integratedexperience.video.common.player.view

import androidx.annotation.OptIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.post.VideoOrientation
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.ui.attachment.AttachmentCarousel
import com.evtetra.integratedexperience.ui.extensions.ObserveLifecycle
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.video.common.buttons.VideoLikeButton
import com.evtetra.integratedexperience.video.common.buttons.VideoShareButton
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A full-screen player for one stream URL with its overlays: the info bar at the top, chat and
 * reactions over the video, and the stream's rich text and products above the like and share
 * buttons at the bottom. Playback starts as soon as the URL is set; the player's own controls
 * show only while isControlsVisible.
 */
@OptIn(UnstableApi::class)
@Composable
fun IEVideoPlayerContainer(
    playbackURL: String,
    products: ImmutableList<Product>,
    infoBarContent: @Composable (Modifier) -> Unit,
    onLikeClicked: () -> Unit,
    isLiked: Boolean,
    modifier: Modifier = Modifier,
    richText: ImmutableList<LiveStreamRichText> = persistentListOf(),
    chatContent: @Composable BoxScope.() -> Unit = {},
    reactionContent: @Composable BoxScope.() -> Unit = {},
    onShareClicked: () -> Unit,
    onProductClicked: (productNumber: String, productId: String) -> Unit,
    onHeaderContentClicked: (String) -> Unit = {},
    onSendAnalytics: (AnalyticsEvent) -> Unit,
    isMuted: Boolean = false,
    showExpandButton: Boolean = false,
    isControlsVisible: Boolean = true,
    onBuildPlayer: @Composable (PlayerView?, ExoPlayer) -> Unit = { _, _ -> },
) {
    val context = LocalContext.current
    val videoPlayerViewModel: VideoPlayerViewModel = viewModel(key = playbackURL, factory = VideoPlayerViewModel.Factory)
    videoPlayerViewModel.ObserveLifecycle(LocalLifecycleOwner.current.lifecycle)

    LaunchedEffect(playbackURL) {
        videoPlayerViewModel.loadVideoFromUrl(playbackUrl = playbackURL, context = context, autoPlay = true)
    }
    LaunchedEffect(isMuted) {
        videoPlayerViewModel.setIsMuted(isMuted)
    }

    VideoPlayer(
        playbackUrl = playbackURL,
        videoOrientation = VideoOrientation.Unknown,
        exoPlayer = videoPlayerViewModel.exoPlayer,
        playbackStatsListener = videoPlayerViewModel.playbackStatsListener,
        controlsEnabled = isControlsVisible,
        onToggleControls = videoPlayerViewModel::toggleControls,
        onSendAnalytics = onSendAnalytics,
        addVideoPlatformAnalytics = onBuildPlayer,
        modifier = modifier.fillMaxSize(),
        isFullScreen = showExpandButton,
        isPictureInPictureModeEnabled = false,
        onRemoteActionPlayClicked = { videoPlayerViewModel.onRemoteActionPlayClicked() },
        onRemoteActionPauseClicked = { videoPlayerViewModel.onRemoteActionPauseClicked() },
        showFades = true,
    ) {
        infoBarContent(Modifier.align(Alignment.TopStart))
        chatContent()
        reactionContent()
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
            horizontalAlignment = Alignment.End,
        ) {
            VideoLikeButton(
                liked = isLiked,
                onClick = onLikeClicked,
                modifier = Modifier.padding(end = Spacing.small),
                isLiveEventActive = true,
            )
            VideoShareButton(onClick = onShareClicked, modifier = Modifier.padding(end = Spacing.small))
            if (richText.isNotEmpty() || products.isNotEmpty()) {
                AttachmentCarousel(
                    richText = richText,
                    products = products,
                    onRichTextClick = onHeaderContentClicked,
                    onProductClick = onProductClicked,
                )
            }
        }
    }
}
