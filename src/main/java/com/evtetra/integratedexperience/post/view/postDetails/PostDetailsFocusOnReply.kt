package com.evtetra.integratedexperience.post.view.postDetails

import androidx.compose.ui.focus.FocusRequester
import com.evtetra.integratedexperience.post.view.comment.CommentUiState

internal fun PostDetailsFocusOnReply(
    commentUiState: CommentUiState,
    navigateToCommentInput: Boolean,
    focusRequester: FocusRequester,
) {
    // Focus the comment input when replying or when navigation asked for it
    if (commentUiState.replyingTo != null || navigateToCommentInput) {
        // Replying and a navigation request to the comment input both lead to the same focus
        // request.
        focusRequester.requestFocus()
    }
}
