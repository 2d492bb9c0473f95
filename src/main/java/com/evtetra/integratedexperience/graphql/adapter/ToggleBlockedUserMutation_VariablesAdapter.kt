/*
 * Writes the single variable of ToggleBlockedUserMutation, blockedUserRequest, as a JSON object
 * whose fields come from BlockedUserInput_InputAdapter.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ToggleBlockedUserMutation
import com.evtetra.integratedexperience.graphql.type.adapter.BlockedUserInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object ToggleBlockedUserMutation_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: ToggleBlockedUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("blockedUserRequest")
    // obj() without buffering opens and closes the object around the input adapter's fields.
    BlockedUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.blockedUserRequest)
  }
}
