/*
 * Describes, as Apollo compiled selections, the fields the CommentNode fragment reads from a
 * comment, with the author resolved through the UserDetails fragment. The private author set is
 * built first and then plugged into __root, so it must stay declared above __root. Kotlin
 * initializes object properties in source order, and a property declared later would still be null
 * when __root reads it.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.DateTime
import com.evtetra.integratedexperience.graphql.type.GraphQLBoolean
import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.User
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

// Compiled selection set of the CommentNode fragment
object CommentNodeSelections {
    /**
     * Selects __typename next to a User-only fragment, so the UserDetails fields are applied when
     * the author's runtime type is User.
     */
    private val __author: List<CompiledSelection> = listOf(
            CompiledField.Builder(
                "__typename",
                GraphQLString.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                "User",
                listOf("User")
                ).selections(UserDetailsSelections.__root).build()
            )
    /**
     * replyTo is the only field without notNull, so it alone may come back null; every other field
     * here is required.
     */
    val __root: List<CompiledSelection> = listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("postId", GraphQLID.type.notNull()).build(),
            CompiledField.Builder("replyTo", GraphQLID.type).build(),
            CompiledField.Builder("author", User.type.notNull()).selections(__author).build(),
            CompiledField.Builder("content", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("createdAt", DateTime.type.notNull()).build(),
            CompiledField.Builder("viewerLiked", GraphQLBoolean.type.notNull()).build(),
            CompiledField.Builder("likeCount", GraphQLInt.type.notNull()).build(),
            CompiledField.Builder("level", GraphQLInt.type.notNull()).build())
}
