/*
 * Shows a post's video in Compose, or a loading empty state when the post has no playable video.
 * It first picks one attachment: either a video of the post whose id matches videoId, or the
 * post's first video reference. It then passes that attachment's URL to IEVideoPlayerContainer,
 * along with slots for the info bar, replayed chat and reactions. The like, share, product-page
 * and analytics callbacks wrap onAction or onSendAnalytics and add post data to what they send.
 * Each callback is remembered with its inputs as keys, so it is rebuilt when the post or a
 * callback changes. The chat and reaction slots receive the current playback time from the
 * container, and Mux stats are attached in the container's trailing lambda.
 */
package com.evtetra.nextGen.video.vod

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evtetra.integratedexperience.core.models.liveChat.LiveChatComment
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.Video
import com.evtetra.integratedexperience.core.models.post.VideoProvider
import com.evtetra.integratedexperience.core.models.post.VideoReference
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.DeepLinkType
import com.evtetra.integratedexperience.integration.IEEnvironmentDTO
import com.evtetra.integratedexperience.integration.analytics.AnalyticsEvent
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.integratedexperience.integration.analytics.VideoEvent
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.CurrentUserData
import com.evtetra.integratedexperience.ui.user.PostUserHeaderWithTimeSubtitle
import com.evtetra.integratedexperience.video.analytics.AddMuxStats
import com.evtetra.integratedexperience.video.common.buttons.PiPButton
import com.evtetra.integratedexperience.video.common.chat.LiveChat
import com.evtetra.integratedexperience.video.common.controls.playerInfoBar.VideoPlayerInfoBar
import com.evtetra.integratedexperience.video.common.player.view.IEVideoPlayerContainer
import com.evtetra.integratedexperience.video.common.reactions.VODReactionsView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

