package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.ReportCommentMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.ReportCommentMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.ReportCommentMutationSelections
import com.evtetra.integratedexperience.graphql.type.Mutation
import com.evtetra.integratedexperience.graphql.type.ReportCommentInput
import eb.i0_2
import eb.m0_2
import eb.p_2
import eb.y_2
import ib.g_2

/**
 * Mutation that reports one comment; reportCommentRequest is sent as the non-null
 * $reportCommentRequest variable of OPERATION_DOCUMENT.
 */
data class ReportCommentMutation(
    val reportCommentRequest: ReportCommentInput,
) : i0_2<ReportCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  fun rootField(): p_2 = p_2.a_2(
        "data",
        Mutation.type
    ).d(ReportCommentMutationSelections.__root).c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: y_2,
    withDefaultValues: Boolean,
  ) {
    ReportCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): eb.a_2<Data> = eb.b_2.d(ReportCommentMutation_ResponseAdapter.Data,
      false, 1, null)

  /**
   * The response holds only the reportComment field, as a non-null String.
   */
  data class Data(
    val reportComment: String,
  ) : m0_2.a_2

  companion object {
    /**
     * Identifier for this exact operation text; it has to be regenerated whenever
     * OPERATION_DOCUMENT changes, or the two no longer match.
     */
    const val OPERATION_ID: String = "0144807a9e618a0b6b3ca941aca952a9a77ca29ae539fa6f508d03f17332181e"

    const val OPERATION_NAME: String = "ReportComment"

    /**
     * The ${'$'} escape keeps the variable sign literal in the text instead of starting a Kotlin
     * string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ReportComment(${'$'}reportCommentRequest: ReportCommentInput!) { reportComment(reportCommentInput: ${'$'}reportCommentRequest) }"
  }

  override val ignoreErrors: Boolean = false
}
