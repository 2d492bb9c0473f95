/*
 * Sample lambdas for the comment, share and like buttons, each with an empty click handler.
 */
package com.evtetra.integratedexperience.ui.common.buttons

import androidx.compose.runtime.Composable

internal val commentButtonSample: @Composable () -> Unit = {
    CommentButton(onClick = {}, count = 2)
}

internal val shareButtonSample: @Composable () -> Unit = {
    ShareButton(onClick = {})
}

/**
 * Shows the like button unliked and disabled, with a count of 2.
 */
internal val likeButtonSample: @Composable () -> Unit = {
    LikeButton(onClick = {}, count = 2, liked = false, enabled = false)
}
