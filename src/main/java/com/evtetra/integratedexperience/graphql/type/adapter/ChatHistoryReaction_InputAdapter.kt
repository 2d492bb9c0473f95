/*
 * Writes a ChatHistoryReaction as three required entries: id and type as strings, then
 * relativeTimeStampInMilliseconds as a double. There are no Optional checks, so every entry is
 * always sent. fromJson throws because the type is input only.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ChatHistoryReaction
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ChatHistoryReaction_InputAdapter : Adapter<ChatHistoryReaction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatHistoryReaction = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatHistoryReaction,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("type")
    // type is a plain string here, not an enum, so any value is written unchanged.
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("relativeTimeStampInMilliseconds")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.relativeTimeStampInMilliseconds)
  }
}
