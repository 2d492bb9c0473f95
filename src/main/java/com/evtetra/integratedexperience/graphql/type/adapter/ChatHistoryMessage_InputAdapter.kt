/*
 * Writes a ChatHistoryMessage as four always-present entries, in the order id,
 * relativeTimeStampInMilliseconds, text, author. The author is nested as its own object. fromJson
 * always throws because input types are only written.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ChatHistoryMessage
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ChatHistoryMessage_InputAdapter : Adapter<ChatHistoryMessage> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatHistoryMessage = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatHistoryMessage,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // The timestamp uses the DoubleAdapter adapter, unlike the text fields, which use StringAdapter.
    writer.name("relativeTimeStampInMilliseconds")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.relativeTimeStampInMilliseconds)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("author")
    // obj() wraps the author adapter so that it opens and closes a nested object around the id,
    // profileImageUrl and displayName entries.
    ChatHistoryAuthor_InputAdapter.obj().toJson(writer, customScalarAdapters, value.author)
  }
}
