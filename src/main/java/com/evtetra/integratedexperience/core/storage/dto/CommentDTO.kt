/*
 * Holds one comment with its author, the viewer's like state, its like count and its nesting
 * level, built either directly or from a Comment model.
 */
package com.evtetra.integratedexperience.core.storage.dto

import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.user.User
import java.time.OffsetDateTime

data class CommentDTO(
    val commentId: String,
    val postId: String,
    val replyTo: String?,
    val content: String,
    val author: User,
    val createdAt: OffsetDateTime,
    val viewerLiked: Boolean,
    val likeCount: Int = 0,
    val level: Int
) {
    /**
     * The Comment's id becomes commentId and every other field keeps its name. This path always
     * passes comment.likeCount, so the default of zero applies only when the primary constructor
     * is called without it.
     */
    constructor(comment: Comment) : this(
        commentId = comment.id,
        postId = comment.postId,
        replyTo = comment.replyTo,
        content = comment.content,
        author = comment.author,
        createdAt = comment.createdAt,
        viewerLiked = comment.viewerLiked,
        likeCount = comment.likeCount,
        level = comment.level
    )
}
