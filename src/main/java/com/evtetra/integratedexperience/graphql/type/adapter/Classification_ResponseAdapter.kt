/*
 * Converts the Classification enum to and from its raw string form in JSON.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.Classification
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Classification_ResponseAdapter : Adapter<Classification> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Classification {
    // The !! turns a null result from nextString into a NullPointerException, so this path handles
    // only a JSON string, which Classification.safeValueOf then maps.
    val str = reader.nextString()!!
    return Classification.safeValueOf(str)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Classification,
  ) {
    writer.value(value.rawValue)
  }
}
