/*
 * Defines the posts, comments and tags actions for the store, plus the result-carrying actions
 * they emit. Each thunk first dispatches a Loading result (except FetchSingleModulePost), then
 * calls postsService or commentService, and finally dispatches the service's Result wrapped in a
 * PostsAction. Database-backed thunks write successful data into Room before that final dispatch.
 * So by the time a Success result is dispatched, the local tables already reflect it.
 */
package com.evtetra.integratedexperience.store

import androidx.room.withTransaction
import com.evtetra.integratedexperience.core.extensions.map
import com.evtetra.integratedexperience.core.models.ReactionType
import com.evtetra.integratedexperience.core.models.comment.Comment
import com.evtetra.integratedexperience.core.models.comment.CommentReactionData
import com.evtetra.integratedexperience.core.models.comment.CreateCommentRequest
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.PostReactionData
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.models.state.PagedCommentData
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.storage.AppDatabase
import com.evtetra.integratedexperience.core.storage.dto.CommentDTO
import com.evtetra.integratedexperience.core.storage.dto.TagDTO
import com.evtetra.integratedexperience.core.storage.helpers.upsertPost
import com.evtetra.integratedexperience.core.store.Action
import com.evtetra.integratedexperience.core.store.Dispatcher
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.core.store.ThunkAction
import com.evtetra.integratedexperience.core.store.ThunkDbAction
import com.evtetra.integratedexperience.integration.analytics.Page
import com.evtetra.integratedexperience.integration.analytics.UserAction
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import java.util.UUID

/**
 * Only the data classes at the bottom extend PostsAction; the nested thunk classes implement
 * ThunkAction or ThunkDbAction and emit those data classes through the dispatcher.
 */
sealed class PostsAction : Action {
    /**
     * All paging, tag, recommendation and token arguments are passed through unchanged to
     * postsService.fetch; nulls are forwarded as nulls.
     */
    class FetchPosts(
        private val after: String? = null,
        private val first: Int? = null,
        private val tagIds: List<String> = listOf(),
        private val requestId: UUID,
        private val recommendationPreference: RecommendationPreference?,
        private val recommendationReferenceVideoId: String?,
        private val jwtToken: String?
    ) :
        ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            // Loading is dispatched before the suspend call, so observers see the pending state
            // for the whole network round trip.
            dispatcher.dispatch(LoadPosts(Result.Loading))

