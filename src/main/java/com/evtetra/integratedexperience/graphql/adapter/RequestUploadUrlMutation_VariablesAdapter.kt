/*
 * Writes the variables of RequestUploadUrlMutation: one requestUploadUrlArgs entry whose value is
 * serialized as a nested object by the input adapter wrapped in obj(). The caller must already
 * have opened the enclosing JSON object, since name() is only valid inside one.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.RequestUploadUrlMutation
import com.evtetra.integratedexperience.graphql.type.adapter.AttachmentUploadUrlInput_InputAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter

object RequestUploadUrlMutation_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: RequestUploadUrlMutation,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("requestUploadUrlArgs")
    AttachmentUploadUrlInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.requestUploadUrlArgs)
  }
}
