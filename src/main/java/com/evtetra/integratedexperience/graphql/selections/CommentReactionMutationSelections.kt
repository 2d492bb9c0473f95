/*
 * Describes the result shape of the comment-reaction mutation. The setCommentReaction root field
 * takes one argument, bound to the commentReactionData variable, and returns a non-null Comment.
 * That Comment is read as __typename plus the shared CommentNode fragment selections.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.CommentNodeSelections
import com.evtetra.integratedexperience.graphql.type.Comment
import com.evtetra.integratedexperience.graphql.type.GraphQLString

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object CommentReactionMutationSelections {

    /**
     * Declared above __root because object properties initialize in declaration order, and __root
     * reads this list while it is being built.
     */
    private val __setCommentReaction: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "Comment",
            listOf("Comment")
        ).selections(CommentNodeSelections.__root).build()
    )

    /**
     * The argument and the variable share the name commentReactionData. Renaming the operation
     * variable means changing the CompiledVariable string to match, or the argument is tied to a
     * variable that does not exist.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "setCommentReaction",
            Comment.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("commentReactionData").build()
                ).value(
                    CompiledVariable(
                        "commentReactionData"
                    )
                ).build()
            )
        ).selections(__setCommentReaction).build()
    )
}
