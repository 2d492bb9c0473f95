/*
 * A closed set of comment actions handed to handlers as UiAction values; because the class is
 * sealed, a when over it can be exhaustive.
 */
package com.evtetra.integratedexperience.ui.actions

import com.evtetra.integratedexperience.core.models.comment.Comment

internal sealed class CommentUiAction : UiAction {
	data class Reply(val comment: Comment) : CommentUiAction()
	data object CancelReply : CommentUiAction()
	data class Like(val commentId: String, val viewerLiked: Boolean) : CommentUiAction()
	data class ReportComment(val commentId: String, val postId: String) : CommentUiAction()
}
