package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.RequestUploadUrlMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.RequestUploadUrlMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.RequestUploadUrlMutationSelections
import com.evtetra.integratedexperience.graphql.type.AttachmentUploadUrlInput
import com.evtetra.integratedexperience.graphql.type.Mutation
import eb.i0_2
import eb.m0_2
import eb.p_2
import eb.y_2
import ib.g_2

/**
 * Mutation that asks for an upload URL for an attachment described by requestUploadUrlArgs.
 */
data class RequestUploadUrlMutation(
    val requestUploadUrlArgs: AttachmentUploadUrlInput,
) : i0_2<RequestUploadUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  fun rootField(): p_2 = p_2.a_2(
        "data",
        Mutation.type
    ).d(RequestUploadUrlMutationSelections.__root).c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: y_2,
    withDefaultValues: Boolean,
  ) {
    RequestUploadUrlMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): eb.a_2<Data> = eb.b_2.d(RequestUploadUrlMutation_ResponseAdapter.Data,
      false, 1, null)

  data class Data(
    val requestUploadUrl: RequestUploadUrl,
  ) : m0_2.a_2

  /**
   * expiresAt is typed Any because its scalar has no mapped Kotlin type.
   */
  data class RequestUploadUrl(
    val id: String,
    val url: String,
    val expiresAt: Any,
  )

  companion object {
    /**
     * Identifier for this exact operation text; it has to be regenerated whenever
     * OPERATION_DOCUMENT changes, or the two no longer match.
     */
    const val OPERATION_ID: String =
        "4b6b32a6e43befcd58be63ea0c91ab386105b4089d90bb6f39186ae1beaba1fb"

    /**
     * Unlike the other operations, this name starts lowercase and ends with Mutation, exactly as
     * written in the document.
     */
    const val OPERATION_NAME: String = "requestUploadUrlMutation"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation requestUploadUrlMutation(${'$'}requestUploadUrlArgs: AttachmentUploadUrlInput!) { requestUploadUrl(requestUploadUrlArgs: ${'$'}requestUploadUrlArgs) { id url: URL expiresAt } }"
  }

  override val ignoreErrors: Boolean = false
}
