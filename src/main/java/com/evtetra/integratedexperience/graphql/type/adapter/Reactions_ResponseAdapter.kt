/*
 * Converts the Reactions enum to and from its raw string form in JSON. The post and comment
 * reaction input adapters reuse it to write reactionType.
 */
package com.evtetra.integratedexperience.graphql.type.adapter

import com.evtetra.integratedexperience.graphql.type.Reactions
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

public object Reactions_ResponseAdapter : Adapter<Reactions> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Reactions {
    // The !! turns a null from nextString into a NullPointerException before safeValueOf maps the
    // string to a Reactions value.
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
