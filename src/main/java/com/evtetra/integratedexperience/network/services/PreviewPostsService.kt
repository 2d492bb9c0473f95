/*
 * Serves posts and tags from two reassignable lists seeded with previewPosts and previewTags. Each
 * method reads the current list at call time, so reassigning a list changes every later answer.
 * fetchSingle is the only call that can return an error. postsByTags and postsByIds filter in
 * memory and keep the list's order, and fetch returns the whole list as one page.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.ReactionType
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.PostReaction
import com.evtetra.integratedexperience.core.models.post.PostReactionData
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.models.post.previewPosts
import com.evtetra.integratedexperience.core.models.post.previewTags
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.services.PostsNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import java.util.UUID

class PreviewPostsService : PostsNetworkService {

    /**
     * react reads the first entry of this list, so it must not be empty when react is called.
     */
    var posts = previewPosts
    var tags = previewTags
    override suspend fun fetchTags(): Result<List<Tag>> {
        return Result.Success(tags)
    }

    /**
     * With no matching id the result is an Error carrying "Post not found", not a fallback post as
     * in the live stream service.
     */
    override suspend fun fetchSingle(id: String): Result<Post> {
        val post = posts.find { it.id == id }
        return if (post == null) {
            Result.Error(Exception("Post not found"))
        } else {
            Result.Success(post)
        }
    }

    /**
     * limit, query, sort and page are ignored, and the matches keep the order of posts.
     */
    override suspend fun postsByTags(
        limit: Int?,
        tagIds: List<String>,
        query: String?,
        sort: String?,
        page: Int
    ): Result<List<Post>> {
        return Result.Success(posts
            .filter {
                // A post matches only when it carries every one of tagIds, so an empty tagIds
                // keeps every post.
                it.tags.map { tag -> tag.id }.containsAll(tagIds)
            }
        )
    }

    override suspend fun react(data: PostReactionData): Result<PostReaction> {
        // The reaction always describes the first post, whichever post was reacted to. likeCount
        // is copied unchanged from that post, so liking never changes the count.
        with(posts.first()) {
            return Result.Success(
                PostReaction(
                    postId = id,
                    viewerLiked = data.reactionType == ReactionType.LIKE,
                    likeCount = likeCount
                )
            )
        }
    }

    override suspend fun postsByIds(ids: List<String>): Result<List<Post>> {
        // The result follows the order of posts, not of ids; unknown ids are skipped and repeated
        // ids add nothing. For example, ids [b, a, x] over posts [a, b] gives [a, b].
        return Result.Success(posts.filter { post ->
            ids.contains(post.id)
        })
    }

    override suspend fun fetch(
        query: String?,
        limit: Int?,
        tagIds: List<String>?,
        cursor: UUID,
        preference: RecommendationPreference?,
        sort: String?,
        filter: String?,
    ): Result<PagedPostData> {
        // Every search and filter argument is ignored; only requestId comes from cursor.
        return Result.Success(
            PagedPostData(
                data = posts,
                requestId = cursor
            )
        )
    }
}
