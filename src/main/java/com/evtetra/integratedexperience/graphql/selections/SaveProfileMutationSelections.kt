/*
 * Declares the SaveProfileMutation selection. saveProfile takes one input and returns a non-null
 * User, read through the same UserDetailsSelections fragment that
 * ResolveUserProfileQuerySelections uses. __saveProfile is declared first so __root can reference
 * it.
 */
package com.evtetra.integratedexperience.graphql.selections

import com.evtetra.integratedexperience.graphql.fragment.selections.UserDetailsSelections
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.User
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

/**
 * Static Selections access for Fields of operation [SaveProfileMutation]
 */
public object SaveProfileMutationSelections {
  /**
   * __typename is selected beside a fragment limited to User, so the UserDetailsSelections fields
   * apply when the returned object reports that type.
   */
  private val __saveProfile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "__typename",
      GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      "User",
      listOf("User")
    ).selections(
      UserDetailsSelections.__root
    ).build(),
  )

  /**
   * The argument saveUserProfile is bound to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "saveProfile",
      User.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("saveUserProfile").build()
      ).value(
        CompiledVariable(
          "saveUserProfile"
        )
      ).build(),
    ))
    .selections(
      __saveProfile
    ).build(),
  )
}
