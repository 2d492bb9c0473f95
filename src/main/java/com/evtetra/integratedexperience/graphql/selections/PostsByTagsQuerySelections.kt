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
 * Selection tree for the tag-filtered posts query; it shares the PaginatedPostsSelections fragment
 * with PostsQuerySelections.
 */
object PostsByTagsQuerySelections {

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
     * after, recommendationPreference and recommendationReferencePostId are fixed to null, so this
     * query only ever fetches the first page with no recommendation inputs. first, maxDaysOld,
     * sortingDirection, sortingField and tags come from variables. Arguments with no value are not
     * sent.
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
                    null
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
                ).value(
                    CompiledVariable(
                        "maxDaysOld"
                    )
                ).build(),
                CompiledArgument.Builder(
                    "priceCode"
                ).build(),
                CompiledArgument.Builder(
                    "recommendationPreference"
                ).value(
                    null
                ).build(),
                CompiledArgument.Builder(
                    "recommendationReferencePostId"
                ).value(
                    null
                ).build(),
                CompiledArgument.Builder(
                    "searchTerm"
                ).build(),
                CompiledArgument.Builder(
                    "sortingDirection"
                ).value(
                    CompiledVariable(
                        "sortingDirection"
                    )
                ).build(),
                CompiledArgument.Builder(
                    "sortingField"
                ).value(
                    CompiledVariable(
                        "sortingField"
                    )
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
