/*
 * Implements the comment network calls over GraphQL: creating a comment or reply, loading a page
 * of comments for a post, setting a reaction on a comment, and reporting one. Each method builds a
 * generated operation from its inputs, sends it through the inherited mutation or query helper,
 * and maps the returned comment node with toComment. Every exception raised while building,
 * sending or reading a request is caught and returned as Result.Error, so no method throws to its
 * caller. The paged fetch also wraps its failures with the request tag.
 */
package com.evtetra.integratedexperience.network.services

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import com.evtetra.integratedexperience.core.models.ReactionType
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.comment.CommentReactionData
import com.evtetra.integratedexperience.core.models.comment.CreateCommentRequest
import com.evtetra.integratedexperience.core.models.state.PagedCommentData
import com.evtetra.integratedexperience.core.services.CommentNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.graphql.CommentReactionMutation
import com.evtetra.integratedexperience.graphql.CreateCommentMutation
import com.evtetra.integratedexperience.graphql.FetchCommentsQuery
import com.evtetra.integratedexperience.graphql.ReportCommentMutation
import com.evtetra.integratedexperience.graphql.type.CommentInput
import com.evtetra.integratedexperience.graphql.type.CommentReactionInput
import com.evtetra.integratedexperience.graphql.type.Reactions
import com.evtetra.integratedexperience.graphql.type.ReportCommentInput
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.network.extensions.toComment
import com.evtetra.integratedexperience.network.models.exception.PagedDataException
import com.evtetra.integratedexperience.network.services.headers.AuthHeader
import java.util.UUID

internal class CommentService(
    apolloClient: ApolloClient,
    private val customerProfile: CustomerProfile
) : ApolloService(apolloClient, customerProfile), CommentNetworkService {

    override suspend fun create(request: CreateCommentRequest): Result<Comment> {
        return try {
            val createCommentMutation = CreateCommentMutation(
                createCommentData = CommentInput(
                    postId = request.post.id,
                    replyTo = Optional.presentIfNotNull(request.parentId),
                    content = request.content
                )
            )

            val response = mutation(createCommentMutation)
            // dataOrThrow throws when the response carries no data. The catch below turns that
            // into Result.Error.
            val comment = response.dataOrThrow().createComment.commentNode.toComment()
            Result.Success(comment)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun fetch(
        id: String,
        after: String?,
        first: Int?,
        tag: UUID
    ): Result<PagedCommentData> {
        return try {
            val commentPostQuery = FetchCommentsQuery(
                postId = id,
                first = first,
                after = after,
                upToLevel = MAX_LEVEL
            )

            // Only the fetch passes an AuthHeader list explicitly; the mutations in this class
            // call mutation without one.
            val response = query(
                commentPostQuery,
                listOf(AuthHeader(customerProfile, false))
            )

            val comments = response.dataOrThrow().comments
            val edges = comments.edges
            val nodes = edges.map { edge -> edge.node }
            // The cursor is kept only when the server reports another page. With hasNextPage
            // false, nextCursor is null even if endCursor has a value, and that null ends paging.
            val nextCursor = if (comments.pageInfo.hasNextPage) comments.pageInfo.endCursor else null
            val parsedComments = nodes.map { it.commentNode.toComment() }

            // previousKey is always null, so paging moves forward only. requestId echoes the
            // caller's tag so the page can be matched to its request.
            Result.Success(
                data = PagedCommentData(
                    previousKey = null,
                    data = parsedComments,
                    nextCursor = nextCursor,
                    requestId = tag
                )
            )
        } catch (e: Exception) {
            // Failures carry the same tag inside PagedDataException, which ties an error to its
            // request just as requestId does on success.
            Result.Error(PagedDataException(e, tag))
        }
    }

    override suspend fun react(data: CommentReactionData): Result<Comment> {
        return try {
            // Only LIKE has a GraphQL counterpart here. Any other ReactionType maps to null, and
            // presentIfNotNull then leaves reactionType absent from the input.
            val reaction = when (data.reactionType) {
                ReactionType.LIKE -> Reactions.LIKE
                else -> null
            }

            val commentReactionInput = CommentReactionInput(
                postId = data.postId,
                reactionType = Optional.presentIfNotNull(reaction),
                commentId = data.commentId
            )

            val commentReactionMutation = CommentReactionMutation(commentReactionInput)

            val response = mutation(commentReactionMutation)
            val comment = response.dataOrThrow().setCommentReaction.commentNode.toComment()
            Result.Success(comment)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun report(commentId: String, postId: String): Result<String> {
        return try {
            val reportCommentMutation = ReportCommentMutation(
                reportCommentRequest = ReportCommentInput(id = commentId, postId = postId)
            )
            val response = mutation(reportCommentMutation)
            // The reportComment string from the response is returned unchanged as the success
            // value.
            val result = response.dataOrThrow().reportComment
            Result.Success(result)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    companion object {
        /**
         * Sent as upToLevel on every fetch; callers cannot change it per request.
         */
        const val MAX_LEVEL = 2
    }
}
