/*
 * Converts VideoReferenceOrientation to and from a JSON string. fromJson reads one string and
 * looks it up with VideoReferenceOrientation.safeValueOf, and toJson writes the value's rawValue,
 * keeping the string form the same in both directions.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.VideoReferenceOrientation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object VideoReferenceOrientation_ResponseAdapter : Adapter<VideoReferenceOrientation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoReferenceOrientation {
    // The !! turns a null string from the reader into a NullPointerException, so only non-null
    // strings get past this line.
    val rawValue = reader.nextString()!!
    return VideoReferenceOrientation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoReferenceOrientation
  ) {
    writer.value(value.rawValue)
  }
}
