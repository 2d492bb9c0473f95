/*
 * Serializes the variables of a SearchQuery into an already open JSON writer by naming the single
 * field chatPromptInput and passing its value to the ChatPromptInput input adapter, which obj()
 * wraps so it is written as a nested JSON object.
 */
package com.evtetra.integratedexperience.graphql.adapter

import com.evtetra.integratedexperience.graphql.SearchQuery
import com.evtetra.integratedexperience.graphql.type.adapter.ChatPromptInput_InputAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

public object SearchQuery_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: SearchQuery,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("chatPromptInput")
    ChatPromptInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.chatPromptInput)
  }
}
