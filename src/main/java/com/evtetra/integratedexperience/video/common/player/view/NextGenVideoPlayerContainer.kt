/*
 * Builds a video player screen from a view model's UI-state and player-state flows. Around those
 * flows it sets up effects for analytics, mute, captions, pausing on refresh, loading the URL and
 * play/pause by readiness. Overlays are drawn in VideoPlayer's content slot, back to front:
 * controls background, center controls, info bar, stacked bottom controls, error message, feedback
 * button and onboarding. Mute, caption and seek actions from the bottom controls go to the view
 * model first, are then stored through context helpers, and finally reach the parent's callbacks.
 * With an empty playbackUrl nothing is loaded or drawn, though the helpers and effects declared
 * before that check still run.
 */
package com.evtetra.integratedexperience.video.common.player.view

import androidx.annotation.Keep
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.evtetra.integratedexperience.core.R as CoreR
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStreamRichText
import com.evtetra.integratedexperience.core.models.post.VideoOrientation
import com.evtetra.integratedexperience.core.models.products.Product
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.PageView
import com.evtetra.integratedexperience.ui.attachment.PostAttachments
import com.evtetra.integratedexperience.ui.extensions.ObserveLifecycle
import com.evtetra.integratedexperience.ui.theme.BlackOpacity60
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.R as ThemeR
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.utils.setIsVideoMuted
import com.evtetra.integratedexperience.utils.setIsVideoShowingClosedCaptions
import com.evtetra.integratedexperience.video.analytics.VideoProgressAnalyticsDispatcher
import com.evtetra.integratedexperience.video.common.controls.playerControls.NextGenBottomControls
import com.evtetra.integratedexperience.video.common.controls.playerControls.NextGenCenterControls
import com.evtetra.integratedexperience.video.common.controls.videoButtonColumn.NextGenVideoButtonColumn
import com.evtetra.integratedexperience.video.common.player.data.ExoPlayerState
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerUiState
import com.evtetra.integratedexperience.video.common.player.data.VideoPlayerViewModel
import com.evtetra.nextGen.recommendation.models.EventHubEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The default view model comes from viewModel(key = viewModelKey), so containers with different
 * keys under the same ViewModelStoreOwner get separate players, while reusing a key shares one.
 * Most inputs are parameters the parent owns; the view model only mirrors them through the effects
 * below.
 */
