package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PostNodeSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.Post

import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Selection tree for the postsByIds query.
 */
object PostsByIdQuerySelections {

    private val __postsByIds: List<v_2> = listOf(
        p_2.a_2(
            "__typename",
            r_2.b(GraphQLString.type)
        ).c(),
        q_2.a_2(
            "Post",
            listOf("Post")
        ).b(PostNodeSelections.__root).a()
    )

    /**
     * ids is bound to a variable; the result is a non-null list of non-null Post objects, each
     * read with PostNodeSelections.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "postsByIds",
            r_2.b(
                r_2.a(
                    r_2.b(
                        Post.type
                    )
                )
            )
        ).b(
            listOf(
                o_2.a_2(
                    "ids"
                ).b(
                    x_2(
                        "ids"
                    )
                ).a()
            )
        ).d(__postsByIds).c()
    )
}
