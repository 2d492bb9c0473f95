package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.PostsSearchQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.PostsSearchQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts
import com.evtetra.integratedexperience.graphql.selections.PostsSearchQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

/**
 * Search for posts by free text, paged by cursor. Only searchTerm is required; a null first or
 * after is sent as a GraphQL null, leaving page size and start to the server.
 */
data class PostsSearchQuery(
    val searchTerm: String,
    val first: Int?,
    val after: String?,
) : com.evtetra.integratedexperience.graphql.type.Query<PostsSearchQuery.Data> {
    /**
     * With ignoreErrors false, a response carrying GraphQL errors is not treated as plain data.
     */
    override val ignoreErrors: Boolean = false

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The response adapter must mirror the selection set in OPERATION_DOCUMENT; changing one
     * without the other breaks parsing.
     */
    override fun adapter(): Adapter<Data> = PostsSearchQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        PostsSearchQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    /**
     * Selections are rooted at the Query type under the "data" key, which is where a GraphQL
     * response places its result.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(PostsSearchQuerySelections.__root)
        .build()

    data class Data(
        val videoSearches: VideoSearches,
    ) : Operation.Data

    /**
     * The alias videoSearches renames the server's posts field, so the response key differs from
     * the schema field name.
     */
    data class VideoSearches(
        val __typename: String,
        val paginatedPosts: PaginatedPosts,
    )

    companion object {
        /**
         * Hash identifying this exact document. Any edit to OPERATION_DOCUMENT without recomputing
         * it makes an id-based lookup resolve to a different query.
         */
        const val OPERATION_ID: String = "613982e61354efc497c8b7c8350c5bd50725cf6b474c90fc2731659de9d36c72"

        /**
         * Built on each access rather than as a const. The recommendationPreference is fixed to
         * "searching" and is not a variable. Every fragment spread is defined inline, because the
         * server only sees this text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query PostsSearchQuery(${'$'}searchTerm: String!, ${'$'}first: Int, ${'$'}after: String) { videoSearches: posts(searchTerm: ${'$'}searchTerm, first: ${'$'}first, after: ${'$'}after, recommendationPreference: \"searching\") { __typename ...PaginatedPosts } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }  fragment PaginatedPosts on PaginatedPost { edges { node { __typename ...PostNode } } isRecommendation pageInfo { endCursor hasNextPage } totalCount }"

        const val OPERATION_NAME: String = "PostsSearchQuery"
    }
}