@Keep
@Composable
fun NextGenVideoPlayerContainer(
    postId: String,
    videoId: String,
    viewModelKey: String,
    playbackUrl: String,
    products: ImmutableList<Product>,
    infoBar: @Composable BoxScope.(Modifier) -> Unit,
    userInfoBar: @Composable (Modifier) -> Unit,
    modifier: Modifier = Modifier,
    liveStreamRichText: ImmutableList<LiveStreamRichText> = persistentListOf(),
    showBottomControls: Boolean = false,
    onShareClick: () -> Unit = {},
    onProductClick: (String, String) -> Unit = { _, _ -> },
    onLinkClick: (String) -> Unit = {},
    onSendAnalytics: (AnalyticsEvent) -> Unit = {},
    onSendEventHubEvent: (EventHubEvent<*>) -> Unit = {},
    isInPictureInPictureMode: Boolean = false,
    isPictureInPictureEnabled: Boolean,
    loopWhenFinished: Boolean = false,
    isFullScreen: Boolean = false,
    orientation: VideoOrientation = VideoOrientation.Unknown,
    videoPlayerViewModel: VideoPlayerViewModel = viewModel(
        key = viewModelKey,
        factory = VideoPlayerViewModel.factory
    ),
    playerViewContent: @Composable (PlayerView?, ExoPlayer) -> Unit = { _, _ -> },
    isMuted: Boolean,
    onMuteToggled: () -> Unit = {},
    contentAlpha: Float = 1f,
    isReadyToPlay: Boolean = true,
    shouldShowPlayer: Boolean = true,
    onLikeClick: () -> Unit = {},
    isLiked: Boolean,
    likeCount: Int,
    isFeatureEnabled: (IEFeature) -> Boolean,
    isShowingClosedCaptions: Boolean,
    onClosedCaptionsToggled: () -> Unit = {},
    isShareEnabled: Boolean,
    isLiveStream: Boolean = false,
    onFeedbackClick: () -> Unit = {},
    refreshTrigger: State<Int>,
    pullToRefreshTrigger: State<Int>
) {
    // Both flows are collected only while the lifecycle is at least STARTED, so overlays keep
    // their last values while the screen is stopped.
    val uiState by videoPlayerViewModel.uiState.collectAsStateWithLifecycle()
    val exoPlayerState by videoPlayerViewModel.exoPlayerState.collectAsStateWithLifecycle()
    // Local to this composition; it lets one seek drag produce one analytics event and is also
    // handed to EmitPlaybackProgress.
    var isSeeking by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Rebuilt only when playbackUrl changes, so the onSendAnalytics captured here stays in use
    // until the URL changes, even if the parent passes a new lambda.
    val dispatcher = remember(playbackUrl) {
        VideoProgressAnalyticsDispatcher(
            onSendAnalytics,
            videoPlayerViewModel.playbackStatsListener,
            videoPlayerViewModel.exoPlayer
        )
    }

    // The info bar and attachments are hidden while maximized or in picture-in-picture. Keyed on
    // the picture-in-picture flag, a plain parameter that the derived state can't observe.
    val showInfoBar by remember(isInPictureInPictureMode) {
        derivedStateOf { !uiState.isMaximized && !isInPictureInPictureMode }
    }

    // These four run on every composition ahead of the playbackUrl check, so they apply even when
    // no video is loaded.
    AssignAnalytics(videoPlayerViewModel, onSendAnalytics, onSendEventHubEvent)
    SetPictureInPictureState(videoPlayerViewModel, isInPictureInPictureMode)
    AutoHideControls(videoPlayerViewModel, uiState)
    EmitPlaybackProgress(exoPlayerState, isSeeking, dispatcher)

    // Runs on the first composition and on each change, pushing the parent's flag into the view
    // model. The toggle callback further down also sets it directly, so the player reacts before
    // the parent sends the new value back.
    LaunchedEffect(isMuted) { videoPlayerViewModel.setIsMuted(isMuted) }

    LaunchedEffect(isShowingClosedCaptions) {
        videoPlayerViewModel.setIsShowingClosedCaptions(isShowingClosedCaptions)
    }

    // Reading .value inside the keys subscribes to both counters; a bump of either one restarts
    // the effect and pauses playback. It also runs once when first composed.
    LaunchedEffect(refreshTrigger.value, pullToRefreshTrigger.value) {
        videoPlayerViewModel.pauseVideoIfPlaying()
    }
    // An empty URL skips loading, page-view analytics, the player and its overlays.
    if (playbackUrl.isNotEmpty()) {
        // Keyed only on playbackUrl, so a change to postId, videoId or isReadyToPlay alone does
        // not reload; isReadyToPlay is read once, at the moment the URL first appears.
        LaunchedEffect(playbackUrl) {
            videoPlayerViewModel.loadVideoFromUrl(
                postId,
                videoId,
                playbackUrl,
                context,
                isReadyToPlay
            )
        }

        // Sends a page view whenever any key changes while ready. For example, isReadyToPlay going
        // true, false, true sends two page views for the same video.
        LaunchedEffect(postId, videoId, isReadyToPlay) {
            if (isReadyToPlay) onSendAnalytics(
                PageView.WatchPostVideo(postId, videoId)
            )
        }

        // Called directly during composition rather than in an effect, so it is repeated on every
        // recomposition.
        videoPlayerViewModel.setLoopWhenFinished(loopWhenFinished)

        // When hidden, no player UI is composed and the lifecycle is not observed.
        if (shouldShowPlayer) {
            videoPlayerViewModel.ObserveLifecycle(LocalLifecycleOwner.current.lifecycle)

            val exoPlayer = videoPlayerViewModel.exoPlayer
            val playbackStatsListener = videoPlayerViewModel.playbackStatsListener

            // The trailing lambda is the overlay content; it runs in a Box scope, which is why
            // each overlay positions itself with align.
            VideoPlayer(
                playbackUrl,
                orientation,
                exoPlayer,
                playbackStatsListener,
                showBottomControls,
                videoPlayerViewModel::toggleControls,
                onSendAnalytics,
                playerViewContent,
                modifier.fillMaxSize(),
                isFullScreen,
                isPictureInPictureEnabled,
                { videoPlayerViewModel.onRemoteActionPlayClicked() },
                { videoPlayerViewModel.onRemoteActionPauseClicked() },
                showFades = isLiveStream
            ) {
                VideoControlsBackground(uiState.shouldShowControls)

                // On a source error the center controls are dropped and ErrorMessage below takes
                // the center. Outside an error they stay composed, and the visibility flag keeps
                // them hidden in picture-in-picture.
                if (!exoPlayerState.hasSourceError) {
                    NextGenCenterControls(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = Spacing.xxlarge)
                            .align(Alignment.Center)
                            .alpha(contentAlpha),
                        uiState.shouldShowControls && !isInPictureInPictureMode,
                        exoPlayerState.isPlaying,
                        exoPlayerState.playbackState,
                        videoPlayerViewModel::togglePlayback
                    )
                }

                if (showInfoBar) {
                    infoBar(Modifier.align(Alignment.TopStart).alpha(contentAlpha))
                }

                // showInfoBar is passed as showAttachments, so product and rich-text attachments
                // hide under the same maximized or picture-in-picture rule as the info bar.
                StackedBottomControls(
                    showInfoBar,
                    exoPlayerState,
                    showBottomControls,
                    isInPictureInPictureMode,
                    uiState,
                    exoPlayerState.hasSourceError,
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .alpha(contentAlpha),
                    onShareClick,
                    onLikeClick,
                    isLiked,
                    likeCount,
                    isMuted,
                    { muted ->
                        videoPlayerViewModel.setIsMuted(muted)
                        // Stored through the context after the view model is updated, so the
                        // player changes first and the parent's onMuteToggled runs last.
                        setIsVideoMuted(context, muted)
                        onMuteToggled()
                    },
                    isShowingClosedCaptions,
                    { showing ->
                        videoPlayerViewModel.setIsShowingClosedCaptions(showing)
                        // Same order as mute: view model, then stored value, then the parent
                        // callback.
                        setIsVideoShowingClosedCaptions(context, showing)
                        onClosedCaptionsToggled()
                    },
                    { seeking ->
                        // Report a seek only once, when seeking starts
                        if (seeking && !isSeeking) {
                            videoPlayerViewModel.sendSeekAnalyticsEvent()
                        }
                        // Updated after the check, so repeated true values during one drag report
                        // nothing more. For example, true, true, false, true sends two seek
                        // events, and false re-arms reporting for the next drag.
                        isSeeking = seeking
                    },
                    videoPlayerViewModel::seekTo,
                    products,
                    liveStreamRichText,
                    onProductClick,
                    onLinkClick,
                    userInfoBar,
                    isFeatureEnabled,
                    isShareEnabled
                )

                // Composed after the bottom controls, so it is drawn above them.
                if (exoPlayerState.hasSourceError) {
                    ErrorMessage(
                        stringResource(CoreR.string.video_not_found_error_message),
                        Modifier.align(Alignment.Center)
                    )
                }

                // Shown only when the feature check returns true for the feedback survey; the
                // click goes straight to the parent.
                if (isFeatureEnabled(IEFeature.NextGenFeedbackSurvey)) {
                    VerticalFeedbackButton(stringResource(CoreR.string.feedback)) {
                        onFeedbackClick()
                    }
                }

                // Last in the content slot, so it draws above every other overlay; it is given the
                // current playing flag.
                VideoPlayerOnboarding(context, exoPlayerState.isPlaying)
            }

            // Starts or pauses the ExoPlayer directly on the first composition and on every
            // readiness change, without going through the view model's toggle methods.
            LaunchedEffect(isReadyToPlay) {
                if (isReadyToPlay) {
                    videoPlayerViewModel.exoPlayer.play()
                } else {
                    videoPlayerViewModel.exoPlayer.pause()
                }
            }
        } else if (!isReadyToPlay) {
            // Hidden and not ready: pauses during composition, repeated on each recomposition. If
            // the player is hidden but ready, playback is left as it is.
            videoPlayerViewModel.exoPlayer.pause()
        }
    }
}

