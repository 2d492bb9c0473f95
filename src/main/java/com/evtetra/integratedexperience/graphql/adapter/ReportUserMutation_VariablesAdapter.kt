/*
 * Writes the single reportUserRequest variable of ReportUserMutation. obj() wraps the input
 * adapter so that the input's fields are written inside their own nested JSON object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ReportUserMutation
import com.evtetra.integratedexperience.graphql.type.adapter.ReportedUserInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ReportUserMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ReportUserMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("reportUserRequest")
    ReportedUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.reportUserRequest)
  }
}
