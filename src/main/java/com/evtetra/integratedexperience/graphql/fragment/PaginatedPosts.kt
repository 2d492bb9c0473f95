/*
 * Holds one page of posts from a GraphQL response: edges that each wrap a node with its type name
 * and PostNode, plus paging state and a total count.
 */
package com.evtetra.integratedexperience.graphql.fragment

import com.apollographql.apollo.api.Fragment

data class PaginatedPosts(
    val edges: List<Edge>,
    val isRecommendation: Boolean,
    val pageInfo: PageInfo,
    val totalCount: Int,
) : Fragment.Data {
    data class Edge(
        val node: Node,
    )

    data class Node(
        val __typename: String,
        val postNode: PostNode,
    )

    data class PageInfo(
        val endCursor: String,
        val hasNextPage: Boolean,
    )
}
