package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.SystemTagsEnum
import eb.Adapter
import eb.CustomScalarAdapters
import ib.JsonReader
import ib.JsonWriter

/**
 * Maps SystemTagsEnum to and from its raw string as sent on the wire.
 */
internal object SystemTagsEnum_ResponseAdapter : Adapter<SystemTagsEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemTagsEnum {
    // A JSON null throws; unrecognized values are left to safeValueOf rather than failing here.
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
