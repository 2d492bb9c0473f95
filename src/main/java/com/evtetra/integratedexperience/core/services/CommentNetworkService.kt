/*
 * Suspending comment operations, each wrapping its outcome in Result. create and react return a
 * Comment, fetch returns one page, and report returns a String.
 */
package com.evtetra.integratedexperience.core.services

import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.comment.CommentReactionData
import com.evtetra.integratedexperience.core.models.comment.CreateCommentRequest
import com.evtetra.integratedexperience.core.models.state.PagedCommentData
import com.evtetra.integratedexperience.core.store.Result

import java.util.UUID

interface CommentNetworkService {
    suspend fun create(commentData: CreateCommentRequest): Result<Comment>

    /**
     * Pages through one post's comments, optionally narrowed by query and capped by limit; the
     * UUID cursor is non-null, so every call must pass one.
     */
    suspend fun fetch(
        postId: String,
        query: String?,
        limit: Int?,
        cursor: UUID,
    ): Result<PagedCommentData>

    suspend fun react(data: CommentReactionData): Result<Comment>

    suspend fun report(commentId: String, reason: String): Result<String>
}
