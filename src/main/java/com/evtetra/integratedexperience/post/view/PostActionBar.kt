/*
 * Lays out a post's like, comment and share buttons in one tagged row, passing the counts and
 * click callbacks straight to the shared button composables. It keeps no state, so the caller owns
 * the like state and both counts.
 */
package com.evtetra.integratedexperience.post.view

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.evtetra.integratedexperience.ui.common.buttons.CommentButton
import com.evtetra.integratedexperience.ui.common.buttons.LikeButton
import com.evtetra.integratedexperience.ui.common.buttons.ShareButton

@Composable
internal fun PostActionBar(
    commentCount: Int,
    likeCount: Int,
    liked: Boolean,
    onLikeButtonClick: () -> Unit,
    onCommentButtonClick: () -> Unit,
    onShareButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    Row(
        modifier = modifier.testTag("postActions"),
    ) {
        // Only the like button receives enabled; the comment and share buttons stay clickable
        // whatever its value.
        LikeButton(
            onClick = onLikeButtonClick,
            count = likeCount,
            liked = liked,
            enabled = enabled,
        )

        CommentButton(
            onClick = onCommentButtonClick,
            count = commentCount,
        )

        ShareButton(
            onClick = onShareButtonClick,
        )
    }
}
