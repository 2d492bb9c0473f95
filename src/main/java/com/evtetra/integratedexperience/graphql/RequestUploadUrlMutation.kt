/*
 * Defines the requestUploadUrlMutation GraphQL operation for Apollo. It sends one
 * AttachmentUploadUrlInput as requestUploadUrlArgs and reads back an object with id, url and
 * expiresAt. Unlike the scalar-returning mutations, Data nests a RequestUploadUrl object, and the
 * response adapter fills both from rootField's selections.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.RequestUploadUrlMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.RequestUploadUrlMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.RequestUploadUrlMutationSelections
import com.evtetra.integratedexperience.graphql.type.AttachmentUploadUrlInput
import com.evtetra.integratedexperience.graphql.type.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class RequestUploadUrlMutation(
    val requestUploadUrlArgs: AttachmentUploadUrlInput,
) : com.apollographql.apollo.api.Mutation<RequestUploadUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Mutation.type
    ).selections(RequestUploadUrlMutationSelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter reads requestUploadUrlArgs from this instance, and the same name is
    // used as the GraphQL variable.
    RequestUploadUrlMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter, which also fills the nested RequestUploadUrl.
   */
  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = RequestUploadUrlMutation_ResponseAdapter.Data.obj()

  data class Data(
    val requestUploadUrl: RequestUploadUrl,
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * url is filled from the server field URL through the alias in the document. expiresAt is typed
   * Any, so callers must cast it to whatever the response adapter produces.
   */
  data class RequestUploadUrl(
    val id: String,
    val url: String,
    val expiresAt: Any,
  )

  companion object {
    const val OPERATION_ID: String =
        "4b6b32a6e43befcd58be63ea0c91ab386105b4089d90bb6f39186ae1beaba1fb"

    /**
     * Starts with a lowercase letter and must match the operation name in OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "requestUploadUrlMutation"

    /**
     * The alias url: URL makes the response key url, which matches the RequestUploadUrl property.
     * ${'$'} keeps the variable's dollar sign literal.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation requestUploadUrlMutation(${'$'}requestUploadUrlArgs: AttachmentUploadUrlInput!) { requestUploadUrl(requestUploadUrlArgs: ${'$'}requestUploadUrlArgs) { id url: URL expiresAt } }"
  }

  val ignoreErrors: Boolean = false
}
