/*
 * Writes a CommentInput as fields of a JSON object opened by the caller, for GraphQL input, and
 * fromJson always throws. postId and content are always written; replyTo is written only when
 * Present and is dropped when Absent.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.CommentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object CommentInput_InputAdapter : Adapter<CommentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CommentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CommentInput,
  ) {
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
    // A Present(null) replyTo still writes the key, with a JSON null value, because the nullable
    // string adapter accepts null. Only Absent leaves the key out.
    if (value.replyTo is Optional.Present) {
      writer.name("replyTo")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.replyTo)
    }
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
