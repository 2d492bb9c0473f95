/*
 * Renders a post as a card by giving PostCard a PostContent body and a NextGenActionBar, and turns
 * each tap into a UiAction passed to the caller's onAction. Most callbacks first pause the
 * optional player so playback stops before the action is forwarded, though the like and share
 * buttons and image taps do not pause it. The isCompact flag collapses the content, while
 * view-event logging follows PostCard's own expansion state. A preview renders the card from a
 * sample post that has videos.
 */
package com.evtetra.integratedexperience.post.view

import androidx.annotation.Keep
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.media3.exoplayer.ExoPlayer
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.DeepLinkType
import com.evtetra.integratedexperience.integration.IEFeature
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.badge.TagBadgeColors
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.BlackOpacity60

/**
 * Wires each PostContent and action-bar callback to a specific UiAction. Actions PostCard raises
 * itself go through a wrapper that pauses the player first. For a like, the action carries the
 * negation of post.viewerLiked, so a liked post asks to unlike and an unliked one asks to like;
 * requiresNickname is always false here. For a share, the deep link image prefers the first image
 * URL, then the first video's thumbnail. The deep link's videoId comes from videoReferences, not
 * from videos, so a post with only uploaded videos shares a null videoId. The showActionBar flag
 * does not hide the bar; it only feeds isLikeEnabled. Image taps are ignored.
 */
@Composable
@Keep
fun NextGenPostCard(
    post: Post,
    productNumber: String? = null,
    productId: String? = null,
    modifier: Modifier = Modifier,
    onAction: (UiAction) -> Unit,
    showHeader: Boolean = true,
    isCompact: Boolean,
    isFeatureEnabled: (IEFeature) -> Boolean,
    showTags: Boolean,
    player: ExoPlayer? = null,
    showActionBar: Boolean
) {
    // PostContent gets showRichText = false; PostCard draws the header itself, controlled by
    // showHeader. Only isExpanded flows from the card into the content, so expansion state lives
    // in PostCard.
    PostCard(
        modifier = modifier,
        post = post,
        showHeader = showHeader,
        content = { isExpanded ->
            PostContent(
                post = post,
                showAttachments = false,
                onProductClick = { number, id ->
                    player?.pause()
                    onAction(
                        CommonUiAction.OpenPdp.fromPost(number, id, post.toAnalyticsData(), "MYCH")
                    )
                },
                onImageClick = {},
                onVideoClick = { videoId, isVideo ->
                    player?.pause()
                    onAction(PostUiAction.OpenPostVideo(post.toAnalyticsData(), videoId, isVideo))
                },
                onOpenUrl = { url, isWebDialog ->
                    player?.pause()
                    onAction(CommonUiAction.OpenUrl(url, isWebDialog))
                },
                showRichText = false,
                collapsed = isCompact,
                onTagClick = { hashtag ->
                    player?.pause()
                    onAction(CommonUiAction.OpenFilteredPosts(hashtag))
                },
                colors = TagBadgeColors(
                    backgroundColor = MaterialTheme.colorScheme.onPrimary,
                    textColor = BlackOpacity60
                ),
                logViewEventsEnabled = isExpanded,
                showTags = showTags
            )
        },
        actionBar = {
            NextGenActionBar(
                likeCount = post.likeCount,
                liked = post.viewerLiked,
                onLikeButtonClick = {
                    onAction(
                        PostUiAction.LikePost(
                            post = post.toAnalyticsData(),
                            viewerLiked = post.viewerLiked.not(),
                            requiresNickname = false
                        )
                    )
                },
                onShareButtonClick = {
                    onAction(
                        CommonUiAction.Share(
                            deepLinkDTO = DeepLinkDTO(
                                type = DeepLinkType.VOD,
                                resourceId = post.id,
                                title = post.author.displayName,
                                description = post.content,
                                imageUrl = post.images.firstOrNull()?.url
                                    ?: post.videos.firstOrNull()?.thumbnailUrl ?: "",
                                videoId = post.videoReferences.firstOrNull()?.id,
                                baseMobileDeepLink = "location/nextgen"
                            ),
                            post = post.toAnalyticsData()
                        )
                    )
                },
                isFeatureEnabled = isFeatureEnabled,
                isLikeEnabled = showActionBar
            )
        },
        onAction = { action ->
            player?.pause()
            onAction(action)
        },
        onClick = {
            player?.pause()
            if (post.videoReferences.isNotEmpty()) {
                // Tapping a card with no video references is a no-op apart from the pause. This
                // guard is what keeps first() from throwing here.
                onAction(
                    PostUiAction.OpenPostVideo(
                        post = post.toAnalyticsData(),
                        videoId = post.videoReferences.first().id,
                        isVideoReference = true
                    )
                )
            }
        }
    )
}

/**
 * Preview only: renders inside the app theme with a white background and no-op callbacks, so
 * nothing is dispatched.
 */
@Preview(showBackground = true)
@Composable
fun NextGenPostCardPreview() {
    // first with a predicate throws NoSuchElementException if no preview post has a video, which
    // would break the preview. Blanking content lets the media and action bar be checked without
    // body text.
    val post = previewPosts.first { it.videos.isNotEmpty() }.copy(content = "")
    IntegratedExperienceTheme {
        // The defaulted arguments apply here: showHeader is true, the product fields are null and
        // player is null. With no player, every player?.pause() call does nothing.
        // isFeatureEnabled returns false for every feature and showActionBar is false, so the like
        // button is rendered disabled.
        NextGenPostCard(
            post = post,
            onAction = {},
            showTags = false,
            isFeatureEnabled = { false },
            showActionBar = false,
            isCompact = false
        )
    }
}
