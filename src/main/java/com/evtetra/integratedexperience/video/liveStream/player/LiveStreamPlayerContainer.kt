/*
 * Connects one live stream to the shared video player container. It supplies the stream's playback
 * URL and products, a presenter info bar, live chat, reaction particles and optional rich text.
 * Player gestures become UiAction values sent through onAction. Like taps first pass a sign-in and
 * nickname check, and only then does onLikeStream receive an Author built from the current user.
 * When the player is built, Mux stats are attached using the stream title, playback URL and
 * environment.
 */
package com.evtetra.integratedexperience.video.liveStream.player

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.core.models.liveChat.Author
import com.evtetra.integratedexperience.core.models.liveStreams.LiveStream
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.DeepLinkType
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.VideoEvent
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.actions.VideoUiAction
import com.evtetra.integratedexperience.ui.common.UserActionType
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.CurrentUserData
import com.evtetra.integratedexperience.video.analytics.AddMuxStats
import com.evtetra.integratedexperience.video.common.chat.LiveChat
import com.evtetra.integratedexperience.video.common.player.view.IEVideoPlayerContainer
import com.evtetra.integratedexperience.video.common.reactions.Particles
import com.evtetra.integratedexperience.video.liveStream.player.data.LiveStreamPlayerUiState
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds no state of its own: streamUiState supplies the viewer count, chat comments and whether
 * particles play. isMuted and isControlsVisible go straight to the player, and isFeatureEnabled
 * only decides whether rich text is shown.
 */
@Composable
internal fun LiveStreamPlayerContainer(
    stream: LiveStream,
    modifier: Modifier = Modifier,
    streamUiState: LiveStreamPlayerUiState,
    onAction: (UiAction) -> Unit,
    onSendAnalytics: (AnalyticsEvent) -> Unit,
    onReactionEnded: () -> Unit,
    onSendLiveChatComment: (String) -> Unit,
    environmentDto: IEEnvironmentDTO,
    onInfoBarAction: () -> Unit = {},
    onInfoBarDismiss: () -> Unit = {},
    isMuted: Boolean = false,
    showInfoBar: Boolean,
    isFeatureEnabled: (IEFeature) -> Boolean,
    onLikeStream: (Author) -> Unit,
    currentUserData: CurrentUserData,
    isControlsVisible: Boolean,
) {
    // Viewer count falls back to 0 when presence occupancy is null, so an unknown audience shows
    // 0. showInfoBar controls only the PiP button, not whether the bar appears. Rich text is
    // passed only when LiveStreamRichText is enabled, otherwise as an empty persistent list. The
    // expand button is always hidden. Sharing builds a LIVESTREAM deep link from the stream's id,
    // title, description and thumbnail. Product taps carry the stream id and title so the product
    // page can be tied back to this stream.
    IEVideoPlayerContainer(
        playbackURL = stream.playbackURL,
        products = stream.products,
        infoBarContent = { infoBarModifier ->
            LiveStreamInfoBar(
                modifier = infoBarModifier,
                user = stream.presenter,
                viewerCount = streamUiState.presence.occupancy ?: 0,
                onNavigateUpClick = { onInfoBarDismiss() },
                onUserClick = { onAction(PostUiAction.ViewUserProfile(it)) },
                onPiPClick = onInfoBarAction,
                showPiP = showInfoBar
            )
        },
        onLikeClicked = { likeStream(currentUserData, onAction, onLikeStream) },
        false,
        modifier = modifier,
        richText = if (isFeatureEnabled(IEFeature.LiveStreamRichText)) stream.content else persistentListOf(),
        chatContent = {
            LiveChat(
                onSendComment = onSendLiveChatComment,
                commentList = streamUiState.comments,
                onAction = onAction,
                currentUserData = currentUserData,
            )
        },
        reactionContent = {
            Particles(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(end = Spacing.huge)
                    .width(Spacing.large)
                    .height(Spacing.xenormous),
                particleAssetId = 1,
                isPlaying = streamUiState.showParticles,
                onEnded = onReactionEnded,
            )
        },
        onShareClicked = {
            onAction(
                CommonUiAction.Share(
                    deepLinkDTO = DeepLinkDTO(
                        DeepLinkType.LIVESTREAM,
                        stream.id,
                        stream.title,
                        stream.description,
                        stream.thumbnailUrl,
                    ),
                    null,
                )
            )
        },
        onProductClicked = { productNumber, productId ->
            onAction(CommonUiAction.OpenPdp.fromLiveStream(productNumber, productId, stream.id, stream.title))
        },
        onHeaderContentClicked = { onAction(VideoUiAction.OpenRichTextView(stream.id, it)) },
        onSendAnalytics = { event ->
            // Video events are tagged with this stream before being forwarded
            onSendAnalytics(
                (event as? VideoEvent)?.copy(
                    mediaId = stream.id,
                    videoTitle = stream.title,
                    liveStreamTitle = stream.title
                ) ?: event
            )
        },
        isMuted = isMuted,
        showExpandButton = false,
        isControlsVisible = isControlsVisible,
        onBuildPlayer = { view, exoPlayer ->
            AddMuxStats(
                title = stream.title,
                playbackUrl = stream.playbackURL,
                environmentDto = environmentDto,
                exoPlayer,
                view,
            )
        },
    )
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
private fun LiveStreamPlayerContainerPreview() {
    IntegratedExperienceTheme {

    }
}

/**
 * Routes a like tap through requireNickname. A user who is not signed in gets a sign-in alert, and
 * one without a nickname gets a nickname prompt, both tagged with UserActionType.Like. Only the
 * trailing block reports the like itself.
 */
private fun likeStream(
    data: CurrentUserData,
    onAction: (UiAction) -> Unit,
    onLikeStream: (Author) -> Unit,
) {
    data.requireNickname(
        onNotSignedIn = {
            onAction(CommonUiAction.DisplaySignInAlert(UserActionType.Like))
        },
        onNoNickname = {
            onAction(CommonUiAction.DisplaySetNicknamePrompt(UserActionType.Like))
        },
    ) {
        // The !! means a null userId throws here. Display name and profile image are copied from
        // the current user data unchanged.
        onLikeStream(
            Author(
                displayName = data.displayName,
                id = data.userId!!,
                profileImageURL = data.profileImageURL
            )
        )
    }
}
