package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.Reactions
import eb.Adapter
import eb.CustomScalarAdapters
import ib.JsonReader
import ib.JsonWriter

/**
 * Converts the Reactions enum to and from its wire string.
 */
public object Reactions_ResponseAdapter : Adapter<Reactions> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reactions {
    // A null string fails immediately; any other value is resolved by safeValueOf.
    val str = reader.nextString()!!
    return Reactions.safeValueOf(str)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Reactions,
  ) {
    writer.value(value.rawValue)
  }
}
