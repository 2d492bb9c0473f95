/*
 * Holds the comment screen's state, with the create-comment outcome starting as Pending.
 */
package com.evtetra.integratedexperience.post.view.comment

import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.store.Result

data class CommentUiState(
    val commentContent: String = "",
    val replyingTo: Comment? = null,
    val error: Exception? = null,
    val displayCancelReplyAlert: Boolean = false,
    val createCommentResult: Result<Comment> = Result.Pending,
) {
    /**
     * True only when replying with non-whitespace text, so replyingTo set with "  " gives false.
     */
    val replyCommentNotEmpty = replyingTo != null && commentContent.isNotBlank()
}
