/*
 * Renders AssistantPostCarousel in the Compose design-time preview, using the previewPosts sample
 * list and a click handler that does nothing.
 */
package com.evtetra.integratedexperience.assistant.views.common

import androidx.compose.runtime.Composable

import com.evtetra.integratedexperience.core.models.post.previewPosts

@androidx.compose.ui.tooling.preview.Preview
@Composable
fun AssistantPostCarouselPreview() {
    val posts = previewPosts
    AssistantPostCarousel(
        posts = posts,
        onPostClick = {
            // No-op for preview
        }
    )
}
