/*
 * Defines the ReportUser GraphQL mutation for Apollo. An instance holds one ReportedUserInput. The
 * variables adapter writes it out as reportUserRequest, and the response adapter turns the single
 * returned string into Data. id(), document() and name() return the companion constants, and
 * rootField() supplies the selections Apollo walks when it reads the response.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.ReportUserMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.ReportUserMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.ReportUserMutationSelections
import com.evtetra.integratedexperience.graphql.type.Mutation
import com.evtetra.integratedexperience.graphql.type.ReportedUserInput
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ReportUserMutation(
    val reportUserRequest: ReportedUserInput,
) : com.apollographql.apollo.api.Mutation<ReportUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
        "data",
        Mutation.type
    ).selections(ReportUserMutationSelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Hands over this instance, so reportUserRequest is read from the property and not passed on
    // its own.
    ReportUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The adapter reads the result into Data through the obj() wrapper.
   */
  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = ReportUserMutation_ResponseAdapter.Data.obj()

  /**
   * reportUser holds the mutation's String result and may not be null.
   */
  data class Data(
    val reportUser: String,
  ) : com.apollographql.apollo.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "fee49859cdfb1cddc997d7644c2b30876187975c9b945742a5043d4c36d67f07"

    const val OPERATION_NAME: String = "ReportUser"

    /**
     * In the document, the variable is named reportUserRequest, but it is bound to the argument
     * reportUserArgs. Renaming either side needs the matching change in the variables adapter or
     * the schema.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ReportUser(${'$'}reportUserRequest: ReportedUserInput!) { reportUser(reportUserArgs: ${'$'}reportUserRequest) }"
  }

  val ignoreErrors: Boolean = false
}
