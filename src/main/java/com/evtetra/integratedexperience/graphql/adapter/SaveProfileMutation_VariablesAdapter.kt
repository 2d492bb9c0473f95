package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SaveProfileMutation
import com.evtetra.integratedexperience.graphql.type.adapter.UserProfileInput_InputAdapter
import eb.b_2
import eb.y_2
import ib.g_2

object SaveProfileMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: SaveProfileMutation,
    customScalarAdapters: y_2,
    withDefaultValues: Boolean
  ) {
    // The key saveUserProfile must match the variable name declared by the mutation.
    writer.l0("saveUserProfile")
    // Nested input fields are serialized by UserProfileInput_InputAdapter; withDefaultValues is
    // ignored here.
    b_2.c(UserProfileInput_InputAdapter).toJson(writer, customScalarAdapters, value.saveUserProfile)
  }
}
