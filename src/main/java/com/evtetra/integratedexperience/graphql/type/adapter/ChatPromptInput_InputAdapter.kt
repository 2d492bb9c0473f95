/*
 * Writes a ChatPromptInput as fields of a JSON object opened by the caller, for GraphQL input, and
 * reading one back throws. prompt is the only field always written; sessionId, messages and
 * storeSession are written only when Present, and each may then be an explicit null.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ChatPromptInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ChatPromptInput_InputAdapter : Adapter<ChatPromptInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatPromptInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatPromptInput,
  ) {
    // GraphQL treats an omitted field and an explicit null differently: Absent skips the key,
    // while Present(null) writes "sessionId": null through the nullable adapter.
    if (value.sessionId is Optional.Present) {
      writer.name("sessionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sessionId)
    }
    writer.name("prompt")
    StringAdapter.toJson(writer, customScalarAdapters, value.prompt)
    if (value.messages is Optional.Present) {
      writer.name("messages")
      // Each message is written as an object and the list as an array. nullable() lets
      // Present(null) come out as a JSON null instead of an array.
      ChatMessageInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.messages)
    }
    if (value.storeSession is Optional.Present) {
      writer.name("storeSession")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.storeSession)
    }
  }
}
