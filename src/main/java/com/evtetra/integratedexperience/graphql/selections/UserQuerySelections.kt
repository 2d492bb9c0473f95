/*
 * Fetches one user: the root user field takes its id from the userId variable and returns a
 * non-null User, whose fields come from the UserDetailsWithPostCount fragment.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.UserDetailsWithPostCountSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.User
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object UserQuerySelections {
  /**
   * __typename sits beside the fragment so the runtime can confirm the object is a User before it
   * applies the fragment's fields. __user must precede __root because the object's properties
   * initialize in order.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserDetailsWithPostCountSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", User.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build()).value(CompiledVariable("userId")).build()
        )).selections(__user).build()
  )
}
