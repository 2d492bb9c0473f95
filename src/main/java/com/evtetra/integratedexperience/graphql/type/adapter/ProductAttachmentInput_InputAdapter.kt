/*
 * Writes a ProductAttachmentInput as a single id field, always present, inside a JSON object
 * opened by the caller, for GraphQL input.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.ProductAttachmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object ProductAttachmentInput_InputAdapter : Adapter<ProductAttachmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductAttachmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductAttachmentInput,
  ) {
    writer.name("id")
    // There is no beginObject or endObject here; the surrounding obj() wrapper supplies the
    // braces, giving for example {"id": "p1"}.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