/**
 * Renders the error layout inside the app theme for the IDE preview.
 */
@Preview
@Composable
fun ErrorMessagePreview() {
    IntegratedExperienceTheme {
        ErrorMessage(errorMessage = "")
    }
}

/**
 * Merging descendant semantics makes the column one accessibility node. The icon has a null
 * contentDescription, so only the message and the swipe-up prompt are announced. The icon comes
 * from the toggle_arrow_up drawable, tinted white on a translucent black circle.
 */
@Composable
internal fun ErrorMessage(
    errorMessage: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier.background(BlackOpacity60, CircleShape)
        ) {
            Icon(
                painter = painterResource(id = ThemeR.drawable.toggle_arrow_up),
                contentDescription = null,
                modifier = Modifier.size(Size.VideoPlayer.errorMessageIconSize),
                tint = Color.White
            )
        }

        Text(
            text = errorMessage,
            modifier = Modifier.padding(horizontal = Spacing.huge),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge
        )

        Text(
            text = stringResource(id = CoreR.string.swipe_up),
            color = Color.White,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

/**
 * Previews the stacked controls with default player and UI state, all features enabled and
 * attachments shown.
 */
@Preview
@Composable
fun StackedBottomControlsPreview() {
    IntegratedExperienceTheme {
        StackedBottomControls(
            showAttachments = true,
            state = ExoPlayerState(),
            showBottomControls = true,
            isInPictureInPictureMode = false,
            state1 = VideoPlayerUiState(),
            hasSourceError = false,
            isLiked = false,
            likeCount = 0,
            isMuted = false,
            isShowingClosedCaptions = false,
            isFeatureEnabled = { true },
            isShareEnabled = true,
        )
    }
}

/**
 * Fades a full-size Box in and out with showControls, behind the overlays composed after it.
 */
@Composable
private fun VideoControlsBackground(
    showControls: Boolean
) {
    AnimatedVisibility(
        visible = showControls,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * A column holding a row (user info bar plus button column), then the seek bar, then the
 * attachments. state supplies the timing values, state1 supplies control visibility, and
 * hasSourceError removes only the button column. In picture-in-picture only the attachments can
 * remain.
 */
@Composable
internal fun StackedBottomControls(
    showAttachments: Boolean,
    state: ExoPlayerState,
    showBottomControls: Boolean,
    isInPictureInPictureMode: Boolean,
    state1: VideoPlayerUiState,
    hasSourceError: Boolean,
    modifier: Modifier = Modifier,
    onShareClick: () -> Unit = {},
    onLikeClick: () -> Unit = {},
    isLiked: Boolean,
    likeCount: Int,
    isMuted: Boolean,
    onMuteChange: (Boolean) -> Unit = {},
    isShowingClosedCaptions: Boolean,
    onClosedCaptionsChange: (Boolean) -> Unit = {},
    onSeekChange: (Boolean) -> Unit = {},
    onSeek: (Float) -> Unit = {},
    products: ImmutableList<Product> = persistentListOf(),
    liveStreamRichText: ImmutableList<LiveStreamRichText> = persistentListOf(),
    onProductClick: (String, String) -> Unit = { _, _ -> },
    onLinkClick: (String) -> Unit = {},
    userInfoBar: @Composable (Modifier) -> Unit = {},
    isFeatureEnabled: (IEFeature) -> Boolean,
    isShareEnabled: Boolean
) {
    Column(
        modifier = modifier
    ) {
        if (!isInPictureInPictureMode) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                // The button column's weight(1f) makes it take whatever width is left after the
                // user info bar is measured.
                userInfoBar(Modifier)
                if (!hasSourceError) {
                    NextGenVideoButtonColumn(
                        isMuted,
                        isLiked,
                        likeCount,
                        onMuteChange,
                        isShowingClosedCaptions,
                        onClosedCaptionsChange,
                        onLikeClick,
                        onShareClick,
                        Modifier
                            .padding(Spacing.xsmall)
                            .weight(1f),
                        isFeatureEnabled,
                        isShareEnabled
                    )
                }
            }
            // The seek bar stays composed and collapses to zero height when controls are hidden,
            // rather than leaving composition.
            if (showBottomControls) {
                val shouldShowControls = state1.shouldShowControls
                NextGenBottomControls(
                    if (shouldShowControls) {
                        Modifier.fillMaxWidth()
                    } else {
                        Modifier.height(0.dp)
                    },
                    shouldShowControls,
                    state.totalDuration,
                    state.currentVideoTime,
                    state.bufferedPercentage,
                    onSeekChange,
                    onSeek
                )
            }
        }
        // Outside the picture-in-picture check, so this block alone decides whether attachments
        // appear.
        if (showAttachments) {
            PostAttachments(
                products = products,
                showDivider = false,
                richText = liveStreamRichText,
                onProductClick = onProductClick,
                onRichTextClick = onLinkClick,
                showPrice = true
            )
        }
    }
}
