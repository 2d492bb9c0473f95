package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PaginatedPost

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Selection that adds the user's post total on top of the UserDetails fields.
 */
object UserDetailsWithPostCountSelections {
  private val __posts: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  /**
   * __typename is requested so the "User" inline fragment can be matched; its fields come only
   * when the type condition is User.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User"))
      .selections(UserDetailsSelections.__root).build(),
    CompiledField.Builder("posts", PaginatedPost.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder("after").build(),
        CompiledArgument.Builder("categories").build(),
        CompiledArgument.Builder("first").value(5).build(),
        CompiledArgument.Builder("host").build(),
        CompiledArgument.Builder("maxDaysOld").build(),
        CompiledArgument.Builder("priceCode").build(),
        CompiledArgument.Builder("recommendationPreference").build(),
        CompiledArgument.Builder("recommendationReferencePostId").build(),
        CompiledArgument.Builder("searchTerm").build(),
        CompiledArgument.Builder("sortingDirection").build(),
        CompiledArgument.Builder("sortingField").build(),
        CompiledArgument.Builder("systemTags").build(),
        CompiledArgument.Builder("tags").build())
      ).selections(__posts).build()
  )
}
