/*
 * Describes a mutation whose single root field, toggleBlockedUser, takes its argument from a
 * variable and returns a non-null string, so it has no nested selections.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ToggleBlockedUserMutationSelections {
  /**
   * The schema argument is named blockedUserArgs, while its value is read from the variable named
   * blockedUserRequest, so the two names are not interchangeable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("toggleBlockedUser", GraphQLString.type.notNull()).arguments(listOf(
          CompiledArgument.Builder(CompiledArgumentDefinition.Builder("blockedUserArgs").build()).value(CompiledVariable("blockedUserRequest")).build()
        )).build()
  )
}
