/*
 * Defines one GraphQL query that runs a single search term against two root fields at once, one
 * for products and one for posts, with the same paging arguments sent to both. The Apollo runtime
 * sends the text from document() or the id from id(), and writes searchTerm, first and after
 * through serializeVariables. It then parses the reply through adapter() into Data, whose two
 * branches follow the productSearches and videoSearches aliases. rootField() supplies the
 * selection tree that matches that document.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.SearchTermResultsQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.SearchTermResultsQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts
import com.evtetra.integratedexperience.graphql.fragment.ProductDetails
import com.evtetra.integratedexperience.graphql.selections.SearchTermResultsQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Executable
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

/**
 * searchTerm is non-null because the document declares it as String!, while first and after are
 * nullable to match the optional Int and String variables; both searches receive the one first and
 * after pair.
 */
data class SearchTermResultsQuery(
    val searchTerm: String, val first: Int?, val after: String?,
) : com.apollographql.apollo.api.Query<SearchTermResultsQuery.Data> {
    val ignoreErrors: Boolean = false

    /**
     * The property names follow the aliases in the document, not the server fields searchProducts
     * and posts, because the response JSON is keyed by alias.
     */
    data class Data(
        val productSearches: ProductSearches, val videoSearches: VideoSearches,
    ) : com.apollographql.apollo.api.Query.Data

    data class ProductSearches(
        val edges: List<Edge>, val pageInfo: PageInfo, val totalCount: Int,
    )

    /**
     * The cursor marks one product's position; the endCursor from PageInfo is what goes back in as
     * after while hasNextPage is true.
     */
    data class Edge(
        val cursor: String,
        val node: Node,
    )

    /**
     * __typename is selected so the response adapter can read the node's concrete type alongside
     * the ProductDetails fragment fields.
     */
    data class Node(
        val __typename: String, val productDetails: ProductDetails,
    )

    data class PageInfo(
        val endCursor: String, val hasNextPage: Boolean,
    )

    /**
     * Posts come back whole through the PaginatedPosts fragment, which carries its own edges,
     * pageInfo and totalCount, so post paging is reported apart from product paging.
     */
    data class VideoSearches(val __typename: String, val paginatedPosts: PaginatedPosts)

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: kotlin.Boolean,
    ) {
        // withDefaults is passed on unchanged; the variables adapter writes the JSON object for
        // searchTerm, first and after.
        SearchTermResultsQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> = SearchTermResultsQuery_ResponseAdapter.Data.obj()

    /**
     * The root is a field named data of the Query type, carrying the selections that mirror the
     * document.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type).selections(SearchTermResultsQuerySelections.__root).build()

    companion object {
        // Returned by id(), so a server can identify this operation without receiving the full
        // document text.
        const val OPERATION_ID: kotlin.String = "9cd2d75d8b1d5487730d01c23b416a328959cc1b5257844ed6ebb2bebd7c4aab"

        // ${'$'} puts a literal dollar sign into the string so Kotlin does not read $searchTerm as
        // a template. Every fragment reached from the query is appended after it, including
        // PostNode and UserDetails, which are only referenced through PaginatedPosts. The
        // recommendationPreference argument is fixed to searching.
        val OPERATION_DOCUMENT: kotlin.String
            get() = "query SearchTermResults(${'$'}searchTerm: String!, ${'$'}first: Int, ${'$'}after: String) { productSearches: searchProducts(searchTerm: ${'$'}searchTerm, after: ${'$'}after, first: ${'$'}first) { edges { cursor node { __typename ...ProductDetails } } pageInfo { endCursor hasNextPage } totalCount } videoSearches: posts(searchTerm: ${'$'}searchTerm, first: ${'$'}first, after: ${'$'}after, recommendationPreference: \"searching\") { __typename ...PaginatedPosts } }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }  fragment PaginatedPosts on PaginatedPost { edges { node { __typename ...PostNode } } isRecommendation pageInfo { endCursor hasNextPage } totalCount }"

        // Matches the operation name written in the document, SearchTermResults.
        const val OPERATION_NAME: kotlin.String = "SearchTermResults"
    }
}
