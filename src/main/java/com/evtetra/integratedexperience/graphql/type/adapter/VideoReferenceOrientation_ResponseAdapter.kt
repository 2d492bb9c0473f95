package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.VideoReferenceOrientation
import eb.Adapter
import eb.CustomScalarAdapters
import ib.JsonReader
import ib.JsonWriter

/**
 * Maps VideoReferenceOrientation to and from its raw string as sent on the wire.
 */
internal object VideoReferenceOrientation_ResponseAdapter : Adapter<VideoReferenceOrientation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoReferenceOrientation {
    // A JSON null throws; unrecognized values are left to safeValueOf rather than failing here.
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
