/*
 * Describes the UserPosts GraphQL query for the Apollo Kotlin runtime, which fetches one page of a
 * user's posts. The constructor holds the three variables, and the companion supplies the query
 * text, name and identifier. The overridden methods give Apollo what it needs to send the call and
 * parse the reply. Variables are written through UserPostsQuery_VariablesAdapter, and the response
 * adapter builds Data → User → Posts, where Posts carries the PaginatedPosts fragment. To get the
 * next page, pass the previous page's pageInfo.endCursor as after in a new instance while
 * pageInfo.hasNextPage is true.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.UserPostsQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.UserPostsQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts
import com.evtetra.integratedexperience.graphql.selections.UserPostsQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

import java.io.IOException

/**
 * userId is required, matching String! in the query text, while first and after are nullable,
 * matching the optional Int and String arguments of posts.
 */
data class UserPostsQuery(
    val userId: String,
    val first: Int?,
    val after: String?
) : com.apollographql.apollo.api.Query<UserPostsQuery.Data> {
    override fun id() = OPERATION_ID
    override fun document() = OPERATION_DOCUMENT
    override fun name() = OPERATION_NAME
    val ignoreErrors: Boolean = false

    companion object {
        /**
         * Fixed hash that identifies this exact query text and is returned by id(). Apollo can
         * send it instead of the full document when persisted queries are in use, so it must
         * change whenever the text changes.
         */
        const val OPERATION_ID: String = "2365c5f0bc9ad56fb9094d08397397bf68aa2aa14b54bc490c800baa211628e4"
        /**
         * The text must define every fragment it uses, including nested ones. PaginatedPosts
         * spreads PostNode, which in turn spreads UserDetails, CategoryDetails, ProductDetails,
         * RichTextDetails, LinkDetails, VideoReferenceDetails and TagDetails. Any edit to these
         * fields must also be made in the selections and adapters that parse the response.
         */
        val OPERATION_DOCUMENT: String
            get() = "query UserPosts(\$userId: String!, \$first: Int, \$after: String) { user(id: \$userId) { posts(after: \$after, first: \$first) { __typename ...PaginatedPosts } } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }  fragment PaginatedPosts on PaginatedPost { edges { node { __typename ...PostNode } } isRecommendation pageInfo { endCursor hasNextPage } totalCount }"
        const val OPERATION_NAME: String = "UserPosts"
    }

    /**
     * Root field named data, of type Query, whose selection tree comes from
     * UserPostsQuerySelections.__root. It has to describe the same fields as the document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(UserPostsQuerySelections.__root)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Writes userId, first and after as JSON, and passes withDefaultValues to the adapter
        // unchanged.
        UserPostsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so the response is read and written as a JSON object.
     */
    override fun adapter(): Adapter<Data> = UserPostsQuery_ResponseAdapter.Data.obj()

    data class Data(
        val user: User
    ) : com.apollographql.apollo.api.Query.Data

    data class User(
        val posts: Posts
    )

    /**
     * __typename sits beside the fragment because the query selects it before ...PaginatedPosts.
     * paginatedPosts holds the edges, isRecommendation, pageInfo and totalCount.
     */
    data class Posts(
        val __typename: String,
        val paginatedPosts: PaginatedPosts
    )
}
