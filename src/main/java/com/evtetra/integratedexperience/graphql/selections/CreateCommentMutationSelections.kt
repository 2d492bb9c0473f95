/*
 * Describes what the create-comment mutation returns. createComment receives its input through the
 * createCommentData variable and yields a non-null Comment. Its fields are taken from __typename
 * and the CommentNode fragment, the same fragment the comment-reaction mutation uses.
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

object CreateCommentMutationSelections {

    /**
     * Must stay above __root, since object properties initialize in textual order and __root
     * passes this list to selections().
     */
    private val __createComment: List<CompiledSelection> = listOf(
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
     * The single argument's definition name and its CompiledVariable name are both
     * createCommentData. Each must match its own side: the schema argument and the operation
     * variable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "createComment",
            Comment.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("createCommentData").build()
                ).value(
                    CompiledVariable(
                        "createCommentData"
                    )
                ).build()
            )
        ).selections(__createComment).build()
    )
}
