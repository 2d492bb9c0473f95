/*
 * Renders a post's body as one vertical column: description text, media attachments, products and
 * link, then rich-text blocks, in that order with xsmall spacing. It holds no state of its own;
 * every tap goes to the caller's lambdas. Image taps become an index into post.images, and URL
 * opens carry a Boolean that is false for the link card and true for rich text. A preview shows
 * the first sample post that has attachments.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.ui.attachment.PostAttachments
import com.evtetra.integratedexperience.ui.common.badge.TagBadgeColors
import com.evtetra.integratedexperience.ui.common.badge.TagBadgeDefaults
import com.evtetra.integratedexperience.ui.richText.RichText
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * Each section appears only when the post has data for it. The description is skipped when blank,
 * and products or link only when one of them is present.
 */
@Composable
fun PostContent(
    post: Post,
    showAttachments: Boolean,
    modifier: Modifier = Modifier,
    onProductClick: (String, String) -> Unit,
    onImageClick: (Int) -> Unit,
    onVideoClick: (String, Boolean) -> Unit,
    onOpenUrl: (String, Boolean) -> Unit,
    collapsed: Boolean = false,
    showRichText: Boolean,
    showTags: Boolean,
    onTagClick: (Tag) -> Unit,
    colors: TagBadgeColors = TagBadgeDefaults.tagBadgeColors(),
    displayTagBadge: Boolean = false,
    logViewEventsEnabled: Boolean
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Spacing.xsmall),
        horizontalAlignment = Alignment.Start
    ) {
        // show Description
        if (post.content.isNotBlank()) {
            // When collapsed, the text stops at 5 lines with an ellipsis. Otherwise Int.MAX_VALUE
            // lets it show in full.
            Text(
                text = post.content,
                modifier = Modifier
                    .padding(horizontal = Spacing.medium)
                    .padding(bottom = Spacing.xsmall)
                    .testTag("postContent"),
                color = MaterialTheme.colorScheme.onSurface,
                maxLines = if (collapsed) 5 else Int.MAX_VALUE,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // The list is re-read only when a post that is not equal to the previous one arrives, not
        // on every recomposition.
        val mediaAttachments = remember(post) { post.mediaAttachments }

        // indexOf yields -1 for an image not found in post.images. The caller's displayTagBadge
        // and logViewEventsEnabled flags feed isVideoFocused and isAutoPlayEnabled here.
        PostMediaAttachments(
            attachments = mediaAttachments,
            attachmentsClickable = showAttachments,
            onImageClick = { image -> onImageClick(post.images.indexOf(image)) },
            onVideoClick = onVideoClick,
            tags = post.tags,
            onTagClick = onTagClick,
            showTagsOverlay = showTags,
            colors = colors,
            isVideoFocused = displayTagBadge,
            isAutoPlayEnabled = logViewEventsEnabled
        )

        // Products and link
        if (post.products.isNotEmpty() || post.link != null) {
            // The divider shows only when there is no media block above. Link taps pass false to
            // onOpenUrl.
            PostAttachments(
                products = post.products,
                showDivider = !post.hasMediaAttachments,
                link = post.link,
                onProductClick = onProductClick,
                onLinkClick = { url ->
                    onOpenUrl(url, false)
                },
            )
        }

        // Both conditions must hold, so turning off showRichText hides every block even when the
        // post has some.
        if (showRichText && post.richText.isNotEmpty()) {
            // Blocks render in list order, and each passes true to onOpenUrl.
            post.richText.forEach { richText ->
                RichText(
                    content = richText.html,
                    onOpenUrl = { url -> onOpenUrl(url, true) },
                )
            }
        }
    }
}

@Preview
@Composable
fun PostContentPreview() {
    // first throws if no preview post has attachments.
    val post = previewPosts.first { it.hasAttachments }

    IntegratedExperienceTheme {
        PostContent(
            post = post,
            showAttachments = true,
            onProductClick = { _, _ -> },
            onImageClick = { },
            onVideoClick = { _, _ -> },
            onOpenUrl = { _, _ -> },
            showRichText = false,
            showTags = false,
            onTagClick = {},
            logViewEventsEnabled = false
        )
    }
}
