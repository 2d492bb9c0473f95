package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.CommentNodeSelections
import com.evtetra.integratedexperience.graphql.type.Comment
import com.evtetra.integratedexperience.graphql.type.CommentEdge
import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PageInfoType
import com.evtetra.integratedexperience.graphql.type.PaginatedComment

import eb.o_2
import eb.p_2
import eb.q_2
import eb.r_2
import eb.v_2
import eb.x_2

/**
 * Selection tree for the paginated comments query: edges, then node, then the
 * CommentNodeSelections fragment, plus pageInfo.
 */
object FetchCommentsQuerySelections {

    private val __node: List<v_2> = listOf(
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
     * Each edge holds one non-null Comment node.
     */
    private val __edges: List<v_2> = listOf(
        p_2.a_2(
            "node",
            r_2.b(Comment.type)
        ).d(__node).c()
    )

    /**
     * endCursor and hasNextPage are both selected, so a caller can pass endCursor back as the
     * after argument to fetch the next page.
     */
    private val __pageInfo: List<v_2> = listOf(
        p_2.a_2(
            "endCursor",
            r_2.b(GraphQLString.type)
        ).c(),
        p_2.a_2(
            "hasNextPage",
            r_2.b(GraphQLBoolean.type)
        ).c()
    )

    private val __comments: List<v_2> = listOf(
        p_2.a_2(
            "edges",
            r_2.b(r_2.a(r_2.b(CommentEdge.type)))
        ).d(__edges).c(),
        p_2.a_2(
            "pageInfo",
            r_2.b(PageInfoType.type)
        ).d(__pageInfo).c()
    )

    /**
     * searchTerm is listed with no value, so it is never sent. after, first, postId and upToLevel
     * are bound to variables of the same names.
     */
    val __root: List<v_2> = listOf(
        p_2.a_2(
            "comments",
            r_2.b(PaginatedComment.type)
        ).b(
            listOf(
                o_2.a_2(
                    "after"
                ).b(
                    x_2(
                        "after"
                    )
                ).a(),
                o_2.a_2(
                    "first"
                ).b(
                    x_2(
                        "first"
                    )
                ).a(),
                o_2.a_2(
                    "postId"
                ).b(
                    x_2(
                        "postId"
                    )
                ).a(),
                o_2.a_2(
                    "searchTerm"
                ).a(),
                o_2.a_2(
                    "upToLevel"
                ).b(
                    x_2(
                        "upToLevel"
                    )
                ).a()
            )
        ).d(__comments).c()
    )
}
