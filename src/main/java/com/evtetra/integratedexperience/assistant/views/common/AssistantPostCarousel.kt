/*
 * Shows posts suggested by the assistant as fixed-width cards. A list of more than one post goes
 * in a horizontally scrolling lazy row, a single post becomes one padded card, and an empty list
 * draws nothing. Each card has the post text held to exactly five lines. Below it is a box with
 * the first media attachment, if there is one, and the author header laid over its bottom-left
 * corner on a darkening gradient. Tapping a card passes that post to onPostClick, while clicks on
 * the media and the author do nothing.
 */
package com.evtetra.integratedexperience.assistant.views.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.post.view.SingleMediaAttachment
import com.evtetra.integratedexperience.ui.common.postId
import com.evtetra.integratedexperience.ui.theme.BlackOpacity25
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.evtetra.integratedexperience.ui.user.UserHeader

@Composable
fun AssistantPostCarousel(
    modifier: Modifier = Modifier,
    posts: List<Post>,
    onPostClick: (Post) -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // With one post the lazy row is skipped, and contentPadding is applied as plain padding around
    // the lone card so the outer spacing matches the row case.
    if (posts.size > 1) {
        LazyRow(
            modifier = modifier
                .testTag("postCarousel")
                .fillMaxWidth(),
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        ) {
            // No key is given, so cards are tracked by their position in the list rather than by
            // post identity.
            items(posts) { post ->
                PostCard(post = post, onPostClick = onPostClick)
            }
        }
    } else if (posts.isNotEmpty()) {
        PostCard(
            post = posts.first(),
            modifier = modifier.padding(contentPadding),
            onPostClick = onPostClick,
        )
    }
}

@Composable
private fun PostAuthorOverlay(
    user: User,
    modifier: Modifier = Modifier,
) {
    // The gradient runs from transparent at the top to BlackOpacity25 at the bottom, darkening the
    // area behind the header text drawn in onPrimary.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.Transparent,
                        BlackOpacity25,
                    ),
                ),
            ),
    ) {
        // The empty onClick and trailing content lambda leave the author header without any action
        // of its own.
        UserHeader(
            user = user,
            modifier = Modifier.padding(
                start = Spacing.xsmall,
                top = Spacing.large,
                bottom = Spacing.small,
            ),
            onClick = {},
            primaryColor = MaterialTheme.colorScheme.onPrimary,
        ) {}
    }
}

@Composable
internal fun PostCard(
    post: Post,
    modifier: Modifier = Modifier,
    onPostClick: (Post) -> Unit
) {
    // The fixed width keeps every card in the row the same size whatever its text or media.
    ElevatedCard(
        modifier = modifier
            .width(Size.PostCarousel.postCardWidth)
            .clickable {
                onPostClick(post)
            }
            .semantics {
                testTag = "assistantPostCard"
                this.postId = post.id
            },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
        ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 2.dp)
    ) {
        PostPreview(
            post = post,
        )
    }
}

@Composable
private fun PostCarouselPreview() {
    // With an empty list this renders nothing inside the theme.
    IntegratedExperienceTheme {
        AssistantPostCarousel(
            posts = emptyList(),
            onPostClick = {},
        )
    }
}

@Composable
private fun PostPreview(post: Post) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Setting minLines and maxLines both to 5 fixes the text block's height, so short posts
        // are padded out and long ones end in an ellipsis.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.xsmall, horizontal = Spacing.medium),
            text = post.content,
            style = MaterialTheme.typography.bodyLarge,
            overflow = TextOverflow.Ellipsis,
            maxLines = 5,
            minLines = 5,
        )

        // weight(1f) gives this box whatever height the column has left after the text, whether or
        // not media is present.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        ) {
            // The check runs before first(), which throws on an empty list, and only the first
            // attachment is ever shown.
            if (post.hasMediaAttachments) {
                val postMedia = post.mediaAttachments.first()

                // The empty video and image handlers keep media taps inside the card from doing
                // anything.
                SingleMediaAttachment(
                    attachment = postMedia,
                    modifier = Modifier.fillMaxSize(),
                    false,
                    onVideoClick = { _, _ -> },
                    onImageClick = { },
                    { },
                    false,
                    false,
                )
            }

            // Declared after the media, the overlay is drawn on top of it and pinned to the
            // bottom-start corner.
            PostAuthorOverlay(
                modifier = Modifier
                    .align(Alignment.BottomStart),
                user = post.author,
            )
        }
    }
}
