/*
 * Represents one comment on a post as an immutable value, built either directly or from a storage
 * CommentDTO.
 */
package com.evtetra.integratedexperience.core.models.comment

import com.evtetra.integratedexperience.core.models.user.User
import com.evtetra.integratedexperience.core.storage.dto.CommentDTO

import java.time.OffsetDateTime

data class Comment(
    val id: String,
    val postId: String,
    val replyTo: String?,
    val content: String,
    val author: User,
    val createdAt: OffsetDateTime,
    val viewerLiked: Boolean,
    val likeCount: Int = 0,
    val level: Int,
) {
    /**
     * Arguments are positional: commentId becomes id and the other fields keep their names, so
     * this order must match the primary constructor's.
     */
    constructor(dto: CommentDTO) : this(
        dto.commentId,
        dto.postId,
        dto.replyTo,
        dto.content,
        dto.author,
        dto.createdAt,
        dto.viewerLiked,
        dto.likeCount,
        dto.level,
    )
}
