package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.Post

import eb.o_2
import eb.p_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Selection tree for the setPostReaction mutation.
 */
object PostReactionMutationSelections {

    /**
     * Only id, viewerLiked and likeCount are read back, enough to update a post's reaction state
     * by id without refetching the whole post.
     */
    private val __setPostReaction: List<v_2> = listOf(
        p_2.a_2(
            "id",
            r_2.b(GraphQLID.type)
        ).c(),
        p_2.a_2(
            "viewerLiked",
            r_2.b(GraphQLBoolean.type)
        ).c(),
        p_2.a_2(
            "likeCount",
            r_2.b(GraphQLInt.type)
        ).c()
    )

    /**
     * postReactionData is bound to the variable of the same name.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "setPostReaction",
            r_2.b(Post.type)
        ).b(
            listOf(
                o_2.a_2(
                    "postReactionData"
                ).b(
                    x_2(
                        "postReactionData"
                    )
                ).a()
            )
        ).d(__setPostReaction).c()
    )
}
