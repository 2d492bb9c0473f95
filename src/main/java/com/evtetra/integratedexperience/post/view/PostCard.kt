/*
 * Renders a post as a tappable card and reports interactions to one callback as UiAction values.
 * The overload that takes flags builds the content and action-bar slots, turns product, video,
 * URL, tag, like, comment and share clicks into specific actions, and hands them to the overload
 * that takes slots. That overload stacks a header, the content and the action bar in a Column. It
 * also tracks whether the card spans the window's vertical midpoint and passes that flag to the
 * content slot. The two preview functions run sample posts through the flag-based overload inside
 * the app theme.
 */
package com.evtetra.integratedexperience.post.view

import androidx.annotation.Keep
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.integration.DeepLinkDTO
import com.evtetra.integratedexperience.integration.DeepLinkType
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.ui.actions.CommonUiAction
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.common.postId
import com.evtetra.integratedexperience.ui.extensions.clickableSingle
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun CardPreview() {
    // first throws NoSuchElementException if every preview post has attachments.
    val post = previewPosts.first { it.hasAttachments.not() }
    IntegratedExperienceTheme {
        PostCard(
            post = post,
            onAction = {},
            showLikeButton = false,
            isCompact = false,
            isExpanded = false
        )
    }
}

@Composable
fun CardPreview_WithImages() {
    // Picks the first preview post with at least one image, and throws if there is none.
    val post = previewPosts.first { it.images.isNotEmpty() }
    IntegratedExperienceTheme {
        PostCard(
            post = post,
            onAction = {},
            showLikeButton = false,
            isCompact = false,
            isExpanded = false
        )
    }
}

/**
 * Creates a card view that contains a [Post].
 * @param post the post that will be displayed inside the card.
 * @param onAction callback that will be executed with the corresponding [UiAction] depending on the click type.
 */
@Keep
@Composable
public fun PostCard(
    post: Post,
    modifier: Modifier = Modifier,
    onAction: (UiAction) -> Unit,
    showHeader: Boolean = true,
    showLikeButton: Boolean,
    isCompact: Boolean,
    isExpanded: Boolean
) {
    // Attachments and rich text are hidden, tags appear only when compact, and view events are
    // logged only when expanded. The like button is enabled, and drawn as liked, only when
    // showLikeButton is true. A like click sends the opposite of the current viewerLiked, so the
    // action carries the requested new state. Share uses the first image URL, then the first video
    // thumbnail, then an empty string as the deep-link image.
    PostCard(
        post = post,
        content = {
            PostContent(
                post = post,
                onProductClick = { number, id ->
                    onAction(
                        CommonUiAction.OpenPdp.fromPost(
                            productNumber = number,
                            productId = id,
                            post = post.toAnalyticsData()
                        )
                    )
                },
                onImageClick = { _ -> },
                onVideoClick = { id, autoPlay ->
                    onAction(
                        PostUiAction.OpenPostVideo(
                            post.toAnalyticsData(),
                            id,
                            autoPlay
                        )
                    )
                },
                onOpenUrl = { url, isLink -> onAction(CommonUiAction.OpenUrl(url, isLink)) },
                showAttachments = false,
                showRichText = false,
                showTags = isCompact,
                onTagClick = { onAction(CommonUiAction.OpenFilteredPosts(it)) },
                logViewEventsEnabled = isExpanded
            )
        },
        actionBar = {
            PostActionBar(
                commentCount = post.commentCount,
                likeCount = post.likeCount,
                liked = showLikeButton && post.viewerLiked,
                onLikeButtonClick = {
                    onAction(
                        PostUiAction.LikePost(
                            post = post.toAnalyticsData(),
                            viewerLiked = !post.viewerLiked
                        )
                    )
                },
                onCommentButtonClick = { onAction(PostUiAction.ViewPostDetails(post = post.toAnalyticsData(), fromComment = true)) },
                onShareButtonClick = {
                    val image = post.images.firstOrNull()?.url ?: post.videos.firstOrNull()?.thumbnailUrl ?: ""
                    val deepLinkDTO =
                        DeepLinkDTO(type = DeepLinkType.POST, resourceId = post.id, title = post.author.displayName, description = post.content, imageUrl = image)
                    onAction(
                        CommonUiAction.Share(
                            deepLinkDTO = deepLinkDTO,
                            post = post.toAnalyticsData()
                        )
                    )
                },
                enabled = showLikeButton
            )
        },
        onAction = onAction,
        onClick = { onAction(PostUiAction.ViewPostDetails(post = post.toAnalyticsData())) },
        modifier = modifier,
        showHeader = showHeader
    )
}

/**
 * Here onAction is used only for the header tap, which opens the author's profile, while onClick
 * handles taps anywhere else on the card.
 */
@Composable
public fun PostCard(
    post: Post,
    title: String? = null,
    subtitle: String? = null,
    content: @Composable ColumnScope.(isVisible: Boolean) -> Unit,
    actionBar: @Composable ColumnScope.() -> Unit,
    onAction: (UiAction) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    showHeader: Boolean = true
) {
    // Half the screen height in pixels, used as the vertical midpoint. For example, 800dp at
    // density 2.75 gives 1100px.
    val height = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.toPx() / 2 }
    // Starts false until the first layout pass reports a position, and remember keeps it across
    // recompositions.
    var isVisible by remember { mutableStateOf(value = false) }
    // The card counts as visible while the vertical middle of the screen lies within its bounds
    val clickableModifier = modifier
        .onGloballyPositioned { coordinates ->
            val top = coordinates.positionInWindow().y
            // Both edges are window pixels. With top 900 and height 400, bottom is 1300, so a
            // midpoint of 1100 falls inside.
            val bottom = top + coordinates.size.height
            // Both bounds are inclusive. Writing the state here recomposes readers such as the
            // content slot, but only when the value actually changes.
            isVisible = height >= top && height <= bottom
        }
        .background(MaterialTheme.colorScheme.surface)
        .semantics(mergeDescendants = true) {
            // UI tests can locate each card by this tag. The merged semantics also expose the post
            // id on one node.
            testTag = "postCard"
            postId = post.id
        }
        .clickableSingle(onClick = onClick)

    // The caller's modifier comes first in the chain, so positioning, background and click
    // handling all apply to the same outer column.
    Column(modifier = clickableModifier) {
        // showHeader only toggles the profile picture, and the header itself always renders.
        // handle is the category name, or null when the post has no category.
        PostHeader(
            name = title,
            subtitle = subtitle,
            author = post.author,
            publishedAt = post.publishedAt,
            modifier = Modifier.padding(
                horizontal = Spacing.medium,
                vertical = Spacing.xsmall
            ),
            handle = post.category?.name,
            onClick = { onAction(PostUiAction.ViewUserProfile(userId = post.author.userId)) },
            showProfilePicture = showHeader,
            isPinned = post.pinned
        )

        // The content gets the latest visibility flag and recomposes whenever it flips.
        content(isVisible)

        // The action bar always sits below the content.
        actionBar()
    }
}
