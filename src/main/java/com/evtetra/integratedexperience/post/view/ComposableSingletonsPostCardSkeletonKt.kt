/*
 * Keeps light-gray placeholder shapes and preview lambdas for post card skeletons as single shared
 * instances. The header bar is inset horizontally by Spacing.medium because padding is applied
 * before background and width, so the gray fill stops inside the padding, and it stands
 * Spacing.enormous tall. The media square gets its height from aspectRatio(1f) after fillMaxWidth,
 * so on a 360dp wide slot it is 360dp tall.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.evtetra.integratedexperience.ui.theme.Spacing

object ComposableSingletonsPostCardSkeletonKt {

    // Placeholder header bar followed by a square media placeholder
    internal val headerAndMediaPlaceholder: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .padding(horizontal = Spacing.medium)
                .background(Color.LightGray)
                .fillMaxWidth()
                .height(Spacing.enormous)
        )
        Spacer(
            modifier = Modifier
                .background(Color.LightGray)
                .fillMaxWidth()
                .aspectRatio(1f)
        )
    }

    // Square media placeholder
    internal val mediaPlaceholder: @Composable () -> Unit = {
        Spacer(
            modifier = Modifier
                .background(Color.LightGray)
                .fillMaxWidth()
                .aspectRatio(1f)
        )
    }

    /**
     * Renders PostCardSkeleton with no arguments, so it uses only its defaults.
     */
    internal val postCardSkeletonPreview: @Composable () -> Unit = {
        PostCardSkeleton()
    }

    /**
     * Renders NextGenPostCardSkeleton with no arguments, so it uses only its defaults.
     */
    internal val nextGenPostCardSkeletonPreview: @Composable () -> Unit = {
        NextGenPostCardSkeleton()
    }
}
