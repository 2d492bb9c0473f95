/*
 * Writes a LinkAttachmentInput as fields of a JSON object opened by the caller, for GraphQL input,
 * and reading one throws. url and title are always written; id, description and thumbnailId are
 * written only when Present.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.LinkAttachmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object LinkAttachmentInput_InputAdapter : Adapter<LinkAttachmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LinkAttachmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LinkAttachmentInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      // present() unwraps the Optional and hands the string to StringAdapter, so an id of
      // Present("abc") comes out as "id": "abc".
      StringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
    writer.name("title")
    StringAdapter.toJson(writer, customScalarAdapters, value.title)
    // An Absent description or thumbnailId is skipped entirely, so a link with only url and title
    // yields just those two keys.
    if (value.description is Optional.Present) {
      writer.name("description")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.thumbnailId is Optional.Present) {
      writer.name("thumbnailId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailId)
    }
  }
}
