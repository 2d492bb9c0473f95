/*
 * Maps SystemTagsEnum to and from its string form. Reading takes one JSON string and resolves it
 * through SystemTagsEnum.safeValueOf, and writing emits the value's rawValue, so both directions
 * use the same string.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.SystemTagsEnum
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

internal object SystemTagsEnum_ResponseAdapter : Adapter<SystemTagsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemTagsEnum {
    // The !! makes a null token fail here, so nullable fields must deal with null before this
    // adapter is reached.
    val rawValue = reader.nextString()!!
    return SystemTagsEnum.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SystemTagsEnum
  ) {
    writer.value(value.rawValue)
  }
}
