/*
 * Defines a GraphQL query operation for the Apollo client that fetches popular and recent search
 * terms plus popular posts and products in one request. The two nullable counts are the
 * operation's variables and are written out by the variables adapter in serializeVariables. The
 * server response is read by the response adapter from adapter() into the nested Data classes.
 * rootField() supplies the field selections that describe the response's shape.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.SearchPopularDataQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.SearchPopularDataQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.fragment.ProductDetails
import com.evtetra.integratedexperience.graphql.selections.SearchPopularDataQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

/**
 * productListCount binds to $productListCount, which caps productList, and postListCount binds to
 * $postListCount, which caps postList, in OPERATION_DOCUMENT.
 */
data class SearchPopularDataQuery(
    val productListCount: Int?,
    val postListCount: Int?
) : com.apollographql.apollo.api.Query<SearchPopularDataQuery.Data> {
    /**
     * Declared in the body rather than the constructor, so it is left out of the generated equals,
     * hashCode, copy and toString, and is always false.
     */
    val ignoreErrors: Boolean = false

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Passes this query to the variables adapter so that it can read both counts;
     * withDefaultValues is forwarded unchanged.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ): Unit = SearchPopularDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)

    /**
     * obj() wraps the Data adapter so that it reads the response as a JSON object.
     */
    override fun adapter(): Adapter<Data> = SearchPopularDataQuery_ResponseAdapter.Data.obj()

    /**
     * The root is a field named "data" of the Query type, whose selection tree matches the query
     * text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", Query.type)
        .selections(SearchPopularDataQuerySelections.__root)
        .build()

    /**
     * popularSearches and recentSearches both come from the searchTerms field, with type POPULAR
     * and RECENT; the aliases give them separate response keys. All four fields are non-null.
     */
    data class Data(
        val popularSearches: PopularSearches,
        val trendingVideos: TrendingVideos,
        val trendingProducts: TrendingProducts,
        val recentSearches: RecentSearches
    ) : com.apollographql.apollo.api.Query.Data

    data class PopularSearches(
        val searchTerms: List<String>
    )

    data class TrendingVideos(
        val posts: List<Post>
    )

    data class TrendingProducts(
        val products: List<Product>
    )

    data class RecentSearches(
        val searchTerms: List<String>
    )

    /**
     * Holds __typename next to the PostNode fragment data, because the document selects __typename
     * beside the ...PostNode spread.
     */
    data class Post(
        val __typename: String,
        val postNode: PostNode
    )

    /**
     * Holds __typename next to the ProductDetails fragment data, matching the ...ProductDetails
     * spread on products.
     */
    data class Product(
        val __typename: String,
        val productDetails: ProductDetails
    )

    companion object {
        const val OPERATION_ID: String =
            "6e446ffc17edd4d62017149d76fa6d9af130f6600e2ba681a5574416f01d2adc"

        /**
         * The text includes every fragment definition that is reached from the spreads, such as
         * UserDetails inside PostNode, so that the server can resolve them.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SearchPopularData(\$productListCount: Int, \$postListCount: Int) { popularSearches: searchTerms(type: POPULAR) { searchTerms } trendingVideos: postList(type: POPULAR, count: \$postListCount) { posts { __typename ...PostNode } } trendingProducts: productList(type: POPULAR, count: \$productListCount) { products { __typename ...ProductDetails } } recentSearches: searchTerms(type: RECENT) { searchTerms } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }"

        /**
         * Must match the operation name declared in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "SearchPopularData"
    }
}