@Suppress("LongMethod", "LongParameterList")
@Composable
fun PostVideoPlayer(
    modifier: Modifier = Modifier,
    post: Post,
    videoId: String?,
    onAction: (UiAction) -> Unit,
    onSendAnalytics: (AnalyticsEvent) -> Unit,
    environmentDto: IEEnvironmentDTO,
    onNavigateUp: () -> Unit,
    onUserClick: (userId: String) -> Unit,
    onEnterPictureInPicture: () -> Unit,
    showChat: Boolean,
    showPip: Boolean,
    showControls: Boolean = true,
    useVideoReferences: Boolean = false,
    showPlaybackUi: Boolean = true,
) {
    // Falls back to the post's own videos when there are no video references
    val attachment = if (!useVideoReferences && post.videoReferences.isEmpty()) {
        // This branch runs only when useVideoReferences is false and the post has no references.
        // If videoId is null or no video matches, attachment is null and the empty state is shown.
        // When useVideoReferences is true and the list is empty, firstOrNull also yields null.
        post.videos.find { it.id == videoId }
    } else {
        post.videoReferences.firstOrNull()
    }

    // A null or blank playbackUrl also leads to the empty state, so the `?: ""` fallbacks below
    // are never reached with a real null.
    if (attachment != null && !attachment.playbackUrl.isNullOrBlank()) {
        IEVideoPlayerContainer(
            uri = attachment.playbackUrl ?: "",
            products = post.products,
            infoBar = { infoBarModifier ->
                VideoPlayerInfoBar(
                    modifier = infoBarModifier,
                    user = post.author,
                    onNavigateUpClick = onNavigateUp,
                    onUserClick = onUserClick,
                    subtitleContent = { PostUserHeaderWithTimeSubtitle(post = post) },
                    endContent = if (showPip) {
                        {
                            // The picture-in-picture button appears only when showPip is true;
                            // otherwise endContent is null.
                            PiPButton(onClick = onEnterPictureInPicture)
                        }
                    } else {
                        null
                    },
                )
            },
            onLikeClick = remember(onAction, post) {
                {
                    // Sends the opposite of the current viewerLiked value. The remember is keyed
                    // on post, so a new post instance rebuilds the lambda and the flag stays
                    // current.
                    onAction(PostUiAction.LikePost(post = post.toAnalyticsData(), viewerLiked = !post.viewerLiked))
                }
            },
            isLiked = post.viewerLiked,
            modifier = modifier,
            controls = { currentVideoTime ->
                if (showChat && attachment is Video) {
                    // This is remembered with no key, so the message list is read when this slot
                    // is first composed and kept for the life of the slot.
                    val chatHistory = remember { attachment.chatHistory?.messages ?: emptyList() }
                    var comments by remember { mutableStateOf<ImmutableList<LiveChatComment>>(persistentListOf()) }

                    // Show only the comments posted before the current playback position
                    LaunchedEffect(currentVideoTime) {
                        // The effect restarts on every currentVideoTime change and keeps only
                        // messages that are strictly earlier. For example, with messages at 500
                        // and 1500 ms and the time at 1000, only the 500 ms message shows. Every
                        // message must carry a timestamp, because `!!` throws on a null.
                        comments = chatHistory.filter { it.relativeTimeStampInMilliseconds!! < currentVideoTime }.toImmutableList()
                    }

                    // The chat is read-only replay: sending is a no-op, user actions are off, and
                    // a default CurrentUserData is used.
                    LiveChat(
                        commentList = comments,
                        onSendComment = { },
                        onAction = onAction,
                        userActionsEnabled = false,
                        currentUserData = remember { CurrentUserData() },
                    )
                }
            },
            reactions = { currentVideoTime ->
                if (showChat && attachment is Video) {
                    // The reaction list is rebuilt only when attachment changes. A missing chat
                    // history or reaction list gives an empty list.
                    val reactions = remember(attachment) {
                        attachment.chatHistory?.reactions?.toImmutableList() ?: persistentListOf()
                    }
                    VODReactionsView(
                        currentTime = currentVideoTime,
                        reactionList = reactions,
                        modifier = Modifier
                            .padding(end = Spacing.small)
                            .width(Spacing.large)
                            .height(Spacing.xenormous)
                            .align(Alignment.CenterEnd),
                    )
                }
            },
            isReactionsFeatureEnabled = true,
            onShareClick = remember(post, onAction) {
                {
                    // The share image is the first image's URL; if there is none, the first
                    // video's thumbnail; otherwise an empty string.
                    val image = post.images.firstOrNull()?.url ?: post.videos.firstOrNull()?.thumbnailUrl ?: ""
                    // The deep link's videoId is the post id when the post has no video
                    // references, and the first reference's id otherwise.
                    onAction(
                        CommonUiAction.Share(
                            deepLinkDTO = DeepLinkDTO(
                                type = DeepLinkType.POST,
                                resourceId = post.id,
                                title = post.author.displayName,
                                description = post.content,
                                imageUrl = image,
                                videoId = if (post.videoReferences.isEmpty()) post.id else post.videoReferences.first().id,
                            ),
                            post = post.toAnalyticsData(),
                        ),
                    )
                }
            },
            openPdp = remember(post, onAction) {
                { productNumber: String, productId: String ->
                    onAction(
                        CommonUiAction.OpenPdp.fromPost(
                            productNumber = productNumber,
                            productId = productId,
                            post = post.toAnalyticsData(),
                        ),
                    )
                }
            },
            onSendAnalytics = remember(attachment, post, onSendAnalytics) {
                {
                    // Video events get this attachment's id and the post id. Playback toggles get
                    // the post's analytics data. All other events pass through unchanged.
                    // `attachment` is known to be non-null here because of the outer check.
                    val event = when (it) {
                        is VideoEvent -> {
                            it.copy(
                                mediaId = attachment.id,
                                postId = post.id,
                            )
                        }
                        is UserAction.ToggleVideoPlayback -> {
                            it.copy(post = post.toAnalyticsData())
                        }
                        else -> {
                            it
                        }
                    }
                    onSendAnalytics(event)
                }
            },
            showPlayerControls = showControls,
            arePdpsEnabled = true,
            showPhysicalDeviceBadge = showPip,
            showPlaybackUi = showPlaybackUi,
        ) { view, exoPlayer ->
            // With video references, only Mux-provided ones report Mux stats
            if (!useVideoReferences || attachment is VideoReference && attachment.provider == VideoProvider.Mux) {
                // `&&` binds tighter than `||`, so stats are always added when references are not
                // in use. When references are in use, only a Mux-provided reference adds them. The
                // title is the first 20 characters of the post content.
                AddMuxStats(
                    title = post.content.take(20),
                    playbackUrl = attachment.playbackUrl ?: "",
                    environmentDto = environmentDto,
                    exoPlayer = exoPlayer,
                    view = view,
                )
            }
        }
    } else {
        // This runs when no attachment was found or its playback URL is null or blank.
        VideoLoadingEmptyState(
            modifier,
            onNavigateUp,
            false,
        )
    }
}
