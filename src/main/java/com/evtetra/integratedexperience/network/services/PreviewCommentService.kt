/*
 * Answers the comment network calls with fixed preview data and never fails. fetch returns the
 * whole previewComments list no matter which post, parent or limit is asked for. create and react
 * build their result by copying the first comment of that list, so they depend on it being
 * non-empty, since first() throws on an empty list.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.ReactionType
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.comment.CommentReactionData
import com.evtetra.integratedexperience.core.models.comment.CreateCommentRequest
import com.evtetra.integratedexperience.core.models.comment.previewComments
import com.evtetra.integratedexperience.core.models.state.PagedCommentData
import com.evtetra.integratedexperience.core.services.CommentNetworkService
import com.evtetra.integratedexperience.core.store.Result
import java.util.UUID

class PreviewCommentService : CommentNetworkService {
    /**
     * commentId and reason are ignored, and the same success text comes back every time.
     */
    override suspend fun report(commentId: String, reason: String): Result<String> {
        //Preview only no need to implement
        return Result.Success("reported")
    }

    override suspend fun fetch(
        postId: String,
        parentId: String?,
        limit: Int?,
        cursor: UUID
    ): Result<PagedCommentData> {
        // nextCursor and previousKey are null, so a pager sees exactly one page; echoing the
        // cursor as requestId ties that page to the request that asked for it.
        return Result.Success(
            PagedCommentData(
                data = previewComments,
                nextCursor = null,
                previousKey = null,
                requestId = cursor
            )
        )
    }

    override suspend fun create(request: CreateCommentRequest): Result<Comment> {
        // Only postId, replyTo and content are taken from the request; every other field,
        // including the id, is that of the first preview comment.
        return Result.Success(
            previewComments.first().copy(
                postId = request.post.id,
                replyTo = request.parentId,
                content = request.content
            )
        )
    }

    /**
     * Only viewerLiked changes, so the returned comment keeps the first preview comment's id and like
     * count whatever comment was reacted to.
     */
    override suspend fun react(data: CommentReactionData): Result<Comment> {
        // A LIKE reaction sets viewerLiked to true, and any other reaction type sets it to false.
        return Result.Success(
            previewComments.first().copy(
                viewerLiked = data.reactionType == ReactionType.LIKE
            )
        )
    }
}
