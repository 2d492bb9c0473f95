package com.evtetra.integratedexperience.post.view.postDetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Empty state of the post details screen with no-op callbacks
internal val postDetailsEmptyStatePreviewContent: @Composable () -> Unit = {
    PostDetailsEmptyState({}, Modifier, PostDetailsUiState(false, true), {})
}
