/*
 * Defines the ReportComment GraphQL mutation for Apollo. An instance holds one ReportCommentInput.
 * serializeVariables writes it as the reportCommentRequest variable, and adapter() parses the
 * response into Data. Apollo takes the operation's text, name and id from the companion constants,
 * and takes the selection set from rootField.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.ReportCommentMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.ReportCommentMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.ReportCommentMutationSelections
import com.evtetra.integratedexperience.graphql.type.Mutation
import com.evtetra.integratedexperience.graphql.type.ReportCommentInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ReportCommentMutation(
    val reportCommentRequest: ReportCommentInput,
) : com.apollographql.apollo.api.Mutation<ReportCommentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Mutation.type
    ).selections(ReportCommentMutationSelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes the whole instance so the adapter can read reportCommentRequest, and forwards
    // withDefaultValues unchanged.
    ReportCommentMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads the response's data object.
   */
  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = ReportCommentMutation_ResponseAdapter.Data.obj()

  /**
   * reportComment is a non-null String, so a response that lacks it cannot become Data.
   */
  data class Data(
    val reportComment: String,
  ) : com.apollographql.apollo.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String = "0144807a9e618a0b6b3ca941aca952a9a77ca29ae539fa6f508d03f17332181e"

    const val OPERATION_NAME: String = "ReportComment"

    /**
     * This is a getter rather than a const, so the string is rebuilt on each read. ${'$'} puts a
     * literal dollar sign into the text, so Kotlin does not treat $reportCommentRequest as a
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ReportComment(${'$'}reportCommentRequest: ReportCommentInput!) { reportComment(reportCommentInput: ${'$'}reportCommentRequest) }"
  }

  val ignoreErrors: Boolean = false
}
