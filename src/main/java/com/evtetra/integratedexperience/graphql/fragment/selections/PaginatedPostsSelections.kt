/*
 * Describes one page of posts in connection form: a non-null list of edges, each holding a Post
 * node read through the PostNode fragment, plus pageInfo, totalCount and an isRecommendation flag.
 * The three private lists feed __root from the inside out: __node goes into __edges, and
 * __pageInfo is used directly. They must stay declared above __root, since object properties
 * initialize in declaration order.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PageInfoType
import com.evtetra.integratedexperience.graphql.type.Post
import com.evtetra.integratedexperience.graphql.type.PostEdge
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

// Compiled selection set of the PaginatedPosts fragment
object PaginatedPostsSelections {
    /**
     * __typename is selected so the Post fragment's fields are applied only when the node's
     * runtime type is Post.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Post",
            listOf("Post")
        ).selections(PostNodeSelections.__root).build()
    )
    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("node",
            Post.type.notNull()
        ).selections(__node).build()
    )
    /**
     * endCursor is declared non-null, so even the last page must carry a cursor string alongside
     * hasNextPage.
     */
    private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("endCursor", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build()
    )
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges",
            PostEdge.type.notNull().list().notNull()
        ).selections(__edges).build(),
        CompiledField.Builder("isRecommendation",
            GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder("pageInfo",
            PageInfoType.type.notNull()
        ).selections(__pageInfo).build(),
        CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
    )
}
