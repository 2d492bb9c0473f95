/*
 * Describes, as Apollo compiled selections, the fields a user details fragment reads, with
 * profileImage as the only nested object. The private image list is declared first because __root
 * refers to it, and object properties initialize in source order.
 */
package com.evtetra.integratedexperience.graphql.fragment.selections

import com.evtetra.integratedexperience.graphql.type.GraphQLID
import com.evtetra.integratedexperience.graphql.type.GraphQLString
import com.evtetra.integratedexperience.graphql.type.ImageAsset
import com.evtetra.integratedexperience.graphql.type.Roles

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object UserDetailsSelections {
  /**
   * The image url field declares options and type arguments, but neither is given a value here.
   */
  private val __profileImage: List<CompiledSelection> = listOf(
    CompiledField.Builder("url", GraphQLString.type.notNull())
    .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("options").build()).build(), CompiledArgument.Builder(CompiledArgumentDefinition.Builder("type").build()).build())).build()
  )

  /**
   * roles applies notNull() on both sides of list(), so the list and each role are required: [] is
   * valid, while null and [null] are not.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("displayName", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("profileImage", ImageAsset.type).selections(__profileImage).build(),
    CompiledField.Builder("bio", GraphQLString.type).build(),
    CompiledField.Builder("roles", Roles.type.notNull().list().notNull()).build(),
    CompiledField.Builder("country", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("externalAccountId", GraphQLID.type).build()
  )
}
