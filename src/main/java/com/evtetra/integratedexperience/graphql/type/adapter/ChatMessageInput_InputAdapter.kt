/*
 * Writes a ChatMessageInput as fields of a JSON object opened by the caller, for GraphQL input,
 * and fromJson refuses to read one. role is always sent, while content and name appear only when
 * their Optional is Present, so an Absent value leaves the key out entirely.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ChatMessageInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ChatMessageInput_InputAdapter : Adapter<ChatMessageInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatMessageInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatMessageInput,
  ) {
    writer.name("role")
    StringAdapter.toJson(writer, customScalarAdapters, value.role)
    // The Present check comes before writer.name so that the key and its value are written
    // together; a name written alone would leave a key with no value.
    if (value.content is Optional.Present) {
      writer.name("content")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.content)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      StringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
  }
}
