/*
 * Describes the tag-filtered posts query: the posts root field returns a non-null PaginatedPost
 * read through __typename and the PaginatedPosts fragment selections. The field's thirteen
 * arguments fall into three groups. Five are bound to variables: first, maxDaysOld,
 * sortingDirection, sortingField and tags. Three are given the literal null: after,
 * recommendationPreference and recommendationReferencePostId. Five are built with no value:
 * categories, host, priceCode, searchTerm and systemTags.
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

object PostsByTagsQuerySelections {

    /**
     * The fragment's possible-types list holds only PaginatedPost, so its fields apply when
     * __typename has that value.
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
     * Arguments appear in alphabetical order. after is the literal null rather than a variable, so
     * no cursor can be passed through this selection. The posts query beside it differs in the
     * same places: there after and both recommendation arguments come from variables, while
     * maxDaysOld, sortingDirection and sortingField have no value. An explicit null and an
     * argument with no value are distinct builder states here, so changing one into the other
     * changes the compiled argument.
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
                    null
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
                ).value(
                    CompiledVariable(
                        "maxDaysOld"
                    )
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("priceCode").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("recommendationPreference").build()
                ).value(
                    null
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("recommendationReferencePostId").build()
                ).value(
                    null
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("searchTerm").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("sortingDirection").build()
                ).value(
                    CompiledVariable(
                        "sortingDirection"
                    )
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("sortingField").build()
                ).value(
                    CompiledVariable(
                        "sortingField"
                    )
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
