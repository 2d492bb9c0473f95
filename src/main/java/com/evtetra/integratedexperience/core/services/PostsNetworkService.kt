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
     * after is the page cursor; requestId tags the resulting page (or its error).
     */
    suspend fun fetch(
        after: String?,
        first: Int?,
        tags: List<String>?,
        requestId: UUID,
        recommendationPreference: RecommendationPreference?,
        recommendationReferenceVideoId: String?,
        jwtToken: String?,
    ): Result<PagedPostData>

    suspend fun fetchSingle(id: String): Result<Post>
    suspend fun react(data: PostReactionData): Result<PostReaction>
    suspend fun fetchTags(): Result<List<Tag>>
    suspend fun postsByIds(ids: List<String>): Result<List<Post>>
    /**
     * first caps the returned posts; they are sorted by sortingField in sortingDirection and
     * at most maxDaysOld days old.
     */
    suspend fun postsByTags(
        first: Int?,
        filterTags: List<String>,
        sortingField: String?,
        sortingDirection: String?,
        maxDaysOld: Int,
    ): Result<List<Post>>
}
