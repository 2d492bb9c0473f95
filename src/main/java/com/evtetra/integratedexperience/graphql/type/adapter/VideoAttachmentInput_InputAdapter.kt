/*
 * Writes a VideoAttachmentInput: id as a string, timeForThumbnail as a number, and chatHistory as
 * an array of objects only when it is present. Each chatHistory element is handed to
 * ChatHistory_InputAdapter, so the nested objects take their shape from that adapter. Reading is
 * rejected.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.VideoAttachmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object VideoAttachmentInput_InputAdapter : Adapter<VideoAttachmentInput> {
  /**
   * Always throws IllegalStateException, since this input is only ever sent.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoAttachmentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoAttachmentInput
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("timeForThumbnail")
    // DoubleAdapter writes a JSON number, not a string; for example, 12.5 is sent as 12.5.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.timeForThumbnail)

    if (value.chatHistory is Optional.Present) {
      writer.name("chatHistory")
      // The chain works from the outside in: present() unwraps Optional.Present, list() writes a
      // JSON array, and obj() wraps each element's pairs in braces. For example, two entries
      // produce "chatHistory": [{...}, {...}].
      ChatHistory_InputAdapter.obj().list().present()
          .toJson(writer, customScalarAdapters, value.chatHistory)
    }
  }
}
