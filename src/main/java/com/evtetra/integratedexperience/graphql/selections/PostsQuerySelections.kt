/*
 * Describes the general posts query: the posts root field returns a non-null PaginatedPost read
 * through __typename and the PaginatedPosts fragment selections. It shares that fragment and its
 * thirteen argument names with the tag-filtered posts query. Five arguments are bound to
 * variables: after, first, recommendationPreference, recommendationReferencePostId and tags. The
 * other eight (categories, host, maxDaysOld, priceCode, searchTerm, sortingDirection,
 * sortingField, systemTags) are built with no value.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PaginatedPostsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PaginatedPost

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object PostsQuerySelections {

    /**
     * Declared before __root because object properties initialize in declaration order. The
     * fragment applies when __typename is PaginatedPost.
     */
    private val __posts: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "PaginatedPost",
            listOf("PaginatedPost")
        ).selections(PaginatedPostsSelections.__root).build()
    )

    /**
     * after comes from a variable, so a caller can pass the previous page's cursor, unlike the
     * tag-filtered query, where it is fixed to null. The two recommendation arguments are also
     * variables here. Sorting and maxDaysOld have no value, so this selection attaches nothing to
     * them. Each CompiledVariable name must match the operation's variable name exactly, or the
     * argument is tied to a variable that does not exist.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "posts",
            PaginatedPost.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("after").build()
                ).value(
                    CompiledVariable(
                        "after"
                    )
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("categories").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("first").build()
                ).value(
                    CompiledVariable(
                        "first"
                    )
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("host").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("maxDaysOld").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("priceCode").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("recommendationPreference").build()
                ).value(
                    CompiledVariable(
                        "recommendationPreference"
                    )
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("recommendationReferencePostId").build()
                ).value(
                    CompiledVariable(
                        "recommendationReferencePostId"
                    )
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("searchTerm").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("sortingDirection").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("sortingField").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("systemTags").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("tags").build()
                ).value(
                    CompiledVariable(
                        "tags"
                    )
                ).build()
            )
        ).selections(__posts).build()
    )
}
