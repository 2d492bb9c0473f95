/*
 * Describes the paginated comments query as a tree Apollo can walk: comments leads to edges and
 * then node, with pageInfo beside edges. Each node is a non-null Comment read through __typename
 * and the shared CommentNode fragment. pageInfo supplies the cursor and the flag for asking about
 * a further page. The private lists are declared leaves first, so each one exists before the list
 * that nests it, ending at __root.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.CommentNodeSelections
import com.evtetra.integratedexperience.graphql.type.Comment
import com.evtetra.integratedexperience.graphql.type.CommentEdge
import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PageInfoType
import com.evtetra.integratedexperience.graphql.type.PaginatedComment

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object FetchCommentsQuerySelections {

    /**
     * Per-comment selection. The Comment fragment's fields apply when __typename is Comment, its
     * only possible type.
     */
    private val __node: List<CompiledSelection> = listOf(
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
     * Each edge wraps exactly one non-null node and selects nothing else from the edge.
     */
    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "node",
            Comment.type.notNull()
        ).selections(__node).build()
    )

    /**
     * Both fields are non-null. The shape therefore needs an endCursor string on every page,
     * including one where hasNextPage is false.
     */
    private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "endCursor",
            GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            "hasNextPage",
            GraphQLBoolean.type.notNull()
        ).build()
    )

    /**
     * edges is typed CommentEdge.type.notNull().list().notNull(), which reads inside out as
     * [CommentEdge!]!. Neither the list nor any element may be null, though the list may be empty.
     */
    private val __comments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "edges",
            CommentEdge.type.notNull().list().notNull()
        ).selections(__edges).build(),
        CompiledField.Builder(
            "pageInfo",
            PageInfoType.type.notNull()
        ).selections(__pageInfo).build()
    )

    /**
     * Four arguments are bound to variables of the same name: after, first, postId and upToLevel.
     * searchTerm is built with no value, so no variable or literal is attached to it here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "comments",
            PaginatedComment.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("after").build()
                ).value(
                    CompiledVariable(
                        "after"
                    )
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("first").build()
                ).value(
                    CompiledVariable(
                        "first"
                    )
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("postId").build()
                ).value(
                    CompiledVariable(
                        "postId"
                    )
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("searchTerm").build()
                ).build(),
                CompiledArgument.Builder(
                    CompiledArgumentDefinition.Builder("upToLevel").build()
                ).value(
                    CompiledVariable(
                        "upToLevel"
                    )
                ).build()
            )
        ).selections(__comments).build()
    )
}