            dispatcher.services.postsService.fetch(
                after = after,
                first = first,
                tags = tagIds,
                requestId = requestId,
                recommendationPreference = recommendationPreference,
                recommendationReferenceVideoId = recommendationReferenceVideoId,
                jwtToken = jwtToken
            )
                .let { dispatcher.dispatch(LoadPosts(it)) }

        }
    }

    class FetchSinglePost(private val postId: String) : ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            dispatcher.dispatch(LoadSinglePost(Result.Loading))

            // On success the post is upserted inside a transaction before LoadSinglePost is
            // dispatched; a failed result skips the write and is dispatched as is.
            dispatcher.services.postsService.fetchSingle(postId)
                .also { result ->
                    if (result is Result.Success)
                        database.withTransaction {
                            database.upsertPost(result.data)
                        }
                }
                .let { dispatcher.dispatch(LoadSinglePost(it)) }

        }
    }

    /**
     * Follows the same fetch-and-upsert path as FetchSinglePost but dispatches no Loading state,
     * only the final LoadSingleModulePost.
     */
    class FetchSingleModulePost(private val postId: String) : ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {

            dispatcher.services.postsService.fetchSingle(postId)
                .also { result ->
                    if (result is Result.Success)
                        database.withTransaction {
                            database.upsertPost(result.data)
                        }
                }
                .let { dispatcher.dispatch(LoadSingleModulePost(it)) }

        }
    }

    /**
     * With the defaults, one post (first = 1) is requested: the most liked (likeCount, desc) among
     * posts at most 10 days old.
     */
    class FetchPostsByTags(
        private val first: Int? = 1,
        private val filterTags: List<String>,
        private val filterTagsKey: String,
        private val sortingField: String = "likeCount",
        private val sortingDirection: String = "desc",
        private val maxDaysOld: Int = 10
    ) :
        ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            // filterTagsKey goes into both the Loading and the final LoadPostsByTags, so both
            // dispatches land under the same key even when several tag queries are in flight.
            dispatcher.dispatch(LoadPostsByTags(filterTagsKey, Result.Loading))

            dispatcher.services.postsService.postsByTags(
                first = first,
                filterTags = filterTags,
                sortingField = sortingField,
                sortingDirection = sortingDirection,
                maxDaysOld = maxDaysOld
            )
                .let { dispatcher.dispatch(LoadPostsByTags(filterTagsKey, it)) }

        }
    }

    /**
     * postIdsKey labels both dispatches, in the same way filterTagsKey does for FetchPostsByTags.
     */
    class FetchPostsById(
        private val postIdsKey: String,
        private val postIds: List<String>
    ) :
        ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            dispatcher.dispatch(LoadPostsByIds(postIdsKey, Result.Loading))

            dispatcher.services.postsService.postsByIds(postIds)
                .let { dispatcher.dispatch(LoadPostsByIds(postIdsKey, it)) }

        }
    }


    class PostReaction(private val request: PostReactionData) : ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            dispatcher.dispatch(SetPostReactionResult(Result.Loading))

            // Any reaction type other than LIKE counts as removing a like.
            val like = request.reactionType == ReactionType.LIKE
            dispatcher.services.postsService.react(request).also {
                if (it is Result.Success) {
                    // The local count changes only after the server accepts the reaction. LIKE
                    // calls likePost(postId, true, 1); any other type calls likePost(postId,
                    // false, -1).
                    database.postDao().likePost(request.postId, like, if (like) 1 else -1)
                }
            }
                .map { }
                .let { dispatcher.dispatch(SetPostReactionResult(it)) }
        }
    }

    class FetchComments(
        private val postId: String,
        private val after: String? = null,
        private val first: Int? = null,
        private val requestId: UUID
    ) : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(LoadComments(Result.Loading))
            // Comments are not stored locally; the paged result goes straight into LoadComments.
            dispatcher.services.commentService.fetch(postId, after, first, requestId)
                .let { dispatcher.dispatch(LoadComments(it)) }
        }
    }

    class CreateComment(private val request: CreateCommentRequest) : ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            dispatcher.dispatch(SetCommentCreationResult(Result.Loading))

            // The analytics event is sent before the create call, so it is recorded even if
            // creation then fails.
            dispatcher.analyticsDispatcher.dispatch(
                UserAction.PostComment(request.post, Page.Post)
            )

            dispatcher.services.commentService.create(request)
                .also { result ->
                    if (result is Result.Success)
                        // The comment upsert and the +1 on its post's comment count share one
                        // transaction, so neither is kept without the other. The post id is taken
                        // from the returned comment.
                        database.withTransaction {
                            database.commentDao().upsertComment(CommentDTO(result.data))
                            database.postDao().updateCommentCount(result.data.postId, 1)
                        }
                }
                .let { dispatcher.dispatch(SetCommentCreationResult(it)) }
        }
    }

    class ReportComment(private val commentId: String, private val postId: String) :
        ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(SetCommentReportResult(Result.Loading))
            dispatcher.services.commentService
                .report(commentId, postId)
                .map { }
                .let { dispatcher.dispatch(SetCommentReportResult(it)) }
        }
    }

    /**
     * Puts the report result back to Pending, so a later report starts from a neutral state rather
     * than the previous outcome.
     */
    class ResetReportCommentResult() : ThunkAction {
        override suspend fun execute(dispatcher: Dispatcher) {
            dispatcher.dispatch(SetCommentReportResult(Result.Pending))
        }
    }

    class CommentReaction(private val request: CommentReactionData) : ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            dispatcher.dispatch(SetCommentReactionResult(Result.Loading))

            val like = request.reactionType == ReactionType.LIKE
            dispatcher.services.commentService.react(request).also {
                if (it is Result.Success)
                    // Mirrors PostReaction: LIKE calls likeComment(commentId, true, 1); any other
                    // type calls likeComment(commentId, false, -1). It runs only on success.
                    database.commentDao().likeComment(request.commentId, like, if (like) 1 else -1)
            }
                .map { }
                .let { dispatcher.dispatch(SetCommentReactionResult(it)) }
        }
    }

    class FetchTags() : ThunkDbAction {
        override suspend fun execute(dispatcher: Dispatcher, database: AppDatabase) {
            dispatcher.dispatch(LoadTags(Result.Loading))

            dispatcher.services.postsService
                .fetchTags()
                .also { result ->
                    if (result is Result.Success)
                        // clearAll followed by upsertAll replaces the whole tag table in one
                        // transaction, so tags missing from the new list are removed. A successful
                        // empty list leaves the table empty; a failed fetch leaves it untouched.
                        database.withTransaction {
                            val tagDao = database.tagDao()
                            tagDao.clearAll()
                            tagDao.upsertAll(result.data.map { TagDTO(it) })
                        }
                }
                .let { dispatcher.dispatch(LoadTags(it)) }
        }
    }

    data class LoadPosts(val posts: Result<PagedPostData>) : PostsAction()
    data class LoadSingleModulePost(val post: Result<Post>) : PostsAction()
    /**
     * key matches the filterTagsKey given to FetchPostsByTags.
     */
    data class LoadPostsByTags(val key: String, val posts: Result<List<Post>>) : PostsAction()
    /**
     * key matches the postIdsKey given to FetchPostsById.
     */
    data class LoadPostsByIds(val key: String, val posts: Result<List<Post>>) : PostsAction()
    data class LoadSinglePost(val post: Result<Post>) : PostsAction()
    data class LoadComments(val comments: Result<PagedCommentData>) : PostsAction()
    data class LoadTags(val tags: Result<List<Tag>>) : PostsAction()
    data class SetCommentCreationResult(val result: Result<Comment>) : PostsAction()
    data class SetPostReactionResult(val result: Result<Unit>) : PostsAction()
    /**
     * Carries Loading and the report outcome from ReportComment, and Pending from
     * ResetReportCommentResult.
     */
    data class SetCommentReportResult(val result: Result<Unit>) : PostsAction()
    data class SetCommentReactionResult(val result: Result<Unit>) : PostsAction()
}
