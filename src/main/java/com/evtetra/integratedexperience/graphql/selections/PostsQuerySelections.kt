package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PaginatedPostsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PaginatedPost

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Selection tree for the general posts query, using the same fields and fragment as
 * PostsByTagsQuerySelections.
 */
object PostsQuerySelections {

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
     * Unlike the tag query, after and the two recommendation arguments come from variables here,
     * so this query can page. maxDaysOld and sorting are never sent.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "posts",
            PaginatedPost.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    "after"
                ).value(
                    CompiledVariable(
                        "after"
                    )
                ).build(),
                CompiledArgument.Builder(
                    "categories"
                ).build(),
                CompiledArgument.Builder(
                    "first"
                ).value(
                    CompiledVariable(
                        "first"
                    )
                ).build(),
                CompiledArgument.Builder(
                    "host"
                ).build(),
                CompiledArgument.Builder(
                    "maxDaysOld"
                ).build(),
                CompiledArgument.Builder(
                    "priceCode"
                ).build(),
                CompiledArgument.Builder(
                    "recommendationPreference"
                ).value(
                    CompiledVariable(
                        "recommendationPreference"
                    )
                ).build(),
                CompiledArgument.Builder(
                    "recommendationReferencePostId"
                ).value(
                    CompiledVariable(
                        "recommendationReferencePostId"
                    )
                ).build(),
                CompiledArgument.Builder(
                    "searchTerm"
                ).build(),
                CompiledArgument.Builder(
                    "sortingDirection"
                ).build(),
                CompiledArgument.Builder(
                    "sortingField"
                ).build(),
                CompiledArgument.Builder(
                    "systemTags"
                ).build(),
                CompiledArgument.Builder(
                    "tags"
                ).value(
                    CompiledVariable(
                        "tags"
                    )
                ).build()
            )
        ).selections(__posts).build()
    )
}
