/*
 * Draws placeholder post cards shown in place of real posts: grey blocks for the avatar, the name
 * lines and the action bar, inside a card that shimmers. Both public skeletons delegate to the
 * private overload that takes a content slot and pass it an empty one. The card therefore shows
 * the header and action placeholders with nothing between them.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.evtetra.integratedexperience.ui.theme.IntegratedExperienceTheme
import com.evtetra.integratedexperience.ui.theme.Size
import com.evtetra.integratedexperience.ui.theme.Spacing
import com.valentinilk.shimmer.shimmer

@Composable
fun NextGenPostCardSkeleton(
    modifier: Modifier = Modifier,
) {
    // Renders the same card as PostCardSkeleton, with an empty content slot.
    PostCardSkeleton(modifier = modifier) {
    }
}

@Preview
@Composable
fun NextGenPostCardSkeletonPreview() {
    IntegratedExperienceTheme {
        NextGenPostCardSkeleton()
    }
}

@Composable
private fun PostActionsSkeleton() {
    Spacer(
        modifier = Modifier
            .background(Color.DarkGray)
            .fillMaxWidth()
            .height(Spacing.xlarge),
    )
}

@Composable
fun PostCardSkeleton(modifier: Modifier = Modifier) {
    // The trailing lambda resolves this call to the private two-parameter overload, so the
    // function does not call itself.
    PostCardSkeleton(modifier = modifier) {
    }
}

@Preview
@Composable
fun PostCardSkeletonPreview() {
    IntegratedExperienceTheme {
        PostCardSkeleton()
    }
}

@Composable
private fun PostHeaderSkeleton() {
    Row(
        modifier = Modifier.padding(horizontal = Spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.xsmall),
    ) {
        Spacer(
            modifier = Modifier
                .background(Color.DarkGray, CircleShape)
                .size(Size.ProfilePicture.medium),
        )
        // Giving the column the avatar's height and centring its spaced bars vertically lines the
        // two text placeholders up beside the middle of the avatar.
        Column(
            modifier = Modifier.height(Size.ProfilePicture.medium),
            verticalArrangement = Arrangement.spacedBy(Spacing.xxsmall, Alignment.CenterVertically),
        ) {
            Spacer(
                modifier = Modifier
                    .background(Color.DarkGray)
                    .size(Spacing.enormous, Spacing.medium),
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.DarkGray)
                    .height(Spacing.small)
                    .padding(end = Spacing.enormous),
            )
        }
    }
}

@Composable
private fun PostCardSkeleton(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Card(
        modifier = modifier.padding(vertical = Spacing.xsmall).shimmer(),
        shape = MaterialTheme.shapes.small,
        elevation = CardDefaults.cardElevation(defaultElevation = Spacing.xxxsmall),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.small),
        ) {
            // Fixed order: header placeholder, then the caller's content, then the actions
            // placeholder, each separated by Spacing.small.
            PostHeaderSkeleton()
            content()
            PostActionsSkeleton()
        }
    }
}
