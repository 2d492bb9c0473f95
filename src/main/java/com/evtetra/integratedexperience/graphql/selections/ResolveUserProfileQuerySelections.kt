/*
 * Declares the ResolveUserProfileQuery selection. resolveUserProfile takes a deviceId variable and
 * returns a non-null User, whose fields come from the UserDetailsSelections fragment.
 * __resolveUserProfile must be initialized before __root, which reads it.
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
 * Static Selections access for Fields of operation [ResolveUserProfileQuery]
 */
public object ResolveUserProfileQuerySelections {
  /**
   * __typename is selected so the User fragment can be matched. Its possible-types list holds only
   * User, so UserDetailsSelections.__root applies when the object reports that type.
   */
  private val __resolveUserProfile: List<CompiledSelection> = listOf(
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
   * One argument, deviceId, bound to the operation variable of the same name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      "resolveUserProfile",
      User.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        CompiledArgumentDefinition.Builder("deviceId").build()
      ).value(
        CompiledVariable(
          "deviceId"
        )
      ).build(),
    ))
    .selections(
      __resolveUserProfile
    ).build(),
  )
}
