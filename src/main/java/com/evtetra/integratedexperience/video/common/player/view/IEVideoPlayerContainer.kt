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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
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
    PlayerWithOverlays(
        playbackUrl = playbackURL,
        products = products,
        richText = richText,
        infoBar = infoBarContent,
        onLikeClick = onLikeClicked,
        isLiked = isLiked,
        modifier = modifier,
        overContent = { chatContent() },
        reactions = { reactionContent() },
        onShareClick = onShareClicked,
        onProductClick = onProductClicked,
        onRichTextClick = onHeaderContentClicked,
        onSendAnalytics = onSendAnalytics,
        isMuted = isMuted,
        isFullScreen = showExpandButton,
        controlsEnabled = isControlsVisible,
        showButtons = true,
        showAttachments = true,
        onBuildPlayer = onBuildPlayer,
    )
}

/**
 * The post-video form: controls and reactions get the current playback position in
 * milliseconds; the like and share buttons follow showPlaybackUi and the products arePdpsEnabled.
 */
@Composable
fun IEVideoPlayerContainer(
    uri: String,
    products: ImmutableList<Product>,
    infoBar: @Composable (Modifier) -> Unit,
    onLikeClick: () -> Unit,
    isLiked: Boolean,
    modifier: Modifier = Modifier,
    controls: @Composable BoxScope.(currentVideoTime: Float) -> Unit = {},
    reactions: @Composable BoxScope.(currentVideoTime: Float) -> Unit = {},
    isReactionsFeatureEnabled: Boolean = false,
    onShareClick: () -> Unit,
    openPdp: (productNumber: String, productId: String) -> Unit,
    onSendAnalytics: (AnalyticsEvent) -> Unit,
    showPlayerControls: Boolean = true,
    arePdpsEnabled: Boolean = true,
    showPhysicalDeviceBadge: Boolean = false,
    showPlaybackUi: Boolean = true,
    onBuildPlayer: @Composable (PlayerView?, ExoPlayer) -> Unit = { _, _ -> },
) {
    PlayerWithOverlays(
        playbackUrl = uri,
        products = products,
        richText = persistentListOf(),
        infoBar = infoBar,
        onLikeClick = onLikeClick,
        isLiked = isLiked,
        modifier = modifier,
        overContent = controls,
        reactions = { time -> if (isReactionsFeatureEnabled) reactions(time) },
        onShareClick = onShareClick,
        onProductClick = openPdp,
        onRichTextClick = {},
        onSendAnalytics = onSendAnalytics,
        isMuted = false,
        isFullScreen = showPhysicalDeviceBadge,
        controlsEnabled = showPlayerControls,
        showButtons = showPlaybackUi,
        showAttachments = arePdpsEnabled,
        onBuildPlayer = onBuildPlayer,
    )
}

@OptIn(UnstableApi::class)
@Composable
private fun PlayerWithOverlays(
    playbackUrl: String,
    products: ImmutableList<Product>,
    richText: ImmutableList<LiveStreamRichText>,
    infoBar: @Composable (Modifier) -> Unit,
    onLikeClick: () -> Unit,
    isLiked: Boolean,
    modifier: Modifier,
    overContent: @Composable BoxScope.(currentVideoTime: Float) -> Unit,
    reactions: @Composable BoxScope.(currentVideoTime: Float) -> Unit,
    onShareClick: () -> Unit,
    onProductClick: (productNumber: String, productId: String) -> Unit,
    onRichTextClick: (String) -> Unit,
    onSendAnalytics: (AnalyticsEvent) -> Unit,
    isMuted: Boolean,
    isFullScreen: Boolean,
    controlsEnabled: Boolean,
    showButtons: Boolean,
    showAttachments: Boolean,
    onBuildPlayer: @Composable (PlayerView?, ExoPlayer) -> Unit,
) {
    val context = LocalContext.current
    val videoPlayerViewModel: VideoPlayerViewModel = viewModel(key = playbackUrl, factory = VideoPlayerViewModel.factory)
    videoPlayerViewModel.ObserveLifecycle(LocalLifecycleOwner.current.lifecycle)
    val exoPlayerState by videoPlayerViewModel.exoPlayerState.collectAsStateWithLifecycle()

    LaunchedEffect(playbackUrl) {
        videoPlayerViewModel.loadVideoFromUrl(playbackUrl = playbackUrl, context = context, autoPlay = true)
    }
    LaunchedEffect(isMuted) {
        videoPlayerViewModel.setIsMuted(isMuted)
    }

    VideoPlayer(
        playbackUrl = playbackUrl,
        videoOrientation = VideoOrientation.Unknown,
        exoPlayer = videoPlayerViewModel.exoPlayer,
        playbackStatsListener = videoPlayerViewModel.playbackStatsListener,
        controlsEnabled = controlsEnabled,
        onToggleControls = videoPlayerViewModel::toggleControls,
        onSendAnalytics = onSendAnalytics,
        addVideoPlatformAnalytics = onBuildPlayer,
        modifier = modifier.fillMaxSize(),
        isFullScreen = isFullScreen,
        isPictureInPictureModeEnabled = false,
        onRemoteActionPlayClicked = { videoPlayerViewModel.onRemoteActionPlayClicked() },
        onRemoteActionPauseClicked = { videoPlayerViewModel.onRemoteActionPauseClicked() },
        showFades = true,
    ) {
        infoBar(Modifier.align(Alignment.TopStart))
        overContent(exoPlayerState.currentVideoTime)
        reactions(exoPlayerState.currentVideoTime)
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(bottom = Spacing.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
            horizontalAlignment = Alignment.End,
        ) {
            if (showButtons) {
                VideoLikeButton(
                    liked = isLiked,
                    onClick = onLikeClick,
                    modifier = Modifier.padding(end = Spacing.small),
                    isLiveEventActive = true,
                )
                VideoShareButton(onClick = onShareClick, modifier = Modifier.padding(end = Spacing.small))
            }
            if (showAttachments && (richText.isNotEmpty() || products.isNotEmpty())) {
                AttachmentCarousel(
                    richText = richText,
                    products = products,
                    onRichTextClick = onRichTextClick,
                    onProductClick = onProductClick,
                )
            }
        }
    }
}
