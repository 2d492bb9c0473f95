/*
 * Maps VideoProvider to and from a JSON string. fromJson resolves the string it reads through
 * VideoProvider.safeValueOf, and toJson writes rawValue, so what is read back matches what is
 * written.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.VideoProvider
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object VideoProvider_ResponseAdapter : Adapter<VideoProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoProvider {
    // The !! rejects a null token with NullPointerException before safeValueOf is called.
    val rawValue = reader.nextString()!!
    return VideoProvider.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoProvider
  ) {
    writer.value(value.rawValue)
  }
}
