/*
 * Defines the ToggleBlockedUser mutation, which is sent with one BlockedUserInput value under the
 * variable blockedUserRequest. The document passes that value to the server field as
 * blockedUserArgs. serializeVariables hands the input to the variables adapter, and the response
 * adapter reads the reply, a single non-null string, into Data. rootField roots the selection tree
 * at the Mutation type rather than Query.
 */
package com.evtetra.integratedexperience.graphql

import com.evtetra.integratedexperience.graphql.adapter.ToggleBlockedUserMutation_ResponseAdapter
import com.evtetra.integratedexperience.graphql.adapter.ToggleBlockedUserMutation_VariablesAdapter
import com.evtetra.integratedexperience.graphql.selections.ToggleBlockedUserMutationSelections
import com.evtetra.integratedexperience.graphql.type.BlockedUserInput
import com.evtetra.integratedexperience.graphql.type.Mutation

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

/**
 * As a data class, equality and hashing follow blockedUserRequest.
 */
data class ToggleBlockedUserMutation(
  val blockedUserRequest: BlockedUserInput
) : com.apollographql.apollo.api.Mutation<ToggleBlockedUserMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  val ignoreErrors: Boolean = false

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean
  ) {
    ToggleBlockedUserMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaults)
  }

  override fun adapter(): Adapter<Data> = ToggleBlockedUserMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type)
      .selections(ToggleBlockedUserMutationSelections.__root)
      .build()

  /**
   * toggleBlockedUser is a plain non-null String. The document selects no subfields, so the
   * response has no nested object to read.
   */
  data class Data(
    val toggleBlockedUser: String
  ) : com.apollographql.apollo.api.Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "ac72d53d2ab43d5ac08b3c20a878cd33399231fbd3bbb9d1cf52e03766a212e6"

    /**
     * The backslashes keep the GraphQL variable markers from being read as Kotlin string
     * templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBlockedUser(\$blockedUserRequest: BlockedUserInput!) { toggleBlockedUser(blockedUserArgs: \$blockedUserRequest) }"

    const val OPERATION_NAME: String = "ToggleBlockedUser"
  }
}
