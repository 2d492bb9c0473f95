package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.ProductSearchQuery_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.ProductSearchQuery_VariablesAdapter
import com.evtetra.integratedexperience.graphql.fragment.ProductDetails
import com.evtetra.integratedexperience.graphql.selections.ProductSearchQuerySelections
import com.evtetra.integratedexperience.graphql.type.Query

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

/**
 * Product search with the same paging variables as PostsSearchQuery, but the result is selected
 * directly, not through the PaginatedPosts fragment.
 */
data class ProductSearchQuery(
    val searchTerm: String,
    val first: Int?,
    val after: String?,
) : com.evtetra.integratedexperience.graphql.type.Query<ProductSearchQuery.Data> {
    override val ignoreErrors: Boolean = false

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The adapter reads searchProducts with edges, pageInfo and totalCount; these must stay in
     * step with the document.
     */
    override fun adapter(): Adapter<Data> = ProductSearchQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        ProductSearchQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", Query.type)
            .selections(ProductSearchQuerySelections.__root)
            .build()

    data class Data(
        val searchProducts: SearchProducts,
    ) : Operation.Data

    data class SearchProducts(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
        val totalCount: Int,
    )

    data class Edge(
        val node: Node,
    )

    data class Node(
        val __typename: String,
        val productDetails: ProductDetails,
    )

    /**
     * endCursor is non-null here. Pass it as after for the next request only while hasNextPage is
     * true.
     */
    data class PageInfo(
        val endCursor: String,
        val hasNextPage: Boolean,
    )

    companion object {
        /**
         * Hash of OPERATION_DOCUMENT; both must change together.
         */
        const val OPERATION_ID: String = "97d7016d49fac16a3d95eb08e9c8c691d68f380e5472198addc4b477866fea30"

        val OPERATION_DOCUMENT: String
            get() = "query ProductSearchQuery(${'$'}searchTerm: String!, ${'$'}first: Int, ${'$'}after: String) { searchProducts(searchTerm: ${'$'}searchTerm, first: ${'$'}first, after: ${'$'}after) { edges { node { __typename ...ProductDetails } } pageInfo { endCursor hasNextPage } totalCount } }  fragment ProductDetails on Product { id productNumber shortDescription baseImageURL brandName pricing { currencyCode currentMinimumSellingPrice currentMaximumSellingPrice qvcMinimumPrice qvcMaximumPrice baseMinimumPrice baseMaximumPrice basePriceText suppressQvcPrice specialPriceType { code description specialPriceStartTime specialPriceEndTime } comparisonPrice { minimumPrice maximumPrice displayMessage } } reviews { count averageRating } shippingAndHandling { shippingHandlingCharge twoManHandling } available energyLabels { energyClass energyLabel } }"

        const val OPERATION_NAME: String = "ProductSearchQuery"
    }
}
