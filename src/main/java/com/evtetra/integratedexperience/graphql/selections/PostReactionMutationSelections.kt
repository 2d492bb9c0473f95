/*
 * Describes the result of the post-reaction mutation. setPostReaction takes the postReactionData
 * variable and returns a non-null Post, of which only id, viewerLiked and likeCount are read.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.Post

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object PostReactionMutationSelections {

    /**
     * Plain fields with no __typename or fragment, all non-null: an ID, a Boolean and an Int. Only
     * these three values come back from the mutation, so any other post data must be read through
     * another query.
     */
    private val __setPostReaction: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "viewerLiked",
            GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            "likeCount",
            GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * The argument definition and its variable share the name postReactionData. The list is
     * declared above so it is initialized before this property reads it.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "setPostReaction",
            Post.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("postReactionData").build()
                ).value(
                    CompiledVariable(
                        "postReactionData"
                    )
                ).build()
            )
        ).selections(__setPostReaction).build()
    )
}
