/*
 * Renders expert posts as a horizontal carousel inside a titled assistant response card. When a
 * post is tapped, it is turned into a PostUiAction.ViewPostDetails and passed up through onAction.
 * The two previews render the card in light and dark themes, one with a list of posts and one with
 * a single post.
 */
package com.evtetra.integratedexperience.assistant.views.conversation.responses

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.evtetra.integratedexperience.assistant.views.common.AssistantPostCarousel
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Spacing

@Composable
fun PostResponseCard(
    modifier: Modifier = Modifier,
    posts: List<Post>,
    onAction: (UiAction) -> Unit
) {
    AssistantResponseCardWithTitle(
        modifier = modifier.testTag("conversationPostsMessage"),
        titleId = R.string.from_our_experts
    ) {
        AssistantPostCarousel(
            posts = posts,
            onPostClick = { post ->
                onAction(PostUiAction.ViewPostDetails(post = post.toAnalyticsData()))
            },

            contentPadding = PaddingValues(horizontal = Spacing.medium),
        )
    }
}

@Composable
@PreviewLightDark
fun PostResponseCardPreview() {
    IntegratedExperienceTheme {
        PostResponseCard(
            posts = PreviewValues.POST_LIST,
            onAction = {}
        )
    }
}

/**
 * This preview covers the one-post case, so the carousel can be checked with a single item as well
 * as with a full list.
 */
@Composable
@PreviewLightDark
fun PostResponseCardSinglePostPreview() {
    IntegratedExperienceTheme {
        PostResponseCard(
            posts = listOf(PreviewValues.POST),
            onAction = {}
        )
    }
}
