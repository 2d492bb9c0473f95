/*
 * Writes a ChatHistory as the name/value pairs of a JSON object that the caller has already
 * opened, for use as GraphQL input. Both fields are always written, in a fixed order: messages,
 * then reactions.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ChatHistory
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ChatHistory_InputAdapter : Adapter<ChatHistory> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatHistory = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatHistory,
  ) {
    writer.name("messages")
    // obj() opens and closes a JSON object around each element, and list() wraps the elements in
    // an array, so an empty list gives [].
    ChatHistoryMessage_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.messages)
    writer.name("reactions")
    ChatHistoryReaction_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.reactions)
  }
}
