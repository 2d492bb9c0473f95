/*
 * Shows post search results as a card with a heading above a carousel of posts. The card keeps no
 * state of its own. When a post is clicked, it is converted to analytics data and sent to the
 * caller as a view-details action through onAction.
 */
package com.evtetra.integratedexperience.assistant.views.search.results

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.evtetra.integratedexperience.assistant.views.common.AssistantPostCarousel
import com.evtetra.integratedexperience.core.R
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.integration.analytics.toAnalyticsData
import com.evtetra.integratedexperience.ui.actions.PostUiAction
import com.evtetra.integratedexperience.ui.actions.UiAction
import com.evtetra.integratedexperience.ui.theme.Spacing

/**
 * The card and its heading render even when posts is empty, since nothing here checks the list.
 */
@Composable
@Suppress("BackgroundComposableDetektRule")
internal fun PostResultsCard(
    posts:    List<Post>,
    onAction: (UiAction) -> Unit,
) {
    // The test tag lets UI tests find this results card.
    Card(
        modifier = Modifier
            .background(Color.Transparent)
            .fillMaxWidth()
            .padding(vertical = Spacing.xsmall)
            .testTag("postSearchResults"),
    ) {
        // The heading comes from a core string resource, so it follows the app's locale.
        Text(
            modifier = Modifier.padding(start = Spacing.small),
            style = MaterialTheme.typography.titleMedium,
            text = stringResource(R.string.from_our_experts),
        )
        // Both the heading and the carousel use the same start padding, so their left edges line
        // up. The action carries the post's analytics data, not the Post itself.
        AssistantPostCarousel(
            modifier = Modifier
                .padding(start = Spacing.small)
                .padding(vertical = Spacing.small),
            posts    = posts,
            onPostClick = { post ->
                onAction(
                    PostUiAction.ViewPostDetails(
                        post = post.toAnalyticsData()
                    )
                )
            },
        )
    }
}
