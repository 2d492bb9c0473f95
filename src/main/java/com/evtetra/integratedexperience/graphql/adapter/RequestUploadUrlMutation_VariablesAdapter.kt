package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.RequestUploadUrlMutation
import com.evtetra.integratedexperience.graphql.type.adapter.AttachmentUploadUrlInput_InputAdapter
import eb.b_2
import eb.y_2
import ib.g_2

object RequestUploadUrlMutation_VariablesAdapter {
  fun serializeVariables(
    writer: g_2,
    value: RequestUploadUrlMutation,
    customScalarAdapters: y_2,
    withDefaultValues: Boolean
  ) {
    // Only the single argument is written; withDefaultValues is not consulted here.
    writer.l0("requestUploadUrlArgs")
    // The input object is serialized through its own input adapter under the requestUploadUrlArgs
    // key.
    b_2.c(AttachmentUploadUrlInput_InputAdapter).toJson(writer, customScalarAdapters, value.requestUploadUrlArgs)
  }
}
