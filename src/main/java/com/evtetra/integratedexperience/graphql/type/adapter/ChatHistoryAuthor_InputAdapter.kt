package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ChatHistoryAuthor
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ChatHistoryAuthor_InputAdapter : Adapter<ChatHistoryAuthor> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatHistoryAuthor = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChatHistoryAuthor,
  ) {
    // id and displayName are always written; profileImageUrl appears only when it is the Present case.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    if (value.profileImageUrl is Optional.Present) {
      writer.name("profileImageUrl")
      // profileImageUrl uses the NullableStringAdapter scalar adapter rather than the StringAdapter adapter used for id.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profileImageUrl)
    }
    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }
}
