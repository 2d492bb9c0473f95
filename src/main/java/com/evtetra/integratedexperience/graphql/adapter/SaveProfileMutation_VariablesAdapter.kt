/*
 * Writes the variables of SaveProfileMutation: one saveUserProfile entry, serialized as a nested
 * object by the UserProfileInput adapter wrapped in obj(); the caller must have opened the
 * enclosing JSON object first.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SaveProfileMutation
import com.evtetra.integratedexperience.graphql.type.adapter.UserProfileInput_InputAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object SaveProfileMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: SaveProfileMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("saveUserProfile")
    UserProfileInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.saveUserProfile)
  }
}
