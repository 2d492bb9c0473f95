/*
 * Writes a RichTextAttachmentInput as two required string pairs, id and then markdownContent, into
 * an object the caller has opened. fromJson always throws because the type is only sent.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.RichTextAttachmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object RichTextAttachmentInput_InputAdapter : Adapter<RichTextAttachmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RichTextAttachmentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RichTextAttachmentInput
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    // Both fields are non-optional, so no Optional check guards them and both keys appear in every
    // payload.
    writer.name("markdownContent")
    StringAdapter.toJson(writer, customScalarAdapters, value.markdownContent)
  }
}
