package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.CommentNodeSelections
import com.evtetra.integratedexperience.graphql.type.Comment
import com.evtetra.integratedexperience.graphql.type.GraphQLString

import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Selection tree for the createComment mutation.
 */
object CreateCommentMutationSelections {

    /**
     * The new comment is read with the same CommentNodeSelections fragment as fetched comments, so
     * both have one shape.
     */
    private val __createComment: List<v_2> = listOf(
        p_2.a_2(
            "__typename",
            r_2.b(GraphQLString.type)
        ).c(),
        q_2.a_2(
            "Comment",
            listOf("Comment")
        ).b(CommentNodeSelections.__root).a()
    )

    /**
     * createCommentData is passed through from the variable with the same name.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "createComment",
            r_2.b(Comment.type)
        ).b(
            listOf(
                o_2.a_2(
                    "createCommentData"
                ).b(
                    x_2(
                        "createCommentData"
                    )
                ).a()
            )
        ).d(__createComment).c()
    )
}
