/*
 * Describes a query that reads one user through the userId variable and, inside that user, a page
 * of the user's posts. The selections nest from root to leaf: __root selects user, __user selects
 * posts, and __posts selects __typename with the PaginatedPost fragment. Kotlin initializes an
 * object's properties in declaration order, so this bottom-up order keeps each inner list built
 * before the list that embeds it.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.PaginatedPostsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.PaginatedPost
import com.evtetra.integratedexperience.graphql.type.User
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object UserPostsQuerySelections {
  /**
   * __typename lets the runtime match the PaginatedPost fragment, whose type condition lists only
   * PaginatedPost.
   */
  private val __posts: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PaginatedPost", listOf("PaginatedPost")).selections(PaginatedPostsSelections.__root).build()
  )

  /**
   * posts is read on the user, not at the root, so the results are scoped by the id given to user.
   * Only after and first are bound, each to the variable of the same name; every other argument,
   * including searchTerm and recommendationPreference, is declared with no value.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("posts", PaginatedPost.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("after").build()).value(CompiledVariable("after")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("categories").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("first").build()).value(CompiledVariable("first")).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("host").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("maxDaysOld").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("priceCode").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("recommendationPreference").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("recommendationReferencePostId").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("searchTerm").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("sortingDirection").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("sortingField").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("systemTags").build()).build(),
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("tags").build()).build()
        )).selections(__posts).build()
  )

  /**
   * The user field is non-null, so a response must contain a User object for the given id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", User.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("userId")).build()
        )).selections(__user).build()
  )
}
