/*
 * Defines a GraphQL query with no variables that fetches recent products and recent posts in one
 * request for the Apollo Kotlin runtime. The nested data classes mirror the response shape. Data
 * holds the two aliased lists, and each list item keeps its __typename next to a fragment object.
 * The runtime takes the request text from document() or the identifier from id(). It parses the
 * response through adapter() and reads the selection tree from rootField().
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.SearchRecentDataQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.fragment.PostNode
import com.evtetra.integratedexperience.graphql.fragment.ProductDetails
import com.evtetra.integratedexperience.graphql.selections.SearchRecentDataQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.FloatAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

class SearchRecentDataQuery : com.apollographql.apollo.api.Query<SearchRecentDataQuery.Data> {
    /**
     * These property names follow the aliases recentProducts and recentVideos in
     * OPERATION_DOCUMENT, not the schema fields productList and postList that the aliases rename.
     */
    data class Data(
        val recentProducts: RecentProducts,
        val recentVideos: RecentVideos,
    ) : com.apollographql.apollo.api.Query.Data

    data class RecentProducts(
        val products: List<Product>,
    )

    /**
     * __typename is kept beside productDetails because the document selects __typename next to the
     * ...ProductDetails spread for each product.
     */
    data class Product(
        val __typename: String,
        val productDetails: ProductDetails,
    )

    data class RecentVideos(
        val posts: List<Post>,
    )

    /**
     * Each post carries its __typename together with the PostNode fragment data, matching the
     * posts selection in the document.
     */
    data class Post(
        val __typename: String,
        val postNode: PostNode,
    )

    /**
     * The parsed Data object is wrapped by FloatAdapter, and SearchRecentDataQuery_ResponseAdapter.Data
     * does the field-by-field reading.
     */
    override fun adapter(): Adapter<Data> = SearchRecentDataQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The query takes no variables, so every instance describes the same request. Equality only
     * compares the runtime class, and hashCode returns a class-level value, which keeps the two
     * consistent.
     */
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == SearchRecentDataQuery::class.java

    override fun hashCode(): Int = SearchRecentDataQuery::class.hashCode()

    override fun id(): String = OPERATION_ID

    val ignoreErrors: Boolean = false

    override fun name(): String = OPERATION_NAME

    /**
     * The root field is named "data" and typed as the schema Query type. Its selections come from
     * SearchRecentDataQuerySelections.__root, which describes the same tree as OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type)
            .selections(SearchRecentDataQuerySelections.__root)
            .build()

    /**
     * The body is empty because SearchRecentData declares no variables, so nothing is written
     * whatever withDefaults is.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
    }

    companion object {
        /**
         * The string holds the query plus every fragment it reaches, including UserDetails,
         * CategoryDetails and TagDetails, which are used only inside PostNode.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SearchRecentData { recentProducts: productList(type: RECENT) { products { __typename ...ProductDetails } } recentVideos: postList(type: RECENT) { posts { __typename ...PostNode } } }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }  fragment UserDetails on User { id displayName profileImage { url } bio roles country externalAccountId }  fragment CategoryDetails on Category { id name }  fragment RichTextDetails on RichText { id html }  fragment LinkDetails on Link { id description title url }  fragment VideoReferenceDetails on VideoReference { id title createdAt videoSourceId videoPlaybackUrl videoProvider thumbnailUrl orientation durationInSeconds }  fragment TagDetails on Tag { id name weight }  fragment PostNode on Post { id author { __typename ...UserDetails } category { __typename ...CategoryDetails } content createdAt publishedAt likeCount viewerLiked commentCount attachments { __typename ... on Image { asset { url } } ... on Video { id playbackURL thumbnailURL posterImageURL storyboardImageURL timeForThumbnail chatHistory { vodChatMessages: messages { id vodChatMessageAuthor: author { id profileImageUrl displayName } text relativeTimeStampInMilliseconds } vodChatReactions: reactions { id relativeTimeStampInMilliseconds type } } } ... on Product { __typename ...ProductDetails } ... on RichText { __typename ...RichTextDetails } ... on Link { __typename ...LinkDetails } ... on VideoReference { __typename ...VideoReferenceDetails } } country language tags { __typename ... on Tag { __typename ...TagDetails } } canonicalUrl pinned }"
        const val OPERATION_ID: String = "62d29b91bb1cac6554d75db754ff08297b256b0b23f23e6dc70ad100e9647ba9"
        /**
         * Equals the operation name declared as "query SearchRecentData" in the document.
         */
        const val OPERATION_NAME: String = "SearchRecentData"
    }
}
