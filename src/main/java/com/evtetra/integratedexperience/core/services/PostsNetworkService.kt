package com.evtetra.integratedexperience.core.services

import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.PostReaction
import com.evtetra.integratedexperience.core.models.post.PostReactionData
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.nextGen.recommendation.models.RecommendationPreference

import java.util.UUID

interface PostsNetworkService {
    /**
     * tags defaults to empty; cursor, preference, sortBy and filter must always be given.
     */
    suspend fun fetch(
        query: String,
        limit: Int?,
        tags: List<String> = emptyList(),
        cursor: UUID,
        preference: RecommendationPreference,
        sortBy: String,
        filter: String,
    ): Result<PagedPostData>

    suspend fun fetchSingle(id: String): Result<Post>
    suspend fun react(data: PostReactionData): Result<PostReaction>
    suspend fun fetchTags(): Result<List<Tag>>
    suspend fun postsByIds(ids: List<String>): Result<List<Post>>
    /**
     * categoryId may be null, while categorySlug and presentationId are always required;
     * streamPostLimits caps the returned posts.
     */
    suspend fun postsByTags(
        categoryId: Int?,
        postIds: List<String>,
        categorySlug: String,
        presentationId: String,
        streamPostLimits: Int,
    ): Result<List<Post>>
}
