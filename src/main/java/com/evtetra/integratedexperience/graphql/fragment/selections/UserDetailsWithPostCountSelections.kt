/*
 * Builds the selections for a fragment that adds a user's post total to the shared user fields,
 * reusing UserDetailsSelections.__root instead of repeating those fields. __root selects
 * __typename, then an inline fragment on User that carries the shared fields, then a posts field
 * whose only nested selection is totalCount. Reading UserDetailsSelections.__root here triggers
 * that object's initialization, so no ordering between the two objects is needed.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLInt
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PaginatedPost

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object UserDetailsWithPostCountSelections {
  /**
   * Only the total is read from the paginated result; no post items are selected.
   */
  private val __posts: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalCount", GraphQLInt.type.notNull()).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User"))
      .selections(UserDetailsSelections.__root).build(),
    CompiledField.Builder("posts", PaginatedPost.type.notNull())
      .arguments(listOf(
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("after").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("categories").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build()).value(5).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("host").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("maxDaysOld").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("priceCode").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("recommendationPreference").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("recommendationReferencePostId").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("searchTerm").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("sortingDirection").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("sortingField").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("systemTags").build()).build(),
        CompiledArgument.Builder(CompiledArgumentDefinition.Builder("tags").build()).build())
      ).selections(__posts).build()
  )
}
