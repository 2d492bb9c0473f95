/*
 * Maps StreamStatus to and from a JSON string. fromJson passes the string it reads to
 * StreamStatus.safeValueOf, and toJson writes rawValue back out, so whatever string the enum holds
 * as rawValue is what travels over the wire.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.StreamStatus
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object StreamStatus_ResponseAdapter : Adapter<StreamStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StreamStatus {
    // A null from the reader fails at the !! with NullPointerException instead of reaching
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return StreamStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StreamStatus
  ) {
    writer.value(value.rawValue)
  }
}
