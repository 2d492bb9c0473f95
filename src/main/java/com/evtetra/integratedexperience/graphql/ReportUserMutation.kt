package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.ReportUserMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.ReportUserMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.ReportUserMutationSelections
import com.evtetra.integratedexperience.graphql.type.Mutation
import com.evtetra.integratedexperience.graphql.type.ReportedUserInput
import eb.i0_2
import eb.m0_2
import eb.p_2
import eb.y_2
import ib.g_2

/**
 * Mutation that reports a user; the variable is named reportUserRequest here, but the server
 * argument is reportUserArgs.
 */
data class ReportUserMutation(
    val reportUserRequest: ReportedUserInput,
) : i0_2<ReportUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  fun rootField(): p_2 = p_2.a_2(
        "data",
        Mutation.type
    ).d(ReportUserMutationSelections.__root).c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: y_2,
    withDefaultValues: Boolean,
  ) {
    ReportUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): eb.a_2<Data> = eb.b_2.d(ReportUserMutation_ResponseAdapter.Data, false, 1,
      null)

  /**
   * The response holds only the reportUser field, as a non-null String.
   */
  data class Data(
    val reportUser: String,
  ) : m0_2.a_2

  companion object {
    /**
     * Identifier for this exact operation text; it has to be regenerated whenever
     * OPERATION_DOCUMENT changes, or the two no longer match.
     */
    const val OPERATION_ID: String =
        "fee49859cdfb1cddc997d7644c2b30876187975c9b945742a5043d4c36d67f07"

    const val OPERATION_NAME: String = "ReportUser"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation ReportUser(${'$'}reportUserRequest: ReportedUserInput!) { reportUser(reportUserArgs: ${'$'}reportUserRequest) }"
  }

  override val ignoreErrors: Boolean = false
}
