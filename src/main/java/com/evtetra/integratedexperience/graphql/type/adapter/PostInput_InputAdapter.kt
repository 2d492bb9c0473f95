/*
 * Writes a PostInput as fields of a JSON object opened by the caller, for GraphQL input, and
 * fromJson throws. attachments is the only field always written. Every other field is written only
 * when its Optional is Present, so a caller sends just the fields it sets. Keys come out in
 * declaration order, with attachments between content and language.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.PostInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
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

public object PostInput_InputAdapter : Adapter<PostInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PostInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.authorId is Optional.Present) {
      writer.name("authorId")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.authorId)
    }
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.categoryId)
    }
    if (value.content is Optional.Present) {
      writer.name("content")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.content)
    }
    writer.name("attachments")
    // Each attachment is written as a JSON object through AttachmentInput_InputAdapter, and the
    // objects are wrapped in an array. An empty list still sends "attachments": [].
    AttachmentInput_InputAdapter.obj().list().toJson(writer,
        customScalarAdapters, value.attachments)
    if (value.language is Optional.Present) {
      writer.name("language")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.language)
    }
    if (value.systemTags is Optional.Present) {
      writer.name("systemTags")
      // System tags are enum values written through their response adapter. nullable() lets a
      // Present(null) list send an explicit null rather than being skipped.
      SystemTagsEnum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.systemTags)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // Free-form tags use the same list shape as systemTags but with plain strings; for example,
      // a Present list of two gives ["news", "event"].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.tags)
    }
    if (value.pinned is Optional.Present) {
      writer.name("pinned")
      // pinned uses the non-null BooleanAdapter, so Present(false) still writes "pinned": false,
      // while Absent omits the key.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.pinned)
    }
    if (value.internalSearchDescription is Optional.Present) {
      writer.name("internalSearchDescription")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.internalSearchDescription)
    }
  }
}
