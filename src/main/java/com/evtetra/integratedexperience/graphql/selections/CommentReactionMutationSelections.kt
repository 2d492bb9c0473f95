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
 * Selection tree for the setCommentReaction mutation.
 */
object CommentReactionMutationSelections {

    /**
     * The returned comment carries __typename plus the fields of CommentNodeSelections, so it
     * matches what comment queries select.
     */
    private val __setCommentReaction: List<v_2> = listOf(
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
     * The single argument commentReactionData is bound to the variable of the same name; renaming
     * either side breaks the binding.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "setCommentReaction",
            r_2.b(Comment.type)
        ).b(
            listOf(
                o_2.a_2(
                    "commentReactionData"
                ).b(
                    x_2(
                        "commentReactionData"
                    )
                ).a()
            )
        ).d(__setCommentReaction).c()
    )
}
