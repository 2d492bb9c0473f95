/*
 * Turns GraphQL paginated posts and product search results into paged state tagged with the
 * caller's request id. Each edge node is mapped to a domain model. Paging only moves forward,
 * because previousKey is always null.
 */
package com.evtetra.integratedexperience.network.extensions

import com.evtetra.integratedexperience.core.models.state.PagedPostData
import com.evtetra.integratedexperience.core.models.state.PagedProductData
import com.evtetra.integratedexperience.graphql.ProductSearchQuery
import com.evtetra.integratedexperience.graphql.fragment.PaginatedPosts

import java.util.UUID

import kotlinx.collections.immutable.toImmutableList

internal fun PaginatedPosts?.toPagedPostData(requestId: UUID): PagedPostData {
    val nodes = this?.edges?.map { it.node } ?: emptyList()
    // The end cursor is kept only while hasNextPage is true, so a null nextCursor marks the last
    // page. A null receiver also gives null here, along with empty data and a null totalCount.
    val endCursor = if (this?.pageInfo?.hasNextPage == true) this?.pageInfo?.endCursor else null
    val totalCount = this?.totalCount
    return PagedPostData(
        data = nodes.map { it.postNode.toPost() }.toImmutableList(),
        previousKey = null,
        nextCursor = endCursor,
        requestId = requestId,
        totalCount = totalCount
    )
}


internal fun ProductSearchQuery.SearchProducts.toPagedProductData(requestId: UUID): PagedProductData {
    // Unlike posts, the receiver here is non-null, so edges and pageInfo are read directly.
    val nodes = this.edges.map { it.node }
    val endCursor = if (this.pageInfo.hasNextPage) this.pageInfo.endCursor else null
    val totalCount = this.totalCount
    return PagedProductData(
        data = nodes.map { it.productDetails.toProduct() }.toImmutableList(),
        previousKey = null,
        nextCursor = endCursor,
        requestId = requestId,
        totalCount = totalCount
    )
}
