/*
 * Writes the single reportCommentRequest variable of ReportCommentMutation. The input is passed to
 * its input adapter wrapped by obj(), which opens and closes a nested JSON object around the
 * input's fields.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.ReportCommentMutation
import com.evtetra.integratedexperience.graphql.type.adapter.ReportCommentInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

object ReportCommentMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: ReportCommentMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("reportCommentRequest")
    ReportCommentInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.reportCommentRequest)
  }
}
