/*
 * Describes the posts-by-ids query: postsByIds takes the ids variable and returns a non-null list
 * of non-null Post objects. Each object is read as __typename plus the PostNode fragment
 * selections.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Post

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object PostsByIdQuerySelections {

    /**
     * Selection applied to every list element. The Post fragment matches when __typename is Post,
     * its only possible type.
     */
    private val __postsByIds: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Post",
            listOf("Post")
        ).selections(PostNodeSelections.__root).build()
    )

    /**
     * The result type comes from Post.type.notNull().list().notNull(), read inside out as
     * [Post!]!, so no element may be null. Nothing in this selection ties the list's length to the
     * number of ids passed.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "postsByIds",
            Post.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("ids").build()
                ).value(
                    CompiledVariable(
                        "ids"
                    )
                ).build()
            )
        ).selections(__postsByIds).build()
    )
}
