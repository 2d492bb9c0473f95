/*
 * Writes a VideoReferenceAttachmentInput, which carries a single required id, as one string pair
 * inside an object the caller has opened. fromJson throws because the type is only sent in
 * requests.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.VideoReferenceAttachmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object VideoReferenceAttachmentInput_InputAdapter :
    Adapter<VideoReferenceAttachmentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoReferenceAttachmentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoReferenceAttachmentInput
  ) {
    // The key must be named before StringAdapter writes the value; otherwise the writer would
    // receive a value with no key inside the object.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
