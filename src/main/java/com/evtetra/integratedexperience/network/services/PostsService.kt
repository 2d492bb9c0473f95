/*
 * Turns post, tag and reaction requests into GraphQL queries and a mutation, sends them through
 * the query and mutation helpers inherited from ApolloService, and maps the generated response
 * types to core models with the network extension mappers. Every method catches any Exception and
 * returns Result.Error instead of throwing, so callers only branch on Result. Most requests attach
 * an AuthHeader built from the shared customerProfile: fetch adds a RecommendationTokenHeader,
 * fetchTags passes no headers argument, and react picks its header from the current login state.
 * Only fetch tolerates GraphQL errors, and only one kind of them.
 */
package com.evtetra.integratedexperience.network.services

import com.evtetra.integratedexperience.core.models.ReactionType
import com.evtetra.integratedexperience.core.models.post.Post
import com.evtetra.integratedexperience.core.models.post.PostReaction
import com.evtetra.integratedexperience.core.models.post.PostReactionData
import com.evtetra.integratedexperience.core.models.post.Tag
import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.services.PostsNetworkService
import com.evtetra.integratedexperience.core.store.Result
import com.evtetra.integratedexperience.graphql.PostReactionMutation
import com.evtetra.integratedexperience.graphql.PostsByIdQuery
import com.evtetra.integratedexperience.graphql.PostsByTagsQuery
import com.evtetra.integratedexperience.graphql.PostsQuery
import com.evtetra.integratedexperience.graphql.SinglePostQuery
import com.evtetra.integratedexperience.graphql.TagsQuery
import com.evtetra.integratedexperience.graphql.type.PostReactionInput
import com.evtetra.integratedexperience.graphql.type.Reactions
import com.evtetra.integratedexperience.integration.CustomerProfile
import com.evtetra.integratedexperience.network.extensions.toPagedPostData
import com.evtetra.integratedexperience.network.extensions.toPost
import com.evtetra.integratedexperience.network.extensions.toPostReaction
import com.evtetra.integratedexperience.network.extensions.toTag
import com.evtetra.integratedexperience.network.models.exception.PagedDataException
import com.evtetra.integratedexperience.network.services.headers.ApolloHeader
import com.evtetra.integratedexperience.network.services.headers.AuthHeader
import com.evtetra.integratedexperience.network.services.headers.RecommendationTokenHeader
import com.evtetra.nextGen.recommendation.models.RecommendationPreference
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Optional
import kotlinx.coroutines.flow.first
import kotlinx.collections.immutable.toImmutableList
import java.util.UUID

/**
 * Implements PostsNetworkService on top of ApolloService; customerProfile goes to the base class
 * and is also kept here for building headers.
 */
internal class PostsService(
    apolloClient: ApolloClient,
    private val customerProfile: CustomerProfile
) : ApolloService(apolloClient, customerProfile), PostsNetworkService {

    /**
     * Checked as a plain substring against each GraphQL error message in fetch, to spot errors
     * that report a null in a non-nullable field.
     */
    private val nullFieldsRegex = "Cannot return null for non-nullable field".toRegex(RegexOption.DOT_MATCHES_ALL)

    @Suppress("LongParameterList")
    override suspend fun fetch(
        keyword: String?,
        limit: Int?,
        tags: List<String>?,
        requestId: UUID,
        preference: RecommendationPreference?,
        sortBy: String?,
        recommendationToken: String?
    ): Result<PagedPostData> = try {
        // A null preference yields null for the query; otherwise the preference's name is sent in
        // lower case.
        val preferenceMappedRaw: String? = preference?.name?.lowercase()
        PostsQuery(keyword, limit, tags, preferenceMappedRaw, sortBy).let { query ->
            val headers = listOf<ApolloHeader>(
                AuthHeader(customerProfile, false),
                RecommendationTokenHeader(recommendationToken)
            )

            // The response is inspected by hand instead of being asserted at once, so that
            // tolerated errors can be let through below.
            val response = query(query, headers)
            // Partial data is still used when an error reports a null in a non-nullable field
            val data = response.errors?.takeIf {
                it.isNotEmpty()
            }?.takeIf {
                // Example: an error "Cannot return null for non-nullable field Post.author"
                // matches, so response.data is used. No errors, an empty list, or only other
                // messages fall through to dataAssertNoErrors, which returns data when there are
                // no errors and throws otherwise. If the tolerated case has null data, the elvis
                // also reaches dataAssertNoErrors, and the catch below turns its exception into an
                // error.
                it.any { it.message.contains(nullFieldsRegex) }
            }?.let {
                response.data
            } ?: response.dataAssertNoErrors

            // requestId is handed to the paged result so it can be matched to this request.
            Result.Success(data.posts.paginatedPosts.toPagedPostData(requestId))
        }
    } catch (e: Exception) {
        // Wrapping the exception in PagedDataException keeps requestId on failures too.
        Result.Error(PagedDataException(e, requestId))
    }

    override suspend fun fetchSingle(id: String): Result<Post> {
        return try {
            // dataAssertNoErrors throws on any GraphQL error or missing data, and the catch turns
            // that into Result.Error.
            SinglePostQuery(id).let { query ->
                Result.Success(
                    query(query, headers = listOf(AuthHeader(customerProfile, false))).dataAssertNoErrors.post.postNode.toPost()
                )
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun fetchTags(): Result<List<Tag>> =
        try {
            // Called without a headers argument, unlike the other requests here.
            TagsQuery().let { query ->
                Result.Success(
                    query(query).dataAssertNoErrors.tags.map {
                        it.tagDetails.toTag()
                    }
                )
            }
        } catch (e: Exception) {
            Result.Error(e)
        }

    override suspend fun postsByIds(ids: List<String>): Result<List<Post>> {
        return try {
            // filterNotNull drops entries the server returns as null, so the list can be shorter
            // than ids; three ids with one null entry give two posts.
            PostsByIdQuery(ids).let { query ->
                Result.Success(
                    query(query, headers = listOf(AuthHeader(customerProfile, false))).dataAssertNoErrors.postsByIds.filterNotNull().map {
                        it.toPost()
                    }
                )
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun postsByTags(
        first: Int?,
        tags: List<String>,
        after: String?,
        sortBy: String?,
        offset: Int
    ): Result<List<Post>> {
        return try {
            // Paging arguments pass through unchanged; only the edge nodes are mapped, the rest of
            // the page data is discarded, and the list is made immutable.
            PostsByTagsQuery(first, tags, after, sortBy, offset).let { query ->
                Result.Success(
                    (
                        query(query, headers = listOf(AuthHeader(customerProfile, false))).dataAssertNoErrors
                            .posts.paginatedPosts.edges.map {
                                it.node.postNode.toPost()
                            }
                    ).toImmutableList()
                )
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Only ReactionType.LIKE maps to Reactions.LIKE; any other type sends an absent reaction
     * through Optional.presentIfNotNull(null).
     */
    override suspend fun react(data: PostReactionData): Result<PostReaction> {
        return try {
            (if (data.reactionType == ReactionType.LIKE) Reactions.LIKE else null).let { reactions ->
                val isLoggedIn = customerProfile.isCustomerLoggedIn().first()
                // A logged-out user sends a header with no profile and false; a logged-in user
                // sends the profile with true.
                val authHeader = AuthHeader(if (isLoggedIn) customerProfile else null, isLoggedIn)
                Result.Success(
                    mutation(PostReactionMutation(PostReactionInput(data.postId, Optional.presentIfNotNull(reactions))), listOf(authHeader))
                        .dataAssertNoErrors
                        .setPostReaction
                        .toPostReaction()
                )
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
